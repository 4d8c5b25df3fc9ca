// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package m5;

public class r_2 {
    public static r_2 A;
    public r_2 m;

    public void a(Object value) {
    }
}
