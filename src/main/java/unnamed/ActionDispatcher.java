package unnamed;

public abstract class ActionDispatcher {
    // Streams the value through the serializer into the target writer
    public static final void dispatchAction(final JsonFormat json, final TextSink target, final DescribedSerializer data, final Object value) {
        // A fresh encoder per call, with one null slot per EncodeMode entry, so no encoder state
        // carries between calls.
        new StreamingEncoder(target, json, EncodeMode.OBJ, new ValueEncoder[EncodeMode.getEntries().size()]).encode(data, value);
    }
}
