/*
 * Parses a chunked binary stream into a tree of boxes. parseContainer reads each chunk header and
 * confines the reader to that chunk. It then recurses for a list chunk or sends the chunk to
 * parseBox, which returns null for unknown types, so those are dropped. The track type from the
 * latest stream header is passed to later siblings.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class BoxContainer implements Box2 {
    public final int type;
    public final ImmutableList boxes;

    public BoxContainer(int i, ImmutableList immutableList) {
        this.type = i;
        this.boxes = immutableList;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * Returns the first child whose class is exactly cls, or null.
     */
    public Box2 findBox(Class cls) {
        Iterator it = this.boxes.iterator();
        while (it.hasNext()) {
            Box2 test = (Box2) it.next();
            if (test.getClass() == cls) {
                return test;
            }
        }
        return null;
    }

    public static Box2 parseBox(int i, int i2, DataReader dataReader) {
        // "strf"
        if (i == 1718776947) {
            return StreamFormatBox.parse(i2, dataReader);
        }
        // "avih"
        if (i == 1751742049) {
            return MainHeaderBox.parse(dataReader);
        }
        // "strh"
        if (i == 1752331379) {
            return StreamHeaderBox.parse(dataReader);
        }
        // "strn"
        if (i == 1852994675) {
            return StreamNameBox.parse(dataReader);
        }
        return null;
    }

    public static BoxContainer parseContainer(int i, DataReader dataReader) {
        Box2 parseBox;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        int originalLimit = dataReader.limit();
        // Starts at -2 for each container call and changes only when one of its stream headers
        // supplies a track type.
        int trackType = -2;
        while (dataReader.bytesLeft() > 8) {
            int chunkType = dataReader.readInt();
            int chunkSize = dataReader.readInt();
            // A negative or oversized size stops parsing and keeps the boxes read so far.
            if (chunkSize < 0 || chunkSize > dataReader.bytesLeft()) {
                break;
            }
            // Example: position 108 and size 20 give chunkEnd 128. The limit keeps the child parse
            // inside the chunk, and seeking to chunkEnd afterwards skips any unread bytes.
            int chunkEnd = chunkSize + dataReader.getPosition();
            dataReader.setLimit(chunkEnd);
            // "LIST" chunks nest further chunks
            if (chunkType == 1414744396) {
                parseBox = parseContainer(dataReader.readInt(), dataReader);
            } else {
                parseBox = parseBox(chunkType, trackType, dataReader);
            }
            if (parseBox != null) {
                if (parseBox.getType() == 1752331379) {
                    trackType = ((StreamHeaderBox) parseBox).getTrackType();
                }
                builder.add(parseBox);
            }
            dataReader.setPosition(chunkEnd);
            dataReader.setLimit(originalLimit);
        }
        return new BoxContainer(i, builder.build());
    }
}
