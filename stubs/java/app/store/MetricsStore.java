// Stand-in for the transport runtime's event store (datatransport SQLiteEventStore): counts dropped events.
package app.store;

import java.util.HashMap;
import java.util.Map;

import app.events.DroppedEvent;
import app.logging.StoreLogger;

public class MetricsStore {
    public static final StoreLogger logger = new StoreLogger("SQLiteEventStore");

    public final Clock clock = System::currentTimeMillis;
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public interface Clock {
        long now();
    }

    public interface Listener {
        Object apply(Object input);
    }

    /**
     * Sums counts in an in-memory map, not in the SQLite table the real store updates.
     */
    public void record(int count, DroppedEvent.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long current = droppedCounts.get(key);
        droppedCounts.put(key, (current == null ? 0L : current) + count);
    }
}
