// Compile-only stand-in for kotlinx-coroutines internals used by androidx/lifecycle/e0_2.java
package coroutinesinternal;

import java.util.ArrayList;
import java.util.List;

public final class ExceptionHandlers {
    public static final List handlers = new ArrayList();

    private ExceptionHandlers() {
    }
}
