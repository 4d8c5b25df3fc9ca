// Compile-only stand-in for Google datatransport internals used by app/painting/AdCallbackAdapter.java
package app.event;

public class EventSource {
}
