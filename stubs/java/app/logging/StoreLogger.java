// Stand-in for the transport runtime's logger of the event store (datatransport Logging tag holder).
package app.logging;

public final class StoreLogger {
    public final String tag;

    public StoreLogger(String tag) {
        this.tag = tag;
    }
}
