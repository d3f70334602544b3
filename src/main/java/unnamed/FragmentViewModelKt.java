/*
 * Creates ViewModelLazy holders for a fragment and unwraps them into ScreenViewModel values.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

public abstract class FragmentViewModelKt {
    public static final ScreenViewModel access$getViewModelValue(LazyValue lazyValue) {
        return unwrapLazyViewModel(lazyValue);
    }

    public static final ScreenViewModel unwrapLazyViewModel(LazyValue lazyValue) {
        // The cast throws ClassCastException if the holder yields a different type.
        return (ScreenViewModel) lazyValue.getValue();
    }

    public static final LazyValue createViewModelLazy(Fragment fragment,
                                                      NamedItem viewModelClass,
                                                      Producer storeProducer,
                                                      Producer extrasProducer,
                                                      Producer factoryProducer) {
        // Without a factory producer, one is supplied that asks the fragment for its default
        // factory each time it is invoked, not at this call.
        if (factoryProducer == null) {
            factoryProducer = new DefaultViewModelFactory(fragment);
        }
        // The factory producer comes before the extras producer in this constructor, unlike the
        // parameter order above.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    static final class DefaultViewModelFactory extends Lambda implements Producer {
        final Fragment $this_createViewModelLazy;

        @Override
        public final ViewModelProvider.Factory invoke() {
            return $this_createViewModelLazy.getDefaultViewModelProviderFactory();
        }

        DefaultViewModelFactory(Fragment fragment) {
            super(0);
            $this_createViewModelLazy = fragment;
        }
    }
}
