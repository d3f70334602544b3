package unnamed;

/**
 * Grid spacing under the name these screens use; the work is done in {@link DividerDecoration}.
 */
public class SpacingDecoration extends DividerDecoration {
    public SpacingDecoration() {
        super();
    }

    public SpacingDecoration(int space) {
        super(space);
    }
}
