/*
 * Handles the agree button of the protocol dialog: it shows the fragment's loading overlay, then
 * asks the fragment's view model to record the privacy agreement, whose result returns through the
 * fragment's LiveData observer.
 */
package unnamed;

import android.view.View;

public final class AffiliateAgreeClickListener extends ClickListener {

    public final AffiliateUserFragment fragment;

    public AffiliateAgreeClickListener(AffiliateUserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Executes the click action.
     *
     * @param view the clicked view
     */
    @Override
    public void onClicked(View view) {
        AffiliateUserFragment.showLoading(fragment);
        AffiliateUserFragment.getAffiliateViewModel(fragment).affiliateAgreePrivacy();
    }
}
