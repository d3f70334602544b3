package unnamed;

/**
 * The view model base under the name these view models use; it is {@link BaseViewModel2}.
 */
public class BaseViewModel3 extends BaseViewModel2 {
}
