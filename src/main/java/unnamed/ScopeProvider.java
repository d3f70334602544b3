/*
 * Declares one method, getScope, for anything that can hand out a Scope.
 */
package unnamed;

public interface ScopeProvider {
   Scope getScope();
}
