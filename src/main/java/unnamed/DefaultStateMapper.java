package unnamed;

public final class DefaultStateMapper extends FunctionBase implements Callback3 {
  public static final DefaultStateMapper INSTANCE = new DefaultStateMapper();

  public DefaultStateMapper() {
    super(1);
  }

  /**
   * Ignores its argument; every call returns a new UiState wrapping LoadingEvent.INSTANCE.
   */
  @Override
  public final Object invoke(Object state) {
    return new UiState(LoadingEvent.INSTANCE);
  }
}
