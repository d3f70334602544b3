package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatTable {
    public wd8 cache = wd8.a();
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableLength;

    // Follows the relative offset stored at the given position
    public int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }

    // Field offset from the vtable, or 0 when the field lies outside it
    public int offset(int vtableOffset) {
        return vtableOffset < vtableLength ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    public void init(int _position, ByteBuffer _buffer) {
        buffer = _buffer;
        // With a null buffer every offset stays 0, so offset() returns 0 for every field.
        if (buffer != null) {
            position = _position;
            // The vtable sits at position minus the stored int. For example, position 100 holding
            // 12 puts the vtable at 88.
            vtableStart = position - _buffer.getInt(position);
            vtableLength = buffer.getShort(vtableStart);
        } else {
            position = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    public int vector(int vectorOffset) {
        int res = position + vectorOffset;
        // The +4 skips the length prefix. For example, 40+8=48 holding 20 gives 48+20+4=72, the
        // first element.
        res += buffer.getInt(res) + 4;
        return res;
    }

    /**
     * Convenience method to get the length of the content in an array
     *
     * @param vectorOffset The offset of the array
     * @return The length of the vector content
     */
    public int vectorLength(int vectorOffset) {
        int res = position + vectorOffset;
        res += buffer.getInt(res);
        return buffer.getInt(res);
    }
}
