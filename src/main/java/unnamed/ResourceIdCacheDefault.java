/*
 * Default for localResourceIdCache. invoke throws IllegalStateException naming
 * "LocalResourceIdCache" through throwMissing, so no ResourceIdCache is ever returned.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class ResourceIdCacheDefault extends Lambda implements NoArgFunction {
    public static final ResourceIdCacheDefault INSTANCE = new ResourceIdCacheDefault();

    public ResourceIdCacheDefault() {
        super(0);
    }

    @Override
    public final ResourceIdCache invoke() {
        CompositionLocals.throwMissing("LocalResourceIdCache");
        throw new KotlinNothingValueException();
    }
}
