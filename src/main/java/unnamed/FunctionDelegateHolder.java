/*
 * Lets callers get the kotlin.Function object held by an implementing class.
 */
package unnamed;

public interface FunctionDelegateHolder {
    kotlin.Function getFunctionDelegate();
}
