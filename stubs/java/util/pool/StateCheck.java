// Compile-only stand-in for Glide internals used by util/pool/PoolSupport.java
package util.pool;

public final class StateCheck {
    private StateCheck() {
    }

    public static final class Tracker {
        public volatile boolean released;
    }
}
