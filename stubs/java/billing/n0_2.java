// Compile-only stand-in for Play Billing internals used by billing/*.java
package billing;

public interface n0_2 {
}
