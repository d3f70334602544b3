package unnamed;

/**
 * The default matrix callback does nothing, leaving matrixValues at their defaults.
 */
public final class NoOpMatrixCallback extends FunctionBase implements Callback3 {
    public static final NoOpMatrixCallback INSTANCE = new NoOpMatrixCallback();

    public NoOpMatrixCallback() {
        super(1);
    }

    @Override // unnamed.Callback3
    public Object invoke(Object obj) {
        invoke(((FloatMatrix) obj).unbox());
        return Unit.INSTANCE;
    }

    public final void invoke(float[] values) {
    }
}
