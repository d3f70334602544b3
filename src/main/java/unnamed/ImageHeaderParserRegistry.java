/*
 * Keeps Glide ImageHeaderParser objects in registration order, with both methods synchronized on
 * the registry.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final List imageHeaderParsers = new ArrayList();

    public synchronized void addParser(ImageHeaderParser imageHeaderParser) {
        this.imageHeaderParsers.add(imageHeaderParser);
    }

    /**
     * Returns the backing list itself rather than a copy, so later addParser calls show up in it.
     */
    public synchronized List getParsers() {
        return this.imageHeaderParsers;
    }
}
