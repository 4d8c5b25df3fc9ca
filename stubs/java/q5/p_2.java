// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package q5;

public class p_2 {
    public Object a;
}
