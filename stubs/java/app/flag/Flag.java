// Compile-only stand-in for kotlinx-coroutines internals used by app/util/AppUtils.java
package app.flag;

public final class Flag {
    public final boolean isActive;

    public Flag(boolean isActive) {
        this.isActive = isActive;
    }
}
