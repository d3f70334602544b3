package unnamed;

import com.garvevio.widget.ProductBottomButton;

/**
 * Kept as the pending login action: after login it replays the wish toggle or the bottom-button
 * click that needed the login.
 */
public class LoginCallback implements Runnable {
    public final FavoriteButtonBinder binder;
    public final ProductBottomButton button;

    public LoginCallback(FavoriteButtonBinder binder) {
        this.binder = binder;
        this.button = null;
    }

    public LoginCallback(ProductBottomButton button) {
        this.binder = null;
        this.button = button;
    }

    @Override
    public void run() {
        if (binder != null) {
            binder.toggleFavorite();
        }
        if (button != null) {
            button.notifyClick();
        }
    }
}
