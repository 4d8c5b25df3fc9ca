// Stand-in for the immutable list the billing library builds (Guava's ImmutableList).
package app.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ReadOnlyList extends AbstractList<Object> {
    private final Object[] items;

    public ReadOnlyList(List<?> items) {
        this.items = new ArrayList<Object>(items).toArray();
        for (Object item : this.items) {
            if (item == null) {
                throw new NullPointerException("null element");
            }
        }
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(super.listIterator(index));
    }
}
