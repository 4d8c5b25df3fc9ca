// Stand-in for the transport runtime's work initializer (datatransport WorkInitializer): reschedules stored items.
package app.work;

import java.util.List;

import app.model.Item;

public class ItemLoader {
    public final Source source;
    public final Sink sink;

    public ItemLoader(Source source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }

    public interface Source {
        List<Item> loadAll();
    }

    public interface Sink {
        void add(Item item, int attempt);
    }
}
