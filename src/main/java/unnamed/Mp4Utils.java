package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Utilities for locating the metadata list inside a big-endian table structure.
 */
public abstract class Mp4Utils {

    /**
     * Reads big-endian values from a source.
     */
    public interface Reader {

        /**
         * Reads a signed int32_t
         */
        int readInt();

        /**
         * Moves the position by bytes. A negative count moves back.
         */
        void skip(int bytes);

        /**
         * Read unsigned int32_t
         */
        long readUnsignedInt();

        /**
         * Gets the current position within the source.
         */
        long getPosition();

        int readUnsignedShort();
    }

    public static class BoxRange {
        public final long offset;
        public final long size;

        public BoxRange(long offset, long size) {
            this.offset = offset;
            this.size = size;
        }

        public long getOffset() {
            return offset;
        }
    }

    /**
     * Positions a copy of the buffer at the metadata list and parses it.
     *
     * @param imgBuffer the buffer to read from
     * @return the parsed metadata list
     */
    public static aw4 parseFromBuffer(ByteBuffer imgBuffer) {
        // Back up the buffer
        ByteBuffer bufferBackup = imgBuffer.duplicate();

        // The duplicate shares content but has its own position and byte order, so the caller's
        // buffer keeps its position.
        BoxRange range = findMediaRange(new ByteBufferReader(bufferBackup));
        // Calling position through Buffer avoids the ByteBuffer override that newer Java versions
        // add.
        Buffer b = bufferBackup;
        b.position((int) range.getOffset());
        return aw4.h(bufferBackup);
    }

    public static class ByteBufferReader implements Reader {

        public final ByteBuffer buffer;

        public ByteBufferReader(ByteBuffer buffer) {
            this.buffer = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public int readInt() {
            return buffer.getInt();
        }

        @Override
        public void skip(int bytes) {
            ((Buffer) buffer).position(buffer.position() + bytes);
        }

        /**
         * Read unsigned int32_t
         */
        @Override
        public long readUnsignedInt() {
            return unsignedInt(buffer.getInt());
        }

        /**
         * Gets the current position within the source.
         */
        @Override
        public long getPosition() {
            return buffer.position();
        }

        @Override
        public int readUnsignedShort() {
            return unsignedShort(buffer.getShort());
        }

    }

    /**
     * Header layout: 4 bytes skipped, a u16 entry count of at most 100, 6 more bytes, then 16-byte
     * entries of type, 4 bytes, u32 offset, 4 bytes. The 'meta' entry's offset is where the item
     * list starts.
     */
    public static BoxRange findMediaRange(Reader imgReader) {
        imgReader.skip(4);

        int numberOfRefs = imgReader.readUnsignedShort();


        // Parsing doesn't work if we have too many entries in the file.
        if (numberOfRefs > 100) {
            SneakyThrowKt.throwSneaky("Cannot read metadata.");
            return null;
        }

        imgReader.skip(6);

        long partSize = -1;
        for (int i = 0; i < numberOfRefs; i++) {
            int type = imgReader.readInt();
            imgReader.skip(4);
            long offset = imgReader.readUnsignedInt();
            imgReader.skip(4);

            if (0x6d657461 == type) { // 'meta'
                partSize = offset;
                break;
            }
        }

        if (partSize == -1) {
            SneakyThrowKt.throwSneaky("Cannot read metadata.");
            return null;
        }

        // partSize counts from the reader's start, so the skip is taken relative to the current
        // position.
        imgReader.skip((int) (partSize - imgReader.getPosition()));

        imgReader.skip(12);
        // Length of the item info array.
        long itemNumber = imgReader.readUnsignedInt();

        // Each item is 12 bytes: type, u32 offset, u32 size. Offsets count from partSize, so
        // partSize 256 and offset 32 give 288.
        for (int item = 0; item < itemNumber; item++) {
            int type = imgReader.readInt();
            long offset = imgReader.readUnsignedInt();
            long size = imgReader.readUnsignedInt();
            if (0x456d6a69 == type || 0x656d6a69 == type) { // 'Emji' or 'emji'
                return new BoxRange(
                        offset + partSize,
                        size
                );
            }
        }

        SneakyThrowKt.throwSneaky("Cannot read metadata.");
        return null;
    }

    /**
     * For example, -1 becomes 4294967295.
     */
    public static long unsignedInt(int value) {
        return value & 0x00000000FFFFFFFFL;
    }

    /**
     * For example, (short) -1 becomes 65535.
     */
    public static int unsignedShort(short value) {
        return value & 0xFFFF;
    }
}
