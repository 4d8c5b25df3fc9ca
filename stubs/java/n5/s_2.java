// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package n5;

public class s_2 {
    public static s_2 d;
    public s_2 c;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
