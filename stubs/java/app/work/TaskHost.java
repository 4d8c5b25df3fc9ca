// Stand-in for the transport runtime's work initializer with its queue (datatransport WorkInitializer).
package app.work;

import app.sync.EventCallback;

public final class TaskHost extends ItemLoader {
    public final Queue queue;

    public TaskHost(Source source, Sink sink, Queue queue) {
        super(source, sink);
        this.queue = queue;
    }

    public interface Queue {
        void enqueue(EventCallback.Listener task);
    }
}
