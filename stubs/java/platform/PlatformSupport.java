// Compile-only stand-in for Kotlin stdlib internals used by androidx/lifecycle/e0_2.java
package platform;

public class PlatformSupport {
    public static final PlatformSupport implementation = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
