// Stand-in for an ObjectBox query: finds the entities of its box that meet the builder's conditions.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {

    private QueryBuilder<T> builder;

    Query(QueryBuilder<T> builder) {
        this.builder = builder;
    }

    public List<T> find() {
        if (builder == null) {
            throw new IllegalStateException("This query is closed");
        }
        List<T> found = new ArrayList<>();
        // Filters every entity of the box in memory; ObjectBox runs the conditions natively in its
        // database.
        for (T entity : builder.box.getAll()) {
            boolean keep = builder.filter == null || builder.filter.keep(entity);
            for (Predicate<T> condition : builder.conditions) {
                keep = keep && condition.test(entity);
            }
            if (keep) {
                found.add(entity);
            }
        }
        if (builder.order != null) {
            found.sort(builder.order);
        }
        return found;
    }

    public void close() {
        builder = null;
    }
}
