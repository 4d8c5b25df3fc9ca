// Stand-in for the FlatBuffers table builder that the ObjectBox model code writes with.
package buffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Unlike FlatBuffers' FlatBufferBuilder, this stub has no finish method, so no root offset is
 * written and finished must be set from outside before sizedByteArray.
 */
public class TableWriter {

    public ByteBuffer byteBuffer;
    public int space;
    public int minAlign = 1;
    public boolean forceDefaults;
    public boolean finished;
    int[] slots;
    int tableStart;
    int vectorCount;

    public TableWriter() {
        this(1024);
    }

    public TableWriter(int size) {
        byteBuffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        space = size;
    }

    public int offset() {
        return byteBuffer.capacity() - space;
    }

    public void prep(int size, int additionalBytes) {
        if (size > minAlign) {
            minAlign = size;
        }
        int pad = (~(byteBuffer.capacity() - space + additionalBytes) + 1) & (size - 1);
        while (space < pad + size + additionalBytes) {
            int oldCapacity = byteBuffer.capacity();
            ByteBuffer grown = ByteBuffer.allocate(oldCapacity * 2).order(ByteOrder.LITTLE_ENDIAN);
            byte[] used = new byte[oldCapacity - space];
            byteBuffer.position(space);
            byteBuffer.get(used);
            byteBuffer.position(0);
            grown.position(grown.capacity() - used.length);
            grown.put(used);
            grown.position(0);
            byteBuffer = grown;
            space += oldCapacity;
        }
        for (int i = 0; i < pad; i++) {
            byteBuffer.put(--space, (byte) 0);
        }
    }

    public void putInt(int x) {
        byteBuffer.putInt(space -= 4, x);
    }

    public void addInt(int x) {
        prep(4, 0);
        putInt(x);
    }

    public void addOffset(int off) {
        prep(4, 0);
        putInt(offset() - off + 4);
    }

    public void addInt(int slot, int x) {
        if (forceDefaults || x != 0) {
            addInt(x);
            slot(slot);
        }
    }

    public void addOffset(int slot, int off) {
        if (forceDefaults || off != 0) {
            addOffset(off);
            slot(slot);
        }
    }

    /**
     * FlatBuffers throws AssertionError when a struct is not written inline, while this stub
     * throws IllegalStateException.
     */
    public void addStruct(int slot, int off) {
        if (off != offset()) {
            throw new IllegalStateException("A struct must be written in place, right before its slot");
        }
        slot(slot);
    }

    public void slot(int slot) {
        slots[slot] = offset();
    }

    public int createString(CharSequence s) {
        byte[] utf8 = s.toString().getBytes(StandardCharsets.UTF_8);
        prep(4, utf8.length + 1);
        byteBuffer.put(--space, (byte) 0);
        space -= utf8.length;
        byteBuffer.position(space);
        byteBuffer.put(utf8);
        byteBuffer.position(0);
        putInt(utf8.length);
        return offset();
    }

    public int createOffsetVector(int[] offsets) {
        prep(4, 4 * offsets.length);
        for (int i = offsets.length - 1; i >= 0; i--) {
            addOffset(offsets[i]);
        }
        putInt(offsets.length);
        return offset();
    }

    public void startTable(int numFields) {
        if (slots != null) {
            throw new IllegalStateException("A table cannot be started while another one is open");
        }
        slots = new int[numFields];
        tableStart = offset();
    }

    /**
     * FlatBuffers reuses an identical earlier vtable and drops the new copy, but this stub writes
     * a fresh vtable for every table.
     */
    public int endTable() {
        if (slots == null) {
            throw new IllegalStateException("No table was started");
        }
        addInt(0);
        int tableOffset = offset();
        int used = slots.length;
        while (used > 0 && slots[used - 1] == 0) {
            used--;
        }
        for (int i = used - 1; i >= 0; i--) {
            short field = (short) (slots[i] != 0 ? tableOffset - slots[i] : 0);
            prep(2, 0);
            byteBuffer.putShort(space -= 2, field);
        }
        prep(2, 0);
        byteBuffer.putShort(space -= 2, (short) (tableOffset - tableStart));
        prep(2, 0);
        byteBuffer.putShort(space -= 2, (short) ((used + 2) * 2));
        byteBuffer.putInt(byteBuffer.capacity() - tableOffset, offset() - tableOffset);
        slots = null;
        return tableOffset;
    }

    public byte[] sizedByteArray() {
        if (!finished) {
            throw new IllegalStateException("The buffer is not finished");
        }
        byte[] bytes = new byte[byteBuffer.capacity() - space];
        byteBuffer.position(space);
        byteBuffer.get(bytes);
        byteBuffer.position(0);
        return bytes;
    }
}
