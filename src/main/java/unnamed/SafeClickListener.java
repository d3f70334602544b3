package unnamed;

/**
 * The debounced click listener under the name its callers use; the work is done in {@link ClickListener}
 * (callers override {@code onSafeClick}).
 */
public abstract class SafeClickListener extends ClickListener {
}
