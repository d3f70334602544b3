/*
 * Supplies service lists in two forms, one without and one with an Executor. The base class
 * returns an empty list or a single no1 wrapping the executor; DefaultServiceProvider instead
 * returns cf5 alone, or sw0 followed by no1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class ServiceProvider
{
    public List createEmptyServices() {
        return Collections.EMPTY_LIST;
    }
    
    public List createServices(final Executor executor) {
        return Collections.singletonList(new no1(executor));
    }
    
    public static final class DefaultServiceProvider extends ServiceProvider
    {
        @Override
        public List createEmptyServices() {
            return Collections.singletonList(new cf5());
        }
        
        @Override
        public List createServices(final Executor executor) {
            return Arrays.asList(new ne0.a[] { new sw0(), new no1(executor) });
        }
    }
}
