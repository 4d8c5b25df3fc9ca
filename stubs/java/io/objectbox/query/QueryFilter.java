// Stand-in for ObjectBox's query filter: keeps the entities it accepts.
package io.objectbox.query;

public interface QueryFilter<T> {

    boolean keep(T entity);
}
