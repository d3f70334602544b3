/*
 * Shows the result of a placed points order, taken from the page's entry data. initView fills in
 * the order number, time, points paid and points left with their labels, and the note. It shows
 * the redeem-code card only when codes exist, then wires two buttons that each start another
 * screen and finish this activity. Without a response the views keep their layout content and no
 * button is wired.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.java_data.entity.PointGenerateOrderResponse;
import com.garvevio.java_data.utils.StringTransform;
import com.obdeto.business_mine.point.home.PointActivity;
import com.obdeto.business_mine.point.order_detail.PointOrderDetailActivity;
import com.transsion.basic.entity.PageEntryDataOrderSubmit;
import com.transsion.basic.entity.PageEntryDataPointOrderDetail;
import com.transsion.oraimostore.R;

/**
 * The page after a points order is placed (PointOrderSubmittedActivity): the order number and time, the points
 * paid and left, the order's note and, for a virtual item, its redeem codes. "View order" opens the order's detail,
 * "Continue" goes back to the points home.
 */
public final class PointOrderSubmittedFragment extends BaseNetworkFragment<BaseNetViewModel, PointOrderSubmittedFragmentBinding> {

    @Override
    public PointOrderSubmittedFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return PointOrderSubmittedFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    public PointGenerateOrderResponse getResponse() {
        // Any entry data other than PageEntryDataOrderSubmit, including none, gives null.
        return mEntryData instanceof PageEntryDataOrderSubmit ? ((PageEntryDataOrderSubmit) mEntryData).response : null;
    }

    @Override
    public void initView() {
        super.initView();
        PointGenerateOrderResponse response = getResponse();
        if (response == null) {
            return;
        }
        mViewBinding.orderSn.setText(getString(R.string.point_order_submit_label_sn) + ": " + response.point_sn);
        mViewBinding.exchangeTime.setText(getString(R.string.point_order_submit_label_time) + ": " + response.exchange_time);
        // The point counts are turned into text before StringTransform.addComma formats them.
        mViewBinding.payCount.setText(getString(R.string.point_order_submit_label_pay_count) + ": "
                + StringTransform.addComma(String.valueOf(response.exchange_point)));
        mViewBinding.leftCount.setText(getString(R.string.point_order_submit_label_left_count) + ": "
                + StringTransform.addComma(String.valueOf(response.points_left)));
        mViewBinding.intro.setText(response.exchange_description);
        // A null list and an empty list both hide the card; only a non-empty list is bound into
        // it.
        boolean hasCodes = response.redeem_codes != null && !response.redeem_codes.isEmpty();
        mViewBinding.codeCard.getRoot().setVisibility(hasCodes ? View.VISIBLE : View.GONE);
        if (hasCodes) {
            RedeemCodeCard.bind(mViewBinding.codeCard, response.redeem_codes, null);
        }
        mViewBinding.viewOrderButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // getActivity gives null once the fragment is detached, and in that case the tap
                // is ignored.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                PageEntryDataPointOrderDetail entry = new PageEntryDataPointOrderDetail();
                entry.sn = response.point_sn;
                PointOrderDetailActivity.Companion.start(activity, entry);
                // Finishing after the start takes this page off the back stack, so Back from the
                // order detail does not return here.
                activity.finish();
            }
        });
        mViewBinding.continueButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Same order as the other button: the points home is started first, then this page
                // is finished.
                PointActivity.launch(activity);
                activity.finish();
            }
        });
    }
}
