/*
 * Describes an outgoing body by its media type, byte length and a writeTo step that puts its bytes
 * into a BufferedSink. The Companion builds bodies from a ByteString, a string, or a whole or
 * partial byte array. Each path ends in createFromByteString or createFromBytesRange, which return
 * anonymous subclasses that capture the data and report its exact length. The static create
 * methods and EMPTY are shortcuts into the same Companion methods.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.nio.charset.Charset;

public abstract class RequestBody {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 1 marks the media type as defaulted, so EMPTY has a null content type and an empty
     * ByteString.
     */
    public static final RequestBody EMPTY = Companion.createFromByteString$default(Companion, ByteString.EMPTY, null, 1, null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // The bits set in mask mark the parameters that take their default value.
        public static RequestBody createFromByteString$default(Companion companion, ByteString byteString, MediaType mediaType, int mask, Object marker) {
            if ((mask & 1) != 0) {
                mediaType = null;
            }
            return companion.createFromByteString(byteString, mediaType);
        }

        /**
         * Bit 4 defaults offset to 0 and bit 8 defaults byteCount to the full array length;
         * mediaType and content have no default bit here.
         */
        public static RequestBody createFromRange$default(Companion companion, MediaType mediaType, byte[] content, int offset, int byteCount, int mask, Object marker) {
            if ((mask & 4) != 0) {
                offset = 0;
            }
            if ((mask & 8) != 0) {
                byteCount = content.length;
            }
            return companion.createFromRange(mediaType, content, offset, byteCount);
        }

        public static RequestBody createFromBytesRange$default(Companion companion, byte[] content, MediaType mediaType, int offset, int byteCount, int mask, Object marker) {
            if ((mask & 1) != 0) {
                mediaType = null;
            }
            if ((mask & 2) != 0) {
                offset = 0;
            }
            if ((mask & 4) != 0) {
                byteCount = content.length;
            }
            return companion.createFromBytesRange(content, mediaType, offset, byteCount);
        }

        public final RequestBody create(MediaType mediaType, ByteString byteString) {
            return createFromByteString(byteString, mediaType);
        }

        public final RequestBody toRequestBody(MediaType mediaType, String content) {
            return createFromString(content, mediaType);
        }

        public final RequestBody toRequestBody(MediaType mediaType, byte[] content) {
            // Mask 12 is 4 plus 8, so the zeros passed for offset and byteCount become 0 and
            // content.length, covering the whole array.
            return createFromRange$default(this, mediaType, content, 0, 0, 12, null);
        }

        public final RequestBody createFromByteString(final ByteString byteString, final MediaType mediaType) {
            return new RequestBody() {
                @Override
                public long contentLength() {
                    return byteString.size();
                }

                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public void writeTo(BufferedSink bufferedSink) {
                    bufferedSink.write(byteString);
                }
            };
        }

        public final RequestBody createFromBytes(byte[] content, MediaType mediaType) {
            // Mask 6 sets bits 2 and 4, giving offset 0 and byteCount content.length, while bit 1
            // is clear, so the given mediaType is kept.
            return createFromBytesRange$default(this, content, mediaType, 0, 0, 6, null);
        }

        public final RequestBody createFromRange(MediaType mediaType, byte[] content, int offset, int byteCount) {
            return createFromBytesRange(content, mediaType, offset, byteCount);
        }

        public final RequestBody createFromString(String content, MediaType mediaType) {
            // chooseCharset yields a charset and a media type; the string is encoded with the
            // first, and the body reports the second, not the argument, as its content type.
            Pair charsetAndType = MediaTypeCharsets.chooseCharset(mediaType);
            Charset firstCharset = (Charset) charsetAndType.component1();
            MediaType finalContentType = (MediaType) charsetAndType.component2();
            byte[] bytes = content.getBytes(firstCharset);
            return createFromBytesRange(bytes, finalContentType, 0, bytes.length);
        }

        public final RequestBody createFromBytesRange(final byte[] content, final MediaType mediaType, final int offset, final int byteCount) {
            // The range is checked against content.length here, at creation, before writeTo ever
            // reads the array.
            Util.checkOffsetAndCount(content.length, offset, byteCount);
            // The body keeps a reference to the array rather than a copy, so if the caller changes
            // the array before writeTo runs, the new bytes are sent.
            return new RequestBody() {
                @Override
                public long contentLength() {
                    return byteCount;
                }

                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public void writeTo(BufferedSink bufferedSink) {
                    bufferedSink.write(content, offset, byteCount);
                }
            };
        }
    }

    public abstract MediaType contentType();

    /**
     * Minus one is the base default; both bodies built by the Companion override it with their
     * exact byte count.
     */
    public long contentLength() {
        return -1L;
    }

    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract void writeTo(BufferedSink bufferedSink);

    public static final RequestBody create(byte[] content, MediaType mediaType) {
        return Companion.createFromBytes(content, mediaType);
    }

    public static final RequestBody create(MediaType mediaType, String content) {
        return Companion.toRequestBody(mediaType, content);
    }

    public static final RequestBody create(MediaType mediaType, byte[] content) {
        return Companion.toRequestBody(mediaType, content);
    }

    public static final RequestBody create(MediaType mediaType, ByteString byteString) {
        return Companion.create(mediaType, byteString);
    }
}
