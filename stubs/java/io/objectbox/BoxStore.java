// Stand-in for ObjectBox's BoxStore: an in-memory store holding one box per registered entity.
package io.objectbox;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BoxStore {

    private static final Set<String> openDirectories = Collections.synchronizedSet(new HashSet<>());
    public static Thread C;

    public final String directory;
    private final Map<Class<?>, Box<?>> boxes;

    public BoxStore(String directory, Map<Class<?>, Box<?>> boxes) {
        this.directory = directory;
        this.boxes = boxes;
        openDirectories.add(directory);
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    public static boolean isFileOpenSync(String directory, boolean waitForClose) {
        // Directories never leave this set, and waitForClose is ignored.
        return openDirectories.contains(directory);
    }
}
