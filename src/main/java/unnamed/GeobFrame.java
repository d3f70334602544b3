/*
 * Holds a "GEOB" frame with a MIME type, filename, description and byte payload, with equality and
 * hashing over all four fields.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class GeobFrame extends Frame2 {

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GeobFrame other = (GeobFrame) o;
        // The payload is compared by content with Arrays.equals, so two frames with equal bytes in
        // distinct arrays are equal.
        return Objects.equals(mimeType, other.mimeType)
                && Objects.equals(filename, other.filename)
                && Objects.equals(description, other.description)
                && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Null text fields contribute 0, which keeps hashCode consistent with the null-tolerant
        // Objects.equals checks above.
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (filename != null ? filename.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        // The payload is left out of the string.
        return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description="
                + description;
    }
}
