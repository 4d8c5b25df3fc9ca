// Stand-in for ObjectBox's entity meta info: names the entity class and its name in the model.
package io.objectbox;

public class EntityInfo<T> {

    public final Class<T> entityClass;
    public final String dbName;

    public EntityInfo(Class<T> entityClass, String dbName) {
        this.entityClass = entityClass;
        this.dbName = dbName;
    }
}
