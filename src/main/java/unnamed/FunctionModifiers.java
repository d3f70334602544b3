/*
 * Exposes boolean modifier flags of a callable member, re-declaring isSuspend.
 */
package unnamed;

public interface FunctionModifiers extends Annotated, CallableMember {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
