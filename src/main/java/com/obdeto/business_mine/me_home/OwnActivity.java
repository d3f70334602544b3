/*
 * Full-screen page that hosts a CollectionListFragment and exposes public methods that change its
 * header and body. showEmpty and showList switch between a white background with the list
 * container hidden and a transparent one with it shown. showShareIcon shows a share button when a
 * page of results holds at least one normal collection item; the button opens a QR dialog with
 * those items and the page's totals. showWhyIcon shows a button that opens a given URL in the
 * common web activity. fullscreen() returns true, and the header view is given the status bar's
 * height.
 */
package com.obdeto.business_mine.me_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityOwnBinding;
import unnamed.ClickListener;
import unnamed.CollectionListFragment;
import unnamed.CollectionQrDialog;
import unnamed.ColorRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.ViewIds;

public final class OwnActivity
      extends BaseNetActivity<MineViewModel, ActivityOwnBinding> {
   /**
    * Tag used to find the hosted fragment again after the activity is re-created.
    */
   private final static String FRAGMENT_TAG = OwnActivity.class.getSimpleName();
   public static final OwnActivity.OwnLauncher Companion = new OwnActivity.OwnLauncher(null);

   public static final void launch(Activity activity) {
      Companion.start(activity);
   }

   /**
    * Sends the back button through the dispatcher, so any registered back callbacks run before the
    * default finish.
    */
   private final void onBackClick(View view) {
      this.getOnBackPressedDispatcher().onBackPressed();
   }

   private final void onShareClick(View view) {
   }

   /**
    * Sets the header view's height, not a margin, to the status bar height. Layout params that are
    * not ConstraintLayout params leave the header unchanged.
    */
   private final void setBackIconMarginTop() {
      int statusBarHeight = ScreenUtils.getStatusBarHeight((Activity)this);
      ViewGroup.LayoutParams layoutParams = this.mViewBinding.headerView.getLayoutParams();
      ViewGroup.MarginLayoutParams params = null;
      if (layoutParams instanceof ConstraintLayout.LayoutParams) {
         params = (ConstraintLayout.LayoutParams)layoutParams;
      }

      if (null != params) {
         params.height = statusBarHeight;
      }
   }

   @Override
   public boolean fullscreen() {
      return true;
   }

   @Override
   public ActivityOwnBinding getViewBinding() {
      return ActivityOwnBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initEvent() {
      super.initEvent();
      ScreenUtils.setStatusBarLight((Activity)this, false);
      this.setBackIconMarginTop();
   }

   @Override
   public void initViews(Bundle bundle) {
      super.initViews(bundle);
      // The fragment is added only once. After re-creation the fragment manager restores it, and
      // adding another would stack a second copy.
      if (null == this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG)) {
         final Fragment fragment = (Fragment)(new CollectionListFragment());
         this.getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, fragment, FRAGMENT_TAG).commit();
      }

      this.mViewBinding.backButton.setOnClickListener(view -> onBackClick(view));
   }

   @Override
   public void onNetError() {
   }

   public final void showEmpty() {
      if (null == this.mViewBinding) {
         return;
      }

      // showEmpty uses INVISIBLE, so the list container still keeps its space in the layout.
      this.mViewBinding.headerView.setBackgroundColor(ResourceUtils.getColor(this, ColorRes.white));
      this.mViewBinding.bodyView.setBackgroundColor(ResourceUtils.getColor(this, ColorRes.white));
      this.mViewBinding.listContainer.setVisibility(View.INVISIBLE);
   }

   public final void showList() {
      if (null == this.mViewBinding) {
         return;
      }

      // Colour 0 is fully transparent, so the header and body show whatever lies behind them.
      this.mViewBinding.headerView.setBackgroundColor(0);
      this.mViewBinding.bodyView.setBackgroundColor(0);
      this.mViewBinding.listContainer.setVisibility(View.VISIBLE);
   }

   public final void showShareIcon(BasePageableEntity<?> qrCodeEntity) {
      if (null == qrCodeEntity) {
         return;
      }

      // Only an ArrayList payload is looked at; a null or any other List type returns without
      // showing the button.
      List<?> data = qrCodeEntity.data;
      ArrayList<?> collectionItems = null;
      if (data instanceof ArrayList) {
         collectionItems = (ArrayList<?>) data;
      }

      if (null == collectionItems) {
         return;
      }
      ArrayList collectionData = new ArrayList();
      int i = 0;

      // Each element is cast to RVData, and only normal collection items are kept. For example, 5
      // items of which 2 are normal give a 2-item list for the dialog.
      for(int size = collectionItems.size(); i < size; ++i) {
         RVData item = (RVData)collectionItems.get(i);
         RVViewType viewType = null != item ? item.getViewType() : null;
         if (viewType == RVViewType.Collection_list_normal_item) {
            collectionData.add(item);
         }
      }

      // With no normal items the button's visibility is left as it was.
      if (collectionData.isEmpty()) {
         return;
      }

      this.mViewBinding.shareButton.setVisibility(View.VISIBLE);

      // The listener is set only when frontendRespondRefresh is true. Otherwise the button becomes
      // visible and keeps whatever listener it already had.
      if (qrCodeEntity.frontendRespondRefresh) {
         this.mViewBinding.shareButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
               // The dialog gets the filtered items, plus the owned quantity, grand total and
               // share URL, all from the page entity captured in this call.
               CollectionQrDialog.CollectionDialogLauncher launcher = CollectionQrDialog.Companion;
               OwnActivity activity = OwnActivity.this;
               ArrayList items = collectionData;
               BasePageableEntity<?> pageEntity = qrCodeEntity;
               int ownedQty = pageEntity.owned_qty;
               String grandTotal = pageEntity.grand_total;
               String shareUrl = qrCodeEntity.my_owned_share_url;
               launcher.show(activity, items, ownedQty, grandTotal, shareUrl);
            }
         });
      }
   }

   public final void showWhyIcon(String url) {
      // A null URL leaves the button untouched.
      if (null == url) {
         return;
      }

      this.mViewBinding.whyButton.setVisibility(View.VISIBLE);
      this.mViewBinding.whyButton.setOnClickListener((new ClickListener() {
         @Override
         public void handleClick(View view) {
            CommWebActivity.jumpWithUrl(OwnActivity.this, url);
         }
      }));
   }

   public static final class OwnLauncher {
      public OwnLauncher() {
      }

      public OwnLauncher(DefaultConstructorMarker marker) {
         this();
      }

      public final void start(Activity activity) {
         Intent intent = new Intent(activity, OwnActivity.class);
         activity.startActivity(intent);
      }
   }
}
