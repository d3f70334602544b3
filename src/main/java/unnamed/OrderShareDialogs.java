/*
 * Builds and runs the order share dialog. create stores the shares list in the fragment's
 * arguments under KEY_SHARES. When the content view is ready, the fragment reads the list back and
 * shows it in a horizontal list that snaps to one card per page. It also wires the share button to
 * send the visible card's title and link through the system chooser.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.OrderShare;
import com.transsion.oraimostore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog offered after an order is placed: the products bought, one card at a time, and a
 * button that shares the link of the card in view.
 */
public final class OrderShareDialogs {
    private OrderShareDialogs() {
    }

    public static BaseDialogFragment create(List shares) {
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because Bundle.putSerializable takes a Serializable
        // value; a null list becomes an empty one so the dialog still opens.
        args.putSerializable(ShareDialog.KEY_SHARES, shares == null ? new ArrayList<>() : new ArrayList<>(shares));
        dialog.setArguments(args);
        return dialog;
    }

    public static class ShareDialog extends BaseDialogFragment<DialogOrderShareBinding> {
        static final String KEY_SHARES = "BUNDLE_KEY_ORDER_SHARE_LIST";
        public final OrderShareAdapter adapter = new OrderShareAdapter();

        @Override
        public DialogOrderShareBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
            return DialogOrderShareBinding.inflate(inflater, container, attachToParent);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onContentViewReady(View view) {
            super.onContentViewReady(view);
            final DialogOrderShareBinding b = binding;
            b.header.title.setText(R.string.cart_share_order);
            b.header.close.setOnClickListener(v -> dismiss());
            final LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            b.recyclerView.setLayoutManager(manager);
            // The snap helper settles each swipe on a single card, which is what lets the first
            // visible position stand for the card in view.
            new PagerSnapHelper().attachToRecyclerView(b.recyclerView);
            b.recyclerView.setAdapter(adapter);
            Bundle args = getArguments();
            ArrayList<OrderShare> shares = args == null ? null : (ArrayList<OrderShare>) args.getSerializable(KEY_SHARES);
            adapter.setData(shares);
            b.shareButton.setOnClickListener(v -> {
                int position = manager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition gives NO_POSITION (-1) when nothing is laid out,
                // and max clamps that to 0; the null check below returns without sharing when no
                // item comes back.
                OrderShare share = adapter.getItem(Math.max(position, 0));
                if (share == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, share.main_title + " " + share.detail_url);
                startActivity(Intent.createChooser(intent, getString(R.string.cart_share)));
            });
        }
    }
}
