// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package n5;

public class l0_2 {
}
