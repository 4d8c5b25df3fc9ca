// Compile-only stand-in for Play Billing internals used by billing/*.java
package billing;

public class p0_2 implements n0_2 {
    public void h(Object event) {
    }
}
