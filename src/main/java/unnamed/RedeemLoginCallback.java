package unnamed;

/**
 * Kept as the pending login action of a points redemption: after login it runs the redemption again.
 */
public class RedeemLoginCallback implements Runnable {
    public final ProductAttributeDialog dialog;

    public RedeemLoginCallback(ProductAttributeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.onRedeemClicked();
    }
}
