// Stand-in for the transport runtime's dropped-event record (datatransport LogEventDropped).
package app.events;

public final class DroppedEvent {
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOAD, SERVER_ERROR
    }
}
