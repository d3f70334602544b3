package unnamed;

/**
 * View model of the screens that make no request of their own (area codes, code FAQ, picture pager,
 * the Mine shell and the points test screen): only what {@link BaseNetViewModel} gives.
 */
public class PointViewModel extends BaseNetViewModel {
}
