package unnamed;

/**
 * Grid spacing under the name these screens use; the work is done in {@link DividerDecoration}.
 */
public class ItemSpacingDecoration extends DividerDecoration {
    public ItemSpacingDecoration() {
        super();
    }
}
