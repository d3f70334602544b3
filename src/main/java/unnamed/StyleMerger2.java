/*
 * Two-argument function that merges two StyleData values field by field into a new StyleData.
 */
package unnamed;

public final class StyleMerger2 extends BaseLambda implements BinaryFunction {

    public static final StyleMerger2 INSTANCE = new StyleMerger2();

    public StyleMerger2() {
        super(2);
    }

    // Values of the first style win; missing ones fall back to the second style.
    public final StyleData merge(StyleData st1, StyleData st2) {
        String name;
        // When st1 is null, both fields come from st2, which must then be non-null.
        if (st1 == null || (name = st1.getName()) == null) {
            name = st2.getName();
        }
        ComposeStateHolder state;
        if (st1 == null || (state = st1.getState()) == null) {
            state = st2.getState();
        }
        return new StyleData(name, state);
    }

    @Override
    public Object invoke(Object st1, Object st2) {
        return merge((StyleData) st1, (StyleData) st2);
    }
}
