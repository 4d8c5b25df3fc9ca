// Stand-in for the transport runtime's critical-section callback (datatransport SynchronizationGuard).
package app.sync;

public final class EventCallback {
    public interface Listener {
        Object refreshItems();
    }
}
