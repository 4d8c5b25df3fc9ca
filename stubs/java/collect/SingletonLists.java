// Stand-in for the billing library's one-element immutable list factory.
package collect;

import java.util.Collections;

public final class SingletonLists {
    private SingletonLists() {
    }

    public static ImmutableSequence of(Object item) {
        return new ImmutableSequence(Collections.singletonList(item));
    }
}
