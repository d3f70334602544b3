/*
 * A zero-argument Kotlin lambda, shared as a single instance, that returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class UnitInvoker extends Lambda implements NoArgFunction {
  public static final UnitInvoker INSTANCE = new UnitInvoker();

  public UnitInvoker() {
    // The argument 0 is the lambda's arity.
    super(0);
  }

  @Override
  public final Object invoke() {
    return UnitValue.INSTANCE;
  }
}
