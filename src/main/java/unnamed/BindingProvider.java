package unnamed;

/**
 * Implemented by types that hand out their Binding through getBinding.
 */
public interface BindingProvider {
    Binding getBinding();
}
