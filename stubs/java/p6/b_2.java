// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package p6;

public class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
