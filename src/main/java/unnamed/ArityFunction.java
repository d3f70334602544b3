package unnamed;

public interface ArityFunction extends BaseFunction {
    public int getArity();
}
