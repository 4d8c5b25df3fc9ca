// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package u3;

public class d_2 {
}
