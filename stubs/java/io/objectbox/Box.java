// Stand-in for ObjectBox's Box: the entities of one class, kept in memory by id.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {

    public final EntityInfo<T> info;
    private final Map<Long, T> entities = new TreeMap<>();
    private final Field idField;
    private long lastId;

    public Box(EntityInfo<T> info) {
        this.info = info;
        try {
            // ObjectBox finds the @Id field whatever its name; this stub needs one named id.
            idField = info.entityClass.getDeclaredField("id");
            idField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("Entity " + info.dbName + " has no id field", e);
        }
    }

    public long idOf(T entity) {
        try {
            return idField.getLong(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized long put(T entity) {
        long id = idOf(entity);
        if (id == 0) {
            id = ++lastId;
            try {
                idField.setLong(entity, id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        } else if (id > lastId) {
            lastId = id;
        }
        entities.put(id, entity);
        return id;
    }

    public synchronized T get(long id) {
        // Gives back the stored object itself, where ObjectBox builds a fresh one per read.
        return entities.get(id);
    }

    public synchronized boolean remove(long id) {
        return entities.remove(id) != null;
    }

    public synchronized long count() {
        return entities.size();
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(entities.values());
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public Cursor<T> openWriteCursor() {
        return new Cursor<>(this);
    }

    public synchronized void commitWriter(Cursor<T> cursor) {
        for (long id : cursor.deleted) {
            entities.remove(id);
        }
        cursor.deleted.clear();
    }

    public void releaseWriter(Cursor<T> cursor) {
        cursor.close();
    }
}
