// Stand-in for the immutable list the billing library builds (Guava's ImmutableList).
package collect;

import java.util.List;

import app.collect.ReadOnlyList;

public final class ImmutableSequence extends ReadOnlyList {
    public ImmutableSequence(List<?> items) {
        super(items);
    }
}
