/*
 * Adapts a three-argument call to ResultTransformer.transform. It supplies the stored value and
 * transformer and a null third argument, and casts the error to Throwable and the context to
 * CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ResultTransformFunction implements TripleArgFunction {
    public final Object value;
    public final ResultTransformer transformer;

    public ResultTransformFunction(Object value, ResultTransformer transformer, TransformClause clause) {
        this.value = value;
        this.transformer = transformer;
    }

    @Override
    public final Object invoke(Object error, Object result, Object context) {
        return ResultTransformer.transform(this.value, this.transformer, null, (Throwable) error, result, (CoroutineContext) context);
    }
}
