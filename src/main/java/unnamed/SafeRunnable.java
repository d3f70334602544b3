/*
 * Adapts the dialog's onRedeemClicked call to Runnable; the dialog must not be null.
 */
package unnamed;

public class SafeRunnable implements Runnable {
    public ProductAttributeDialog viewRef;

    public SafeRunnable(ProductAttributeDialog view) {
        viewRef = view;
    }

    @Override
    public void run() {
        viewRef.onRedeemClicked();
    }
}
