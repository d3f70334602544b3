/*
 * Coroutine continuation base that keeps the arity given at construction and returns it from
 * getArity. toString describes the lambda through ClassReflection only while no completion is
 * attached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends ContinuationImpl implements ArityFunction {
  private final int arity;

  public ArityLambda(int arity, Continuation completion) {
    super(completion);
    this.arity = arity;
  }

  @Override
  public int getArity() {
    return this.arity;
  }

  @Override
  public String toString() {
    if (getCompletion() == null) {
      String r = ClassReflection.describeLambda(this);
      r.getClass();
      return r;
    } else {
      return super.toString();
    }
  }
}
