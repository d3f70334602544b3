/*
 * Default for localConfiguration. Invoking it fails with IllegalStateException naming
 * "LocalConfiguration" instead of producing a Configuration.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.res.Configuration;

import kotlin.KotlinNothingValueException;

public final class ConfigurationDefault extends Lambda implements NoArgFunction {
    public static final ConfigurationDefault INSTANCE = new ConfigurationDefault();

    public ConfigurationDefault() {
        super(0);
    }

    @Override
    public final Configuration invoke() {
        CompositionLocals.throwMissing("LocalConfiguration");
        // Never reached, since throwMissing always throws. It only gives the compiler a
        // terminating statement.
        throw new KotlinNothingValueException();
    }
}
