/*
 * Reads header lines from a BufferedSource2 up to a blank line and feeds each one to a
 * Headers.Builder. Every line read is charged against one size budget that starts at 262144
 * characters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.EOFException;

public final class HeadersReader {
    public static final Companion Companion = new Companion(null);
    public final BufferedSource2 source;
    /**
     * Remaining budget for every line read by this reader. It is never restored, so a second
     * readHeaders call continues from what is left.
     */
    public long bufferLimit;

    public HeadersReader(BufferedSource2 bufferedSource) {
        this.source = bufferedSource;
        this.bufferLimit = 262144L; // 256 KB
    }

    public final Headers readHeaders() throws EOFException {
        // 创建一个Headers.Builder对象，用于后续构建Headers对象
        Headers.Builder builder = new Headers.Builder();

        while (true) {
            // 读取并处理每一行header信息
            String line = readUtf8Line();

            // 如果读取到空行，说明已经读完所有headers，退出循环
            if (line.length() == 0) {

                // 构建并返回Headers对象
                return builder.build();
            }

            // 将读取到的header行添加到Builder中
            builder.addLine(line);
        }
    }


    public final String readUtf8Line() throws EOFException {
        // The current remaining budget is passed as the limit for this one line.
        String line = this.source.readLineStrict(this.bufferLimit);
        // Example: after a 100-character line the budget drops from 262144 to 262044. The charge
        // is in chars, not bytes.
        this.bufferLimit -= (long) line.length();
        return line;
    }

    /**
     * Holds no members; it only backs the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
