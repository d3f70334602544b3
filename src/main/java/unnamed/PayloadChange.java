package unnamed;

/**
 * A partial-update payload for notifyItemChanged: what changes (type) and the new value.
 */
public class PayloadChange {
    public final PayloadType type;
    public final Object value;
    /**
     * The same object as value.
     */
    public final Object payload;

    public PayloadChange(PayloadType type, Object value) {
        this.type = type;
        this.value = value;
        this.payload = value;
    }
}
