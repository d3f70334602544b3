/*
 * Holds one provided value together with its key, policy and flags. getValue checks three sources
 * in order: dynamic values yield null, an owner FloatState supplies its current value, and
 * otherwise rawValue is used. consume marks the instance inactive and returns it, so it can be
 * chained.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final HandlerTransform key;
    public final boolean isDynamic;
    public final ValueCombiner stateHolder;
    public final FloatState owner;
    public final Function1 policy;
    public final boolean isPreserved;
    public final Object rawValue;
    /**
     * Starts true in the constructor; consume is the only method that clears it.
     */
    public boolean isActive;
    public static final int STRUCTURAL_FLAG = 8;

    public ProvidedValue(HandlerTransform key, Object rawValue, boolean isDynamic, ValueCombiner stateHolder, FloatState owner, Function1 policy, boolean isPreserved) {
        super();
        this.key = key;
        this.isDynamic = isDynamic;
        this.stateHolder = stateHolder;
        this.owner = owner;
        this.policy = policy;
        this.isPreserved = isPreserved;
        this.rawValue = rawValue;
        this.isActive = true;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final HandlerTransform getKey() {
        return this.key;
    }

    public final Function1 getPolicy() {
        return this.policy;
    }

    public final Object getValue() {
        Object objFail;
        // The dynamic check comes first, so a dynamic value returns null even if owner or rawValue
        // is set.
        if (this.isDynamic) {
            return null;
        }
        FloatState owner = this.owner;
        // An owner takes precedence over rawValue.
        if (owner != null) {
            return owner.getValue();
        }
        Object value = this.rawValue;
        // A null rawValue reports the message and calls fail; null is returned only if that call
        // returns.
        if (value == null) {
            ComposeTracing.report("Unexpected form of a provided value");
            NothingKt.fail();
            objFail = null;
        } else {
            objFail = value;
        }
        return objFail;
    }

    public final ValueCombiner getStateHolder() {
        return this.stateHolder;
    }

    public final FloatState getOwner() {
        return this.owner;
    }

    public final Object getRawValue() {
        return this.rawValue;
    }

    public final ProvidedValue consume() {
        this.isActive = false;
        return this;
    }

    public final boolean isPreserved() {
        return this.isPreserved;
    }

    public final boolean requiresValue() {
        // Example: dynamic and not preserved gives true; not dynamic with a null raw value gives
        // false; a preserved value always gives false.
        return (this.isDynamic || getRawValue() != null) && !this.isPreserved;
    }
}
