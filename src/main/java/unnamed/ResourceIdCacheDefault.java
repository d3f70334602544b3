package unnamed;

import kotlin.KotlinNothingValueException;

public final class ResourceIdCacheDefault extends FunctionBase implements NoArgFunction {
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
