package unnamed;

/**
 * Callback interface, extending BaseListener, that receives a ReviewAction.
 */
public interface ReviewActionListener extends BaseListener {

    void onReviewAction(ReviewAction action);

}
