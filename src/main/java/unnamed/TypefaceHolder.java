package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder {
    public final TypefaceHolder parent;
    public final ValueState source;
    public final Object value;

    /**
     * The value is read once here. Later checks compare against this captured object.
     */
    public TypefaceHolder(ValueState source, TypefaceHolder parent) {
        super();
        this.source = source;
        this.parent = parent;
        this.value = source.getValue_2();
    }

    public final Typeface getTypeface() {
        return (Typeface)this.value;
    }

    // True when this value or any parent's value has been replaced since it was captured.
    public final boolean isStale() {
        Object current = this.source.getValue_2();
        // Uses reference comparison, so an equal but new object still counts as stale. The check
        // walks up the whole parent chain.
        return current != this.value || (this.parent != null && this.parent.isStale());
    }
}
