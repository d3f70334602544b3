/*
 * Builds a RectLeadingMarginSpan from the holder's cache store and ignores the construction
 * parameters.
 */
package unnamed;

public class StateFactory  implements ObjectFactory {

    @Override
    public Object create(ComponentHolder2 cacheStore , ConstructionParams params) {

        return  new RectLeadingMarginSpan(cacheStore.getCacheStore());

    }

}
