// Stand-in for the billing library's immutable list factory.
package app.collect;

import java.util.Arrays;

public final class ListFactory {
    private ListFactory() {
    }

    public static ReadOnlyList of(Object first, Object second) {
        return new ReadOnlyList(Arrays.asList(first, second));
    }
}
