/*
 * Pairs a ValueSource with an AtomicReference that starts out holding null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ValueCell {

    public final ValueSource source;

    public final AtomicReference reference;

    public ValueCell(ValueSource source) {
        this.source = source;
        this.reference = new AtomicReference(null);

    }
}
