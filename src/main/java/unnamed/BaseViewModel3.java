package unnamed;

/**
 * The view model base under the name these view models use; it is {@link BaseNetViewModel}.
 */
public class BaseViewModel3 extends BaseNetViewModel {
}
