// Stand-in for ObjectBox's write cursor: collects deletes until its box commits them.
package io.objectbox;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Cursor<T> {

    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    public final long l;
    public final Box<T> box;
    public final Set<Long> deleted = new LinkedHashSet<>();

    public Cursor(Box<T> box) {
        this.box = box;
        this.l = handles.incrementAndGet();
        open.put(l, this);
    }

    public long getId(T entity) {
        return box.idOf(entity);
    }

    public static boolean nativeDeleteEntity(long cursor, long key) {
        Cursor<?> c = open.get(cursor);
        if (c == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        if (c.box.get(key) == null) {
            return false;
        }
        // Only records the key; the entity stays in its box until Box.commitWriter, while
        // ObjectBox's native call deletes it within the write transaction at once.
        c.deleted.add(key);
        return true;
    }

    public void close() {
        open.remove(l);
        deleted.clear();
    }
}
