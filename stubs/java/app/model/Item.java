// Stand-in for the transport runtime's transport context (datatransport TransportContext).
package app.model;

public final class Item {
}
