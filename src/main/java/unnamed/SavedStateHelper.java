/*
 * Forwards saved-state lookups, provider registration and removal to a StateRegistryImpl,
 * null-checking each argument first. It also lists classes to be recreated automatically through
 * one lazily created AutoRecreator.StateProvider.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateHelper {
    public final StateRegistryImpl registry;
    public AutoRecreator.StateProvider recreator;

    public interface OnRestoreListener {
        void onStateRestored(SavedStateOwner savedStateOwner);
    }

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public SavedStateHelper(StateRegistryImpl registry) {
        // Each getClass call in this class acts as a null check, throwing NullPointerException on
        // null.
        registry.getClass();
        this.registry = registry;
    }

    public final Bundle getRestoredState(String str) {
        str.getClass();
        return this.registry.consumeRestoredState(str);
    }

    public final SavedStateProvider getSavedStateProvider(String str) {
        str.getClass();
        return this.registry.getProvider(str);
    }

    public final void registerSavedStateProvider(String str, SavedStateProvider savedStateProvider) {
        str.getClass();
        savedStateProvider.getClass();
        this.registry.registerProvider(str, savedStateProvider);
    }

    public final void registerForAutoRecreation(Class cls) {
        cls.getClass();
        // Registration is only allowed while the registry permits saving; otherwise Guards.fail is
        // called with the onSaveInstanceState message.
        if (this.registry.isSavingAllowed()) {
            AutoRecreator.StateProvider recreatorProvider = this.recreator;
            if (recreatorProvider == null) {
                // The provider is created once and reused, so repeated registrations add names to
                // the same provider.
                recreatorProvider = new AutoRecreator.StateProvider(this);
            }
            this.recreator = recreatorProvider;
            try {
                // Looks up the no-argument constructor. A class without one throws
                // IllegalArgumentException, and its name is then never added.
                cls.getDeclaredConstructor(null);
                AutoRecreator.StateProvider currentProvider = this.recreator;
                if (currentProvider != null) {
                    currentProvider.add(cls.getName());
                }
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + cls.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
        } else {
            Guards.fail("Can not perform this action after onSaveInstanceState");
        }
    }

    public final void unregisterSavedStateProvider(String str) {
        str.getClass();
        this.registry.unregisterProvider(str);
    }
}
