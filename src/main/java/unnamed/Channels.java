/*
 * Holds a layout owner and four ModifierStack instances, all created in the constructor; each
 * stack starts from its own 16-slot typed array and 0.
 */
package unnamed;

public final class Channels {
    public final LayoutOwner owner;

    public final ModifierStack actions;

    public final ModifierStack callbacks;

    public final ModifierStack requests;

    public final ModifierStack results;

    public Channels(LayoutOwner layoutOwner) {
        this.owner = layoutOwner;

        this.actions = new ModifierStack(new Action2[16], 0);
        this.callbacks = new ModifierStack(new ProducerHolder[16], 0);
        this.requests = new ModifierStack(new FocusModifier[16], 0);
        this.results = new ModifierStack(new ProducerHolder[16], 0);
    }
}
