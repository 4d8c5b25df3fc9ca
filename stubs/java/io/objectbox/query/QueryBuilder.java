// Stand-in for ObjectBox's query builder: equal, contains and order over the fields of one box.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class QueryBuilder<T> {

    final Box<T> box;
    final List<Predicate<T>> conditions = new ArrayList<>();
    Comparator<T> order;
    public QueryFilter<T> filter;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /**
     * equal and contains take only String properties here; ObjectBox also has overloads for
     * numbers and other types.
     */
    private static void checkString(Property<?> property) {
        if (property.type != String.class) {
            throw new IllegalArgumentException("Property " + property.name + " is not a String property");
        }
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        checkString(property);
        conditions.add(entity -> value.equals(property.valueOf(entity)));
        return this;
    }

    public QueryBuilder<T> contains(Property<T> property, String value) {
        checkString(property);
        conditions.add(entity -> {
            Object v = property.valueOf(entity);
            return v != null && ((String) v).contains(value);
        });
        return this;
    }

    public QueryBuilder<T> d() {
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> order(Property<T> property) {
        Comparator<T> next = Comparator.comparing(entity -> (Comparable) property.valueOf(entity),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    public Query<T> build() {
        return new Query<>(this);
    }
}
