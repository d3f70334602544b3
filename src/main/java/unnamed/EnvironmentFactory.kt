/*
 * Picks the HTTP environment for Fuel: the Android one, loaded by name through reflection when
 * present, otherwise DefaultEnvironment.
 */
package unnamed

import com.github.kittinunf.fuel.core.Environment

internal abstract class EnvironmentFactory {
    internal companion object {
        @JvmStatic
        internal fun createEnvironment(): Environment {
            return try {
                val android = Class.forName("com.github.kittinunf.fuel.android.util.AndroidEnvironment").newInstance() ?: throw NullPointerException("null cannot be cast to non-null type com.github.kittinunf.fuel.core.Environment")
                android as Environment
            } catch (e: ClassNotFoundException) {
                DefaultEnvironment()
            }
        }
    }
}
