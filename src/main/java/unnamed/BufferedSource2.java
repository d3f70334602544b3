/*
 * Declares the read side of a buffered byte source that is also a ReadableByteChannel, so one
 * object serves both its own read calls and channel-based reads.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource2 extends lj7, ReadableByteChannel {
    long indexOf(ed0 bytes);

    String readLineStrict() throws EOFException;

    long indexOfElement(ed0 targetBytes);

    void require(long byteCount);

    ed0 readByteString(long byteCount);

    boolean exhausted();

    int select(ef5 options);

    ya0 buffer();

    long readAll(ze7 sink);

    int readIntLe();

    int readUtf8CodePoint();

    BufferedSource2 peek();

    ya0 getBuffer();

    byte readByte();

    int readInt();

    short readShort();

    boolean request(long byteCount);

    void skip(long byteCount);

    /**
     * This overload of readLineStrict also takes a limit; both variants declare EOFException as a
     * checked exception.
     */
    String readLineStrict(long limit) throws EOFException;

    long readHexadecimalUnsignedLong();

    InputStream inputStream();
}
