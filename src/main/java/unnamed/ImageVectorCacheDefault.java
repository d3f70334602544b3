package unnamed;

import kotlin.KotlinNothingValueException;

public final class ImageVectorCacheDefault extends FunctionBase implements NoArgFunction {
    public static final ImageVectorCacheDefault INSTANCE = new ImageVectorCacheDefault();

    public ImageVectorCacheDefault() {
        super(0);
    }

    @Override
    public final ImageVectorCache invoke() {
        CompositionLocals.throwMissing("LocalImageVectorCache");
        throw new KotlinNothingValueException();
    }
}
