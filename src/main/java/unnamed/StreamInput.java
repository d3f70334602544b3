/*
 * Declares a byte input with a read position and a separate peek position. The Optional methods
 * take an end-of-input flag and return a boolean, the Fully methods return nothing, and the rest
 * return a count, length or position.
 */
package unnamed;

import java.io.IOException;

public interface StreamInput extends ByteReader {
   int skipBytes(int length) throws IOException;

   boolean skipFullyOptional(int length, boolean allowEndOfInput) throws IOException;

   boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEof) throws IOException;

   void resetPeekPosition();

   boolean peekFullyOptional(byte[] target, int offset, int length, boolean allowEof) throws IOException;

   long getLength();

   long getPosition();

   long getPeekPosition();

   void advancePeekPosition(int length) throws IOException;

   int peekBytes(byte[] target, int offset, int length) throws IOException;

   void skipFully(int length) throws IOException;

   boolean skipOptional(int length, boolean allowEndOfInput) throws IOException;

   void peekFully(byte[] target, int offset, int length) throws IOException;

   @Override
   int read(byte[] target, int offset, int length) throws IOException;

   void readFully(byte[] target, int offset, int length) throws IOException;
}
