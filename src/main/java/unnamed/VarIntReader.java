package unnamed;

import java.io.IOException;

public final class VarIntReader {

  /**
   * Index i holds the first-byte bit that marks a varint of i + 1 bytes. The highest bit means 1
   * byte and the lowest bit means 8 bytes.
   */
  public static final long[] lengthMasks = {
    0x80L,
    0x40L,
    0x20L,
    0x10L,
    0x08L,
    0x04L,
    0x02L,
    0x01L,
  };

  /**
   * Reads big-endian. For example, {0x41, 0x02} with length 2 and the mask removed gives 0x01,
   * then (0x01 << 8) | 0x02 = 258.
   */
  public static long decode(byte[] buffer, int length, boolean removeLengthMask) {
    long varInt = buffer[0] & 0xFF;
    if (removeLengthMask) {
      varInt &= ~lengthMasks[length - 1];
    }
    for (int i = 1; i < length; i++) {
      varInt <<= 8;
      varInt |= buffer[i] & 0xFF;
    }
    return varInt;
  }

  // Number of bytes in the varint, taken from the first set bit of the first byte; -1 if none is set.
  public static int lengthFromMask(int mask) {
    for (int i = 0; i < lengthMasks.length; i++) {
      if ((mask & lengthMasks[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public final byte[] buffer = new byte[8];

  public int state;

  public int length;

  public int getLength() {
    return length;
  }

  // Returns -1 when no first byte could be read and -2 when the varint is longer than maxLength.
  public long readVarInt(StreamInput input, boolean canReadEarlyContainerEnd, boolean removeLengthMask, int maxLength) throws IOException {
    // State 1 means the first byte was already taken and the length is known. If readFully throws,
    // state stays 1, so the next call skips the peek and reads the rest again.
    if (state == 0) {
      if (!input.peekFullyOptional(buffer, 0, 1, canReadEarlyContainerEnd)) {
        return -1;
      }
      input.readFully(buffer, 0, 1);

      length = lengthFromMask(buffer[0] & 0xFF);
      if (length == -1) {
        Guards.fail("No valid varint length mask found");
        return 0;
      }

      state = 1;
    }
    // Clear the state before returning -2 so the next call starts from a fresh first byte.
    if (length > maxLength) {
      state = 0;
      return -2;
    }

    if (length != 1) {
      input.readFully(buffer, 1, length - 1);
    }

    state = 0;
    return decode(buffer, length, removeLengthMask);
  }

  public void reset() {
    state = 0;
    length = 0;
  }

}
