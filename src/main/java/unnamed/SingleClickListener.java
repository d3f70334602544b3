package unnamed;

/**
 * The debounced click listener under the name its callers use; the work is done in {@link ClickListener}.
 */
public abstract class SingleClickListener extends ClickListener {
}
