package unnamed;

/**
 * Follows a wish (favourite) button: onCancel when a toggle starts, onWishChanged with the
 * product id and its new wish state when the wish list answers (both null when unknown).
 */
public interface FavoriteCallback {
    void onWishChanged(Long productId, Boolean newValue);

    void onCancel();
}
