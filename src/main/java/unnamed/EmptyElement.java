/*
 * Stateless element: create makes a new FocusSemanticsModifier, and update leaves the node as it
 * is.
 */
package unnamed;

final class EmptyElement extends NodeElementBase {
    public static final EmptyElement INSTANCE = new EmptyElement();

    public EmptyElement() {
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with any equals, since equal objects then always share it.
        return -659549572;
    }

    @Override
    public void update(Binder2.LayoutNode layoutNode) {
        update((FocusSemanticsModifier) layoutNode);
    }

    @Override
    public FocusSemanticsModifier create() {
        return new FocusSemanticsModifier();
    }

    public void update(FocusSemanticsModifier node) {
    }
}
