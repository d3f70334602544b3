/*
 * Parses a path-data string into a list of path nodes. The text is trimmed, then scanned for
 * command letters, which are any ASCII letter except e or E. The numbers after each command are
 * read with FloatScanner into the shared numbers buffer. Each command, that buffer and the count
 * of values filled are then handed to PathNodeBuilder.addPathNodes. The buffer is reused across
 * commands and calls and only grows, so count, not its length, marks which values are valid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class FloatPathParser {
    /**
     * Starts at 64 slots and doubles on demand; entries past the current count hold values left
     * from earlier commands.
     */
    public float[] numbers = new float[64];

    public final ArrayList parsePathData(String str, ArrayList arrayList) {
        int length = str.length();
        int start = 0;
        // Characters at or below space (0x20) are trimmed from both ends, which covers whitespace
        // and control characters.
        while (start < length && Intrinsics.compare(str.charAt(start), 32) <= 0) {
            start++;
        }
        while (length > start && Intrinsics.compare(str.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int count = 0;
        int next;
        for (; start < length; start = next) {
            char command;
            // Seek the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = start + 1;
                command = str.charAt(start);
                // OR-ing 0x20 lower-cases an ASCII letter ('M' 0x4D becomes 'm' 0x6D) and leaves
                // digits unchanged, so the range test on the next line accepts only letters.
                int lower = command | 0x20;
                if ((lower - 'a') * (lower - 'z') <= 0 && lower != 'e') {
                    break;
                }
                if (next >= length) {
                    // Reaching the end without finding a letter sets the marker that skips node
                    // creation for the trailing text.
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // A close command (z or Z) reads no numbers and is passed straight to
                // addPathNodes.
                if (lower != 'z') {
                    while (next < length && Intrinsics.compare(str.charAt(next), 32) <= 0) {
                        next++;
                    }
                    boolean isArc = lower == 'a';
                    count = 0;
                    float value;
                    do {
                        long result;
                        // The arc flags are read as single characters
                        if (isArc && 3 <= count && count < 5) {
                            // Argument slots 3 and 4 of an arc are its two flags, scanned from a
                            // one-character range, so packed flags such as "01" read as 0 and 1.
                            result = FloatScanner.nextFloat(str, next, Math.min(next + 1, length));
                        } else {
                            result = FloatScanner.nextFloat(str, next, length);
                        }
                        // nextFloat packs the resume index into the high 32 bits and the float's
                        // bits into the low 32; NaN means no number was found and ends this
                        // command's loop.
                        next = (int) (result >>> 32);
                        value = Float.intBitsToFloat((int) (result & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] current = this.numbers;
                            int newCount = count + 1;
                            current[count] = value;
                            // Growth happens right after a write fills the array: storing the 64th
                            // value (newCount 64) makes a 128-slot copy, so the next write always
                            // has room.
                            if (newCount >= current.length) {
                                float[] grown = new float[newCount * 2];
                                this.numbers = grown;
                                ArrayUtils5.copyInto(current, grown, 0, 0, current.length);
                            }
                            count = newCount;
                        }
                        // Commas and whitespace between numbers are both skipped as separators.
                        while (next < length && (Intrinsics.compare(str.charAt(next), 32) <= 0 || str.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < length && !Float.isNaN(value));
                }
                PathNodeBuilder.addPathNodes(command, arrayList, this.numbers, count);
            }
        }
        return arrayList;
    }

    /**
     * Default-argument bridge: when bit 2 of the mask is set, the caller omitted the list and a
     * new ArrayList is used.
     */
    public static ArrayList parsePathData$default(FloatPathParser floatPathParser, String str, ArrayList arrayList, int i, Object obj) {
        if ((i & 2) != 0) {
            arrayList = new ArrayList();
        }
        return floatPathParser.parsePathData(str, arrayList);
    }
}
