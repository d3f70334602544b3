/*
 * Stores one Producer in a final field; the marker constructor only forwards to the plain one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProducerHolder {
    public final Producer invoke;

    public ProducerHolder(Producer producer) {
        this.invoke = producer;
    }

    public ProducerHolder(Producer producer, DefaultConstructorMarker defaultConstructorMarker) {
        this(producer);
    }
}
