/*
 * Adds a description and a URL to the parent's id. Equality requires the exact same class and
 * compares id, description and url, the last two null-safely.
 */
package unnamed;

import java.util.Objects;

public final class UrlEntry extends Frame2 {
    public final String description;
    public final String url;

    public UrlEntry(String name, String description, String url) {
        super(name);
        this.description = description;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (UrlEntry.class != o.getClass()) {
            return false;
        }

        UrlEntry other = (UrlEntry) o;
        return id.equals(other.id)
                && Objects.equals(this.description, other.description)
                && Objects.equals(this.url, other.url);
    }

    @Override
    public int hashCode() {
        // 527 equals 17 * 31 as a starting seed; a null description or url adds 0, while id must
        // be non-null.
        int hashCode = 527 + id.hashCode();
        hashCode = hashCode * 31 + (description != null ? description.hashCode() : 0);
        hashCode = hashCode * 31 + (url != null ? url.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // Shows only id and url; the description is left out.
        return id + ": url=" + url;
    }
}
