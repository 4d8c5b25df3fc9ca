// Stand-in for the transport runtime's row mapper (datatransport SQLiteEventStore.Function).
package app.mapping;

public interface ResultMapper {
    Object apply(Object input);
}
