// Compile-only stand-in for Google datatransport internals used by app/painting/AdCallbackAdapter.java
package app.upload;

import app.event.EventSource;

public class UploadTask {
    public EventStore store;

    public interface EventStore {
        Object fetch(EventSource source);
    }
}
