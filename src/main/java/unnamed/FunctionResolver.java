/*
 * Resolves a function by name and argument list, with a helper for calls that omit the arguments.
 */
package unnamed;

import java.util.List;

public interface FunctionResolver {
    ResolvedFunction resolve(String name, List arguments);

    abstract class FunctionResolverDefaults {
        public static ResolvedFunction resolve$default(FunctionResolver functionResolver, String name, List arguments, int mask, Object handler) {
            if (handler == null) {
                // Bit 2 of the mask marks the arguments as omitted, so null is passed on; a
                // non-null handler always throws.
                if ((mask & 2) != 0) {
                    arguments = null;
                }
                return functionResolver.resolve(name, arguments);
            }
            CallErrors.throwUnsupported("Super calls with default arguments not supported in this target, function: get");
            return null;
        }
    }
}
