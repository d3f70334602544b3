/*
 * Shows one cell of the Me home list and handles taps on it: either an official service item or an
 * article entry. bindItem stores the item in boundItem and fills the label and icon, and the click
 * listener set up in the constructor reads boundItem on each tap, so a tap acts on the last item
 * bound. Service items open through Jump. Articles of type auth open AuthActivity, feedback
 * articles open the feedback list, and other articles show a web dialog. The feedback and
 * WriteFeedback paths first check login. When logged out, they store a retry task in
 * OraimoStoreApp.pendingLoginHandle and request login instead of navigating.
 */
package com.obdeto.business_mine.me_home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_mine.activity.AuthActivity;
import com.transsion.basic.entity.Jump;
import com.transsion.basic.entity.PushPageType;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.entity.ArticleEntity;
import com.garvevio.java_data.entity.OfficialServiceItem;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.DarkImageView;

import java.util.Arrays;

import unnamed.DialogHelper;
import unnamed.DrawableRes;
import unnamed.FormatUtils;
import unnamed.LoginManager;
import unnamed.FeedbackLoginTask;
import unnamed.ServiceItemLoginTask;
import unnamed.MineServiceItemBinding;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import kotlin.jvm.internal.StringCompanionObject;

public final class MeHomeViewHolder extends RecyclerView.ViewHolder {
  public Object boundItem;
  public final MineServiceItemBinding binding;

  /**
   * A null item is still stored, but the views keep whatever the previous bind put there. For any
   * non-null item, setLoad(null) is called on the icon before the new text and image are chosen.
   */
  public final void bindItem(int position, Object item) {
    this.boundItem = item;
    if (item != null) {
      binding.icon.setLoad(null);
      if (item instanceof OfficialServiceItem) {
        // Night mode is on when uiMode masked with UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_YES. It
        // then picks dark_image over image.
        boolean dark = (itemView.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        binding.text.setText(((OfficialServiceItem)item).name);
        ProductItemView.setHolderImageViewSku(binding.icon, (dark ? ((OfficialServiceItem)item).dark_image : ((OfficialServiceItem)item).image), false);
      } else if (item instanceof ArticleEntity) {
        ArticleEntity.Type frontendType = ((ArticleEntity)item).frontendType;
        // Feedback and auth entries take their label and icon from local resources, not from the
        // article's title and image.
        if (frontendType == ArticleEntity.Type.feedback) {
          binding.text.setText(ResourceUtils.getString(binding.getRoot().getContext(), StringResources.feedback));
          binding.icon.setImageResource(DrawableRes.me_feedback2);
        } else if (frontendType == ArticleEntity.Type.auth) {
          binding.text.setText(ResourceUtils.getString(binding.getRoot().getContext(), StringResources.authentication));
          binding.icon.setImageResource(DrawableRes.authentication2);
        } else {
          boolean dark = (itemView.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
          binding.text.setText(((ArticleEntity)item).title);
          DarkImageView icon = binding.icon;
          String image = ((ArticleEntity)item).image;
          // Articles have no separate dark image field, so in night mode the URL is derived from
          // image by StringUtils.appendDark.
          String imageUrl = dark ? StringUtils.appendDark(image) : image;
          ProductItemView.setHolderImageViewSku(icon, imageUrl, false);
        }
      }
    }
  }

  /**
   * Returns without showing anything when url is empty or the view's context is not a
   * FragmentActivity, because the dialog needs its support FragmentManager.
   */
  public final void showWebDialog(String title, String url) {
    if (!StringUtils.isEmpty(url)) {
      Context context = itemView.getContext();
      FragmentActivity activity = null;
      if (context instanceof FragmentActivity) {
        activity = (FragmentActivity)context;
      }

      if (activity != null) {
        StringCompanionObject marker = StringCompanionObject.INSTANCE;
        // Joins the three parts with no separator, so url "a/b" becomes "a/b?language_code="
        // followed by the current language code.
        String fullUrl = String.format("%s%s%s", Arrays.copyOf(new Object[]{url, "?language_code=", FormatUtils.getLanguageCode()}, 3));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        DialogHelper.showLinkDialog(fragmentManager, title, fullUrl, true);
      }
    }
  }

  public final void openFeedback() {
    // When logged out, nothing opens in this call. A FeedbackLoginTask holding this holder goes
    // into the app-wide pendingLoginHandle slot, and login is requested.
    if (!LoginManager.isLoggedIn()) {
      OraimoStoreApp.pendingLoginHandle = new FeedbackLoginTask(this);
      LoginManager.requestLogin(Boolean.FALSE);
    } else {
      Context context = binding.getRoot().getContext();
      Activity activity = null;
      if (context instanceof Activity) {
        activity = (Activity)context;
      }

      if (activity != null) {
        SugSubjectListActivity.Companion.start(activity);
      }
    }
  }

  public final void openServiceItem() {
    if (!LoginManager.isLoggedIn()) {
      OraimoStoreApp.pendingLoginHandle = new ServiceItemLoginTask(this);
      LoginManager.requestLogin(Boolean.FALSE);
    } else {
      // Uses boundItem as it is at call time, so a non-service item or a null bind ends the call
      // with no jump.
      Object current = boundItem;
      OfficialServiceItem serviceItem = null;
      if (current instanceof OfficialServiceItem) {
        serviceItem = (OfficialServiceItem)current;
      }

      if (serviceItem == null) {
        return;
      }

      Jump.jump(binding.getRoot().getContext(), new BaseJumpableEntity(serviceItem.target_type, serviceItem.keyword));
    }
  }

  public static final Object getBoundItem(MeHomeViewHolder holder) {
    return holder.boundItem;
  }

  /**
   * Static entry point that the click listener uses to reach showWebDialog.
   */
  public static final void openWebPage(MeHomeViewHolder holder, String title, String url) {
    holder.showWebDialog(title, url);
  }

  public MeHomeViewHolder(MineServiceItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // One listener is set per holder for its whole life. Because it reads boundItem on every
    // click, a recycled holder acts on its current item.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Object item = MeHomeViewHolder.this.boundItem;
        if (item instanceof OfficialServiceItem) {
          int target_type = ((OfficialServiceItem)item).target_type;
          Integer typeValue = PushPageType.WriteFeedback.typeValue;
          // If WriteFeedback has no typeValue, every service item takes the direct Jump branch. A
          // matching target_type goes through openServiceItem instead, which requires login before
          // the same jump.
          if (typeValue != null && target_type == typeValue.intValue()) {
            MeHomeViewHolder.this.openServiceItem();
          } else {
            // The jump uses the clicked view's context. A null view passes a null context.
            Context context = v != null ? v.getContext() : null;
            Jump.jump(context, new BaseJumpableEntity(target_type, ((OfficialServiceItem)item).keyword));
          }
        } else if (item instanceof ArticleEntity) {
          ArticleEntity.Type frontendType = ((ArticleEntity)item).frontendType;
          if (frontendType == ArticleEntity.Type.auth) {
            Context context = v != null ? v.getContext() : null;
            Activity activity = null;
            if (context instanceof Activity) {
              activity = (Activity)context;
            }

            if (activity != null) {
              AuthActivity.Companion.start(activity);
            }
          } else if (frontendType == ArticleEntity.Type.feedback) {
            MeHomeViewHolder.this.openFeedback();
          } else {
            String title = ((ArticleEntity)item).title;
            // A null h5_url shows nothing (showWebDialog checks it); a null title shows none.
            String h5Url = ((ArticleEntity)item).h5_url;
            MeHomeViewHolder.openWebPage(MeHomeViewHolder.this, title, h5Url);
          }
        }

      }
    });
  }
}
