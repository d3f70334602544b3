/*
 * create returns a new DefaultPipeline built with fixed arguments on each call.
 */
package unnamed;

public abstract class Defaults2 {
    public static final SharedResource create(SharedResource.Defaults defaults) {
        return new DefaultPipeline(null, 1, null);
    }
}
