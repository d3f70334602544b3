/*
 * Wraps a Kotlin Function1 as a DoubleUnaryOperator whose applyAsDouble hands the value to
 * DoubleTransforms.apply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import j$.util.function.DoubleUnaryOperator$_CC;

import java.util.function.DoubleUnaryOperator;

/**
 * Adapts a Function1 to the java.util.function DoubleUnaryOperator interface.
 */
public final class DoubleFunctionWrapper implements DoubleUnaryOperator {

    public final Function1 function;

    public DoubleFunctionWrapper(Function1 function) {
        this.function = function;
    }

    /**
     * Chaining comes from the j$ helper default implementations, so the combined operator calls
     * this wrapper's applyAsDouble first and the given one after.
     */
    public DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator$_CC.$default$andThen(this, doubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double value) {
        return DoubleTransforms.apply(this.function, value);
    }

    /**
     * Same helper as andThen, but the given operator runs first and this wrapper after.
     */
    public DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator$_CC.$default$compose(this, doubleUnaryOperator);
    }
}
