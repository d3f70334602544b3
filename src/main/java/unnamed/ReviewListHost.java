package unnamed;

/**
 * A screen that can slide in the full review list, opened at the given review (null: from the top).
 */
public interface ReviewListHost {
    void showReviewListFragment(Long reviewId);
}
