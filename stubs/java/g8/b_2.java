// Compile-only stand-in for UMP consent SDK internals used by billing/ListenerNotifier.java
package g8;

public interface b_2 {
    interface a_2 {
        void d(e_2 formError);
    }
}
