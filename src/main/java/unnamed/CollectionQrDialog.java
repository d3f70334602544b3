/*
 * Shows a dialog summarising a user's collection: avatar and name, owned-item count and total
 * value, a grid of collected items, a QR code for a link, and buttons to save or share an image of
 * the card. The launcher packs the item list, count, value and QR link into the fragment
 * arguments, and each getter reads them back from there with a default when absent.
 * onContentViewReady wires the listeners, picks a two- or three-column grid from the list size,
 * tags every item with the matching view type before handing the list to the adapter, then draws
 * the QR code and logo. Save and share both capture captureArea into the gallery and continue in a
 * callback that receives the saved URIs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.WriterException;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.CollectionNormalItem;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ShareData;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CollectionQrDialog extends BaseDialogFragment<DialogCollectionQrBinding> {
    /**
     * Static entry point for opening the dialog; its marker constructor only forwards to the
     * no-argument one.
     */
    public static final CollectionDialogLauncher Companion = new CollectionDialogLauncher(null);
    /**
     * One adapter per dialog; updateItemTypes fills it from the argument list.
     */
    public final CollectionAdapter adapter = new CollectionAdapter();
    /**
     * Last container height handled by onDialogSizeChanged; starts at 0, so the first nonzero
     * height always runs the fit check.
     */
    public int lastHeight;

    public static final class CollectionDialogLauncher {
        public CollectionDialogLauncher() {
        }

        public CollectionDialogLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * data may be null, in which case no list is stored, the grid gets the two-column default
         * and updateItemTypes gives the adapter nothing.
         */
        public final void show(FragmentActivity activity, ArrayList<CollectionNormalItem> data, int ownedCount, String ownedValue, String qrCodeUrl) {
            CollectionQrDialog dialog = new CollectionQrDialog();
            Bundle bundle = new Bundle();
            if (data != null) {
                bundle.putSerializable("BUNDLE_KEY_COLLECTION_DIALOG_DATA", data);
            }
            bundle.putInt("BUNDLE_KEY_OWNED_COUNT", ownedCount);
            bundle.putString("BUNDLE_KEY_OWNED_VALUE", ownedValue);
            bundle.putString("BUNDLE_KEY_QR_CODE_URL", qrCodeUrl);
            dialog.setArguments(bundle);
            // Added to the activity's support fragment manager under the class's simple name as
            // tag.
            dialog.show(activity.getSupportFragmentManager(), CollectionQrDialog.class.getSimpleName());
        }
    }

    @Override
    public void onContentViewReady(View contentView) {
        super.onContentViewReady(contentView);
        setCancelable(true);
        this.binding.closeButton.setOnClickListener(it -> {
            onCloseClick(it);
        });
        this.binding.container.setOnSizeListener((w, h, oldw, oldh) -> {
            onDialogSizeChanged(w, h, oldw, oldh);
        });
        UserInfo userInfo = UserInfoStore.getSavedUserInfo();
        if (userInfo != null) {
            GlideImageUtils.loadWithDrawable(((DialogCollectionQrBinding) this.binding).avatar, userInfo.avatar, null);
            ((DialogCollectionQrBinding) this.binding).userName.setText(userInfo.full_name);
        }
        Context context = getContext();
        if (context != null) {
            this.binding.ownedStat.labelText.setText(ResourceUtils.getString(context, StringResources.owned_items));
            this.binding.totalStat.labelText.setText(ResourceUtils.getString(context, StringResources.total_value));
        }
        // Count falls back to 0 and value to an empty string when the arguments lack them.
        this.binding.ownedStat.valueText.setText(String.valueOf(getOwnedCount()));
        this.binding.totalStat.valueText.setText(getOwnedValue());
        // Computed before the adapter and layout manager are set because the span count and the
        // spacing below both depend on it.
        int columnCount = getColumnCount();
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        // Two columns get 4dp side padding and 4dp item spacing; three columns get wider 6dp side
        // padding with tighter 2dp spacing.
        if (columnCount == 2) {
            this.binding.recyclerView.setPadding(DensityUtils.dp2px(4.0f), 0, DensityUtils.dp2px(4.0f), 0);
            this.binding.recyclerView.addItemDecoration(new DividerDecoration(new DividerDecoration.Spacing(DensityUtils.dp2px(4.0f), DensityUtils.dp2px(4.0f), DensityUtils.dp2px(4.0f))));
        } else {
            this.binding.recyclerView.setPadding(DensityUtils.dp2px(6.0f), 0, DensityUtils.dp2px(6.0f), 0);
            this.binding.recyclerView.addItemDecoration(new DividerDecoration(new DividerDecoration.Spacing(DensityUtils.dp2px(2.0f), DensityUtils.dp2px(2.0f), DensityUtils.dp2px(2.0f))));
        }
        // Order matters: item view types must be set before the list reaches the adapter so
        // onCreateViewHolder builds holders matching the grid's column count.
        updateItemTypes();
        loadQrCode();
        loadLogo();
        this.binding.saveButton.setOnClickListener(it -> {
            onSaveClick(it);
        });
        this.binding.shareButton.setOnClickListener(it -> {
            onShareClick(it);
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    // Scales the dialog down when it would not fit on the screen.
    private void onDialogSizeChanged(int w, int h, int oldw, int oldh) {
        // Only a change in the height triggers rescaling; repeated callbacks with the same value
        // are ignored.
        if (this.lastHeight != h) {
            this.lastHeight = h;
            // Limit is the screen height minus 100dp, e.g. a 1800px screen where 100dp is 100px
            // gives 1700px.
            int maxHeight = DensityUtils.getScreenHeight(getContext()) - DensityUtils.dp2px(100.0f);
            DensityUtils.getDisplayMetric(getContext());
            // Scales by maxHeight / h on both axes to keep proportions, e.g. 1700 / 2000 = 0.85;
            // a size equal to the limit gives 1.0.
            if (h >= maxHeight) {
                this.binding.container.setScaleY(maxHeight / (h * 1.0f));
                View container = this.binding.container;
                // Width copies the height factor so the card shrinks without distortion.
                container.setScaleX(container.getScaleY());
                Log.v("test", "test");
            }
        }
    }

    /**
     * Returns 0 when the dialog has no arguments.
     */
    public final int getOwnedCount() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getInt("BUNDLE_KEY_OWNED_COUNT");
        }
        return 0;
    }

    public final String getOwnedValue() {
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("BUNDLE_KEY_OWNED_VALUE") : null;
        return string == null ? "" : string;
    }

    public final String getQrCodeUrl() {
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("BUNDLE_KEY_QR_CODE_URL") : null;
        return string == null ? "" : string;
    }

    /**
     * Five or more items use three columns; four or fewer, or a missing list, use two. E.g. 5
     * items give 3, 4 items give 2.
     */
    public final int getColumnCount() {
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable("BUNDLE_KEY_COLLECTION_DIALOG_DATA") : null;
        ArrayList list = serializable instanceof ArrayList ? (ArrayList) serializable : null;
        if (list == null) {
            return 2;
        }
        return list.size() >= 5 ? 3 : 2;
    }

    public final void updateItemTypes() {
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable("BUNDLE_KEY_COLLECTION_DIALOG_DATA") : null;
        ArrayList<CollectionNormalItem> data = serializable instanceof ArrayList ? (ArrayList) serializable : null;
        if (data == null) {
            return;
        }
        int columnCount = getColumnCount();
        // The iterated list holds the same item objects as data, so the tags set here are seen by
        // the adapter after setData.
        Iterator iterator = CollectionsKt.toList(data).iterator();
        while (iterator.hasNext()) {
            CollectionNormalItem item = (CollectionNormalItem) iterator.next();
            if (columnCount == 3) {
                item.setItemViewType(RVViewType.Collection_dialog_column_3);
            } else {
                item.setItemViewType(RVViewType.Collection_dialog_column_2);
            }
        }
        this.adapter.setData(data);
    }

    public final void loadQrCode() {
        Bitmap bitmap;
        Bundle arguments = getArguments();
        String qrCodeUrl = arguments != null ? arguments.getString("BUNDLE_KEY_QR_CODE_URL") : null;
        // Skips QR generation for a missing or empty link, leaving the image view as laid out.
        if (qrCodeUrl == null || StringUtils.isEmpty(qrCodeUrl)) {
            return;
        }
        try {
            // The code is drawn at 48dp square; an encoding failure is treated like a null bitmap
            // and the QR image is simply left unset.
            bitmap = QrCodeUtils.createQrCode(qrCodeUrl, DensityUtils.dp2px(48.0f), DensityUtils.dp2px(48.0f));
        } catch (WriterException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        this.binding.qrCodeImage.setImageDrawable(new BitmapDrawable(bitmap));
    }

    private final void loadLogo() {
        Bitmap logoBitmap;
        // Needs a context; a null context or a null logo leaves the logo view untouched.
        if (getContext() != null && (logoBitmap = QrCodeUtils.getLogoBitmap(getContext())) != null) {
            this.binding.logoImage.setImageBitmap(logoBitmap);
        }
    }

    private final void onSaveClick(View view) {
        Context context = getContext();
        if (context != null) {
            // Captures captureArea with nothing excluded and saves it to the gallery; a
            // UriCallback built on this dialog receives the outcome.
            ViewCaptureUtil.saveBitmapToGallery(context, ViewCaptureUtil.captureViewExcluding(this.binding.captureArea, null), new UriCallback(this));
        }
    }

    /**
     * Static bridge that forwards saved URIs to the given dialog's onSaveResult.
     */
    public static Void saveUris(CollectionQrDialog dialog, Uri[] uris) {
        return dialog.onSaveResult(uris);
    }

    private Void onSaveResult(Uri[] uris) {
        // Success is reported only when firstOrNull yields a non-null URI; otherwise the dialog
        // stays open with no message.
        if (CallbackUtils.firstOrNull(uris) != null) {
            onSaveComplete(uris);
        }
        return null;
    }

    private final void onSaveComplete(Uri... uri) {
        Context context = getContext();
        if (context != null) {
            ToastUtil.show(context.getString(StringResources.save_success));
            // Closes one second after the toast, through dismissIfAttached so a dialog no longer
            // showing by then is not dismissed again.
            this.binding.getRoot().postDelayed(() -> {
                dismissIfAttached();
            }, 1000L);
        }
    }

    private void dismissIfAttached() {
        if (!isShowing()) {
            return;
        }
        dismiss();
    }

    private final void onShareClick(View view) {
        Context context = getContext();
        if (context != null) {
            // Unlike save, share hands the first saved URI and the QR link to ShareUtils, with
            // empty text content, and does not close the dialog.
            ViewCaptureUtil.saveBitmapToGallery(context, ViewCaptureUtil.captureViewExcluding(this.binding.captureArea, null), new Callback() {
                @Override
                public Object onCall(Object[] uriArr) {
                    return share((Uri[]) uriArr);
                }

                @Override
                public Object getFirst(Object... args) {
                    return CallbackUtils.getFirst(this, args);
                }

                public Void share(Uri... uri) {
                    // Only the first URI is shared; any further URIs are ignored.
                    Uri first = (Uri) getFirst(uri);
                    ShareData shareData = new ShareData();
                    shareData.content = "";
                    shareData.link = CollectionQrDialog.this.getQrCodeUrl();
                    ShareUtils.shareImage(context, shareData, first);
                    return null;
                }
            });
        }
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean expanded) {
        // Ignores the expanded flag and passes false to the base style, then replaces its padding
        // with 12dp side margins and fixed gravity.
        super.applyBottomSheetStyle(view, false);
        resetPadding();
        setWindowPadding(DensityUtils.dp2px(12.0f), 0, DensityUtils.dp2px(12.0f), 0);
        setGravity(17);
    }

    @Override
    public DialogCollectionQrBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflates with the fragment's own inflater and no parent, ignoring the passed inflater,
        // container and attach flag.
        DialogCollectionQrBinding inflate = DialogCollectionQrBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * Two-column grid cell showing the image, rank title or fallback text in a gold gradient, the
     * product title and a purchase time line.
     */
    public static final class Column2ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCollectionBinding binding;
        /**
         * Fallback name text resolved once per holder and reused on every bind.
         */
        public final String recommendText;

        public Column2ViewHolder(ViewGroup parent) {
            super(ItemCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            ItemCollectionBinding bind = ItemCollectionBinding.bind(this.itemView);
            this.binding = bind;
            String recommendText = ResourceUtils.getString(this.itemView.getContext(), StringResources.oraimo_s_official_recommend);
            this.recommendText = recommendText;
            // Keeps the name's max width tied to the secondary container's width each time it
            // resizes.
            this.binding.secondaryContainer.setOnSizeListener((w, h, oldw, oldh) -> {
                updateMaxWidth(this, w, h, oldw, oldh);
            });
        }

        public final void bind(CollectionNormalItem item) {
            if (item == null) {
                return;
            }
            ProductItemView.setHolderImageViewSku(this.binding.image, item.main_image, false, DensityUtils.dp2px(6.0f), true, true);
            // An empty rank title falls back to the recommendation text.
            if (StringUtils.isEmpty(item.sale_rank_title)) {
                this.binding.name.setText(this.recommendText);
            } else {
                this.binding.name.setText(item.sale_rank_title);
            }
            GradientTextUtils.setGradientColors(this.binding.name, new int[]{ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.gold_F2C070), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.gold_D29132)}, false);
            this.binding.middleName.setText(item.main_title);
            TextView textView = this.binding.bottomText;
            String t = ResourceUtils.getString(this.itemView.getContext(), StringResources.purchase_time);
            // Purchase line is the localized label, a space, then created_date.
            String format = String.format(t + " " + item.created_date, Arrays.copyOf(new Object[0], 0));
            textView.setText(format);
        }

        private static void updateMaxWidth(Column2ViewHolder holder, int w, int h, int oldw, int oldh) {
            // Reserves 40dp of the container for other content, e.g. 300px wide where 40dp is 40px
            // gives 260px; the setter runs only when the value changes.
            int maxWidth = w - DensityUtils.dp2px(40.0f);
            if (holder.binding.name.getMaxWidth() != maxWidth) {
                holder.binding.name.setMaxWidth(maxWidth);
            }
        }
    }

    /**
     * Three-column grid cell with the same image, name and title as the two-column cell, but no
     * purchase line and a smaller reserve for the name.
     */
    public static final class Column3ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCollectionColumn3Binding binding;
        public final String recommendText;

        public Column3ViewHolder(ViewGroup parent) {
            super(ItemCollectionColumn3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            ItemCollectionColumn3Binding bind = ItemCollectionColumn3Binding.bind(this.itemView);
            this.binding = bind;
            String recommendText = ResourceUtils.getString(this.itemView.getContext(), StringResources.oraimo_s_official_recommend);
            this.recommendText = recommendText;
            this.binding.secondaryContainer.setOnSizeListener((w, h, oldw, oldh) -> {
                updateMaxWidth(this, w, h, oldw, oldh);
            });
        }

        public final void bind(CollectionNormalItem item) {
            if (item == null) {
                return;
            }
            ProductItemView.setHolderImageViewSku(this.binding.image, item.main_image, false, DensityUtils.dp2px(6.0f), true, true);
            if (StringUtils.isEmpty(item.sale_rank_title)) {
                this.binding.name.setText(this.recommendText);
            } else {
                this.binding.name.setText(item.sale_rank_title);
            }
            GradientTextUtils.setGradientColors(this.binding.name, new int[]{ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.gold_F2C070), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorResources.gold_D29132)}, false);
            this.binding.middleName.setText(item.main_title);
        }

        private static void updateMaxWidth(Column3ViewHolder holder, int w, int h, int oldw, int oldh) {
            // Reserves 24dp instead of 40dp, e.g. a 200px container where 24dp is 24px gives
            // 176px.
            int maxWidth = w - DensityUtils.dp2px(24.0f);
            if (holder.binding.name.getMaxWidth() != maxWidth) {
                holder.binding.name.setMaxWidth(maxWidth);
            }
        }
    }
}
