/*
 * A singleton one-argument function that ignores its input and always returns a new UiState
 * holding LoadingEvent.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateMapper extends Lambda implements Function1 {
  public static final DefaultStateMapper INSTANCE = new DefaultStateMapper();

  public DefaultStateMapper() {
    super(1);
  }

  @Override
  public final Object invoke(Object state) {
    return new UiState(LoadingEvent.INSTANCE);
  }
}
