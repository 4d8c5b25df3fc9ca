// Stand-in for ObjectBox's Box: the entities of one class, kept in memory by id.
package store;

import io.objectbox.Cursor;
import io.objectbox.EntityInfo;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EntityBox<T> {

    public final EntityInfo<T> info;
    private final Map<Long, T> entities = new TreeMap<>();
    private final Field idField;
    private long lastId;

    public EntityBox(EntityInfo<T> info) {
        this.info = info;
        try {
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

    public long g(T entity) {
        return put(entity);
    }

    public synchronized T get(long id) {
        return entities.get(id);
    }

    public synchronized boolean remove(long id) {
        return entities.remove(id) != null;
    }

    public synchronized long count() {
        return entities.size();
    }

    public long b() {
        return count();
    }

    public synchronized List<T> getAll() {
        return new ArrayList<>(entities.values());
    }

    public List<T> d() {
        return getAll();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public QueryBuilder<T> newQuery() {
        return query();
    }

    public QueryBuilder<T> h() {
        return query();
    }

    public Cursor<T> openWriteCursor() {
        return new Cursor<>(this);
    }

    public Cursor<T> f() {
        return openWriteCursor();
    }

    public synchronized void commitWriter(Cursor<T> cursor) {
        for (long id : cursor.deleted) {
            entities.remove(id);
        }
        cursor.deleted.clear();
    }

    public void a(Cursor<T> cursor) {
        commitWriter(cursor);
    }

    public void releaseWriter(Cursor<T> cursor) {
        cursor.close();
    }

    public void j(Cursor<T> cursor) {
        releaseWriter(cursor);
    }
}
