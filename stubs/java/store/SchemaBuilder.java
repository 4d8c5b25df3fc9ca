// Stand-in for the ObjectBox model builder: writes the entity and property tables of the model.
package store;

import buffer.TableWriter;

import java.util.ArrayList;
import java.util.List;

public class SchemaBuilder {

    public final TableWriter buffer = new TableWriter();
    public final List<Integer> entityOffsets = new ArrayList<>();
    /**
     * These last-id fields are never read here, whereas ObjectBox's model builder writes them into
     * the model table it builds.
     */
    public Integer lastEntityId;
    public long lastEntityUid;
    public Integer lastIndexId;
    public long lastIndexUid;
    public Integer lastRelationId;
    public long lastRelationUid;

    public int writeOffsets(List<Integer> offsets) {
        int[] values = new int[offsets.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = offsets.get(i);
        }
        return buffer.createOffsetVector(values);
    }

    int writeIdUid(int id, long uid) {
        buffer.prep(8, 16);
        buffer.byteBuffer.putLong(buffer.space -= 8, uid);
        buffer.byteBuffer.putInt(buffer.space -= 4, 0);
        buffer.byteBuffer.putInt(buffer.space -= 4, id);
        return buffer.offset();
    }

    public class EntitySpec {
        final String name;
        final List<Integer> propertyOffsets = new ArrayList<>();
        Integer id;
        long uid;
        Integer lastPropertyId;
        long lastPropertyUid;
        PropertySpec current;
        boolean finished;

        public EntitySpec(String name) {
            this.name = name;
        }

        public EntitySpec id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntitySpec lastPropertyId(int id, long uid) {
            this.lastPropertyId = id;
            this.lastPropertyUid = uid;
            return this;
        }

        public void startProperties() {
            if (finished || current != null) {
                throw new IllegalStateException("Properties already started for " + name);
            }
        }

        public PropertySpec property(String name, int type) {
            if (finished) {
                throw new IllegalStateException("Entity " + this.name + " is already finished");
            }
            if (current != null) {
                current.write();
            }
            current = new PropertySpec(this, name, type);
            return current;
        }

        public SchemaBuilder finish() {
            if (current != null) {
                current.write();
                current = null;
            }
            int nameOffset = buffer.createString(name);
            int propertiesOffset = writeOffsets(propertyOffsets);
            // Only four entity slots are written, whereas ObjectBox's model builder also writes
            // slots such as the relations vector and entity flags.
            buffer.startTable(4);
            buffer.addOffset(1, nameOffset);
            buffer.addOffset(2, propertiesOffset);
            if (id != null) {
                buffer.addStruct(0, writeIdUid(id, uid));
            }
            if (lastPropertyId != null) {
                buffer.addStruct(3, writeIdUid(lastPropertyId, lastPropertyUid));
            }
            entityOffsets.add(buffer.endTable());
            finished = true;
            return SchemaBuilder.this;
        }
    }

    public class PropertySpec {
        final EntitySpec entity;
        final String name;
        final int type;
        Integer id;
        long uid;
        public int flags;
        public Integer indexId;
        public long indexUid;
        boolean finished;

        PropertySpec(EntitySpec entity, String name, int type) {
            this.entity = entity;
            this.name = name;
            this.type = type;
        }

        public PropertySpec id(int id, long uid) {
            checkNotFinished();
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertySpec asIdProperty() {
            checkNotFinished();
            flags |= 1;
            return this;
        }

        public void checkNotFinished() {
            if (finished) {
                throw new IllegalStateException("Property " + name + " is already finished");
            }
        }

        void write() {
            checkNotFinished();
            int nameOffset = buffer.createString(name);
            // Only five property slots are written, whereas ObjectBox also writes slots such as
            // the relation target entity.
            buffer.startTable(5);
            buffer.addOffset(1, nameOffset);
            buffer.addInt(2, type);
            buffer.addInt(3, flags);
            if (id != null) {
                buffer.addStruct(0, writeIdUid(id, uid));
            }
            if (indexId != null) {
                buffer.addStruct(4, writeIdUid(indexId, indexUid));
            }
            entity.propertyOffsets.add(buffer.endTable());
            finished = true;
        }
    }
}
