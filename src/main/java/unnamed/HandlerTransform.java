/*
 * Abstract base that builds a DefaultHandler from a Density at construction. Subclasses define
 * transform, which makes a Converter from a ProvidedValue and a handler.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HandlerTransform {

    public final Converter handler;

    public Converter getHandler() {
        return handler;
    }

    public abstract Converter transform(ProvidedValue provider, Converter handler);

    public HandlerTransform(Density density) {
        this.handler = new DefaultHandler(density);
    }

    /**
     * Ignores the marker and delegates to the Density-only constructor.
     */
    public HandlerTransform(Density density, DefaultConstructorMarker marker) {
        this(density);
    }
}
