// Stand-in for an ObjectBox entity property: reads the entity field of the same name.
package io.objectbox;

import java.lang.reflect.Field;

public class Property<T> {

    public final EntityInfo<T> entity;
    public final int id;
    public final Class<?> type;
    public final String name;
    private Field field;

    public Property(EntityInfo<T> entity, int id, Class<?> type, String name) {
        this.entity = entity;
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public Object valueOf(Object object) {
        try {
            if (field == null) {
                // Reads the entity field reflectively; ObjectBox evaluates properties in its
                // native core.
                Field f = entity.entityClass.getDeclaredField(name);
                f.setAccessible(true);
                field = f;
            }
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field " + name + " in " + entity.dbName, e);
        }
    }
}
