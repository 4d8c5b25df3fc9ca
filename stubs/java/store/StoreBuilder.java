// Stand-in for ObjectBox's BoxStoreBuilder: checks the entities against the model, opens in memory.
package store;

import android.content.Context;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoreBuilder {

    public final byte[] model;
    public final List<EntityInfo<?>> entities = new ArrayList<>();
    public Object context;
    /**
     * This flag is never read here, whereas ObjectBox opens the store at its previous commit when
     * it is set.
     */
    public boolean usePreviousCommit;

    public StoreBuilder(byte[] model) {
        this.model = model;
    }

    public StoreBuilder entity(EntityInfo<?> info) {
        entities.add(info);
        return this;
    }

    public BoxStore build() {
        if (context == null) {
            throw new IllegalStateException("An Android context is needed to open the store");
        }
        Map<String, List<String>> modelEntities = readModel(model);
        Map<Class<?>, Box<?>> boxes = new LinkedHashMap<>();
        for (EntityInfo<?> info : entities) {
            List<String> properties = modelEntities.get(info.dbName);
            if (properties == null) {
                throw new IllegalStateException("Entity " + info.dbName + " is not in the model");
            }
            // Property names are checked by reflection against the entity class's declared fields,
            // whereas ObjectBox hands the model bytes to its native store.
            for (String property : properties) {
                try {
                    info.entityClass.getDeclaredField(property);
                } catch (NoSuchFieldException e) {
                    throw new IllegalStateException("Entity " + info.dbName + " has no field " + property);
                }
            }
            boxes.put(info.entityClass, new Box<>(info));
        }
        File dir = new File(((Context) context).getFilesDir(), "objectbox/objectbox");
        return new BoxStore(dir.getAbsolutePath(), boxes);
    }

    static Map<String, List<String>> readModel(byte[] bytes) {
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int root = bb.getInt(0);
        Map<String, List<String>> result = new HashMap<>();
        int entities = field(bb, root, 3);
        if (entities == 0) {
            return result;
        }
        int count = bb.getInt(entities);
        for (int i = 0; i < count; i++) {
            int entity = deref(bb, entities + 4 + 4 * i);
            List<String> names = new ArrayList<>();
            int properties = field(bb, entity, 2);
            int propertyCount = properties == 0 ? 0 : bb.getInt(properties);
            for (int j = 0; j < propertyCount; j++) {
                names.add(string(bb, deref(bb, properties + 4 + 4 * j)));
            }
            result.put(string(bb, entity), names);
        }
        return result;
    }

    private static int deref(ByteBuffer bb, int at) {
        return at + bb.getInt(at);
    }

    private static int field(ByteBuffer bb, int table, int slot) {
        int vtable = table - bb.getInt(table);
        int at = 4 + 2 * slot;
        if (at >= bb.getShort(vtable)) {
            return 0;
        }
        int offset = bb.getShort(vtable + at);
        return offset == 0 ? 0 : deref(bb, table + offset);
    }

    private static String string(ByteBuffer bb, int table) {
        int s = field(bb, table, 1);
        byte[] utf8 = new byte[bb.getInt(s)];
        for (int i = 0; i < utf8.length; i++) {
            utf8[i] = bb.get(s + 4 + i);
        }
        return new String(utf8, StandardCharsets.UTF_8);
    }
}
