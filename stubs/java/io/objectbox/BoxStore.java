// Stand-in for ObjectBox's BoxStore: an in-memory store holding one box per registered entity.
package io.objectbox;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import store.EntityBox;

public class BoxStore {

    private static final Set<String> openDirectories = Collections.synchronizedSet(new HashSet<>());
    public static Thread C;

    public final String directory;
    private final Map<Class<?>, EntityBox<?>> boxes;

    public BoxStore(String directory, Map<Class<?>, EntityBox<?>> boxes) {
        this.directory = directory;
        this.boxes = boxes;
        openDirectories.add(directory);
    }

    @SuppressWarnings("unchecked")
    public <T> EntityBox<T> b(Class<T> entityClass) {
        EntityBox<T> box = (EntityBox<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    public static boolean r(String directory, boolean waitForClose) {
        return openDirectories.contains(directory);
    }
}
