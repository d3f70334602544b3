/*
 * Forwards characters, numbers, booleans and strings to a TextSink. It also tracks an enabled
 * flag, which is true on construction and read through isEnabled. onStart and onEnd are empty
 * hooks that subclasses may override.
 */
package unnamed;

import java.util.Objects;

public class ValueWriter2 {

    public final TextSink writer;

    public boolean enabled;

    public ValueWriter2(TextSink writer) {
        Objects.requireNonNull(writer);
        this.writer = writer;
        this.enabled = true;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    /**
     * Sets enabled to false, the same as disable.
     */
    public void reset() { setEnabled(false); }

    public void onStart() {
        // do nothing
    }

    public void onEnd() {
        // do nothing
    }

    public final void writeChar(char c) {
        writer.writeChar(c);
    }

    public void writeDouble(double value) {
        // Doubles and booleans are written as their String.valueOf text, for example 1.0 becomes
        // "1.0" and true becomes "true".
        writer.write(String.valueOf(value));
    }

    public void writeInt(int value) {
        // The int is widened to long and goes through the sink's writeLong, the same path
        // writeLong uses.
        writer.writeLong(value);
    }

    public void writeLong(long value) {
        writer.writeLong(value);
    }

    public final void writeString(String text) {
        Objects.requireNonNull(text);
        writer.write(text);
    }

    public void writeBoolean(boolean value) {
        writer.write(String.valueOf(value));
    }

    /**
     * Unlike writeString, this goes to the sink's writeRaw method rather than write.
     */
    public void writeRaw(String text) {
        Objects.requireNonNull(text);
        writer.writeRaw(text);
    }
}
