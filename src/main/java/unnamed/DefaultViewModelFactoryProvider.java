/*
 * Zero-argument function that supplies a ViewModel provider factory for a fragment. It resolves
 * the owner on each invoke. It returns the owner's default factory when the owner is an e with a
 * non-null factory, and otherwise returns the fragment's own.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_defaultViewModelProviderFactory;
    public final LazyValue $ownerProducer;

    public DefaultViewModelFactoryProvider(Fragment fragment, LazyValue ownerProducer) {
        // Arity 0 matches Function0.
        super(0);
        this.$this_defaultViewModelProviderFactory = fragment;
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved at invoke time rather than at construction, so the producer is not
        // run until a factory is needed.
        ViewModelOwner owner = ViewModelOwners.resolveOwner(this.$ownerProducer);
        androidx.lifecycle.e factoryOwner = owner instanceof androidx.lifecycle.e ? (androidx.lifecycle.e) owner : null;
        if (factoryOwner != null) {
            a0.c defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Fallback used when the owner is not an e or its factory is null.
        a0.c defaultViewModelProviderFactory2 = this.$this_defaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory2;
    }
}
