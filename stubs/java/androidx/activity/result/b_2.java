// Compile-only stand-in for AndroidX Activity internals used by billing/ProxyActivityCallback.java
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
