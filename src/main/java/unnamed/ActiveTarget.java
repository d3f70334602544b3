/*
 * Mutable holder pairing an Alignment target with an active flag; as an Evaluator it resolves to
 * itself, so callers see any later setter changes.
 */
package unnamed;

public final class ActiveTarget extends Binder2.LayoutNode implements Evaluator {
    public Alignment target;
    public boolean active;

    public ActiveTarget(Alignment target, boolean active)
    {
        this.target = target;
        this.active = active;
    }

    public final Alignment getTarget()
    {
        return this.target;
    }

    public final boolean isActive()
    {
        return this.active;
    }

    @Override
    public ActiveTarget apply(DensityScope density, Object scope) {
        return this;
    }

    public final void setTarget(Alignment target)
    {
        this.target = target;
    }

    public final void setActive(boolean active)
    {
        this.active = active;
    }
}
