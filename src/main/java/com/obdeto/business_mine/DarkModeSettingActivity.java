/*
 * Lets the user pick light, dark or follow-system display mode from three check views, and
 * setChecked keeps exactly one of them selected. Each pick stores a code in ThemeStore (0 system,
 * 1 light, 2 dark) and applies a value through NightModeManager, which is -1 for system rather
 * than the stored 0. On setup the stored code preselects the matching check, and each row forwards
 * its click to its check with performClick.
 */
package com.obdeto.business_mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityDarkModeSettingBinding;
import unnamed.BaseNetViewModel;
import unnamed.NightModeManager;
import unnamed.StringRes;
import unnamed.ThemeStore;

public class DarkModeSettingActivity extends BaseTitleActivity<BaseNetViewModel, ActivityDarkModeSettingBinding> {
   public static void launch(Activity activity) {
      Intent intent = new Intent(activity, DarkModeSettingActivity.class);
      activity.startActivity(intent);
   }

   /**
    * The order is always the same: update the selection, persist the code, apply the mode, then
    * call recreateActivities.
    */
   private void onDarkClick(View view) {
      this.setChecked(view);
      ThemeStore.setMode(this, 2);
      NightModeManager.applyNightMode(2);
      this.recreateActivities();
   }

   private void onLightClick(View view) {
      this.setChecked(view);
      ThemeStore.setMode(this, 1);
      NightModeManager.applyNightMode(1);
      this.recreateActivities();
   }

   private void onSysClick(View view) {
      this.setChecked(view);
      ThemeStore.setMode(this, 0);
      // System mode is the one case where the applied value (-1) differs from the stored code (0).
      NightModeManager.applyNightMode(-1);
      this.recreateActivities();
   }

   private void recreateActivities() {
   }

   /**
    * Selects the passed view and clears the other two checks; a view that is none of the three
    * leaves all of them unselected.
    */
   private void setChecked(View view) {
      ActivityDarkModeSettingBinding binding = this.mContentViewBinding;
      binding.lightCheck.setSelected(view == binding.lightCheck);
      binding = this.mContentViewBinding;
      binding.darkCheck.setSelected(view == binding.darkCheck);
      binding = this.mContentViewBinding;
      binding.systemCheck.setSelected(view == binding.systemCheck);
   }

   @Override
   public ActivityDarkModeSettingBinding getContentViewBinding() {
      return ActivityDarkModeSettingBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      super.initViews(savedInstanceState);
      this.initTitle(StringRes.dark_mode);
      DarkModeSettingActivity activity = this;
      // These listeners handle clicks on the check views themselves; the row listeners below reach
      // the same handlers through performClick.
      this.mContentViewBinding.lightCheck.setOnClickListener(view -> this.onLightClick(view));
      this.mContentViewBinding.darkCheck.setOnClickListener(view -> this.onDarkClick(view));
      this.mContentViewBinding.systemCheck.setOnClickListener(view -> this.onSysClick(view));
      // Clicking a whole row acts like clicking its check mark.
      this.mContentViewBinding.lightItem.setOnClickListener(view -> activity.mContentViewBinding.lightCheck.performClick());
      this.mContentViewBinding.darkItem.setOnClickListener(view -> activity.mContentViewBinding.darkCheck.performClick());
      this.mContentViewBinding.systemItem.setOnClickListener(view -> activity.mContentViewBinding.systemCheck.performClick());
      // For example, a stored 1 selects lightCheck; any value outside 0, 1 and 2 leaves all three
      // checks unselected.
      int mode = ThemeStore.getMode(this);
      if (mode != 0) {
         if (mode != 1) {
            if (mode == 2) {
               this.setChecked(this.mContentViewBinding.darkCheck);
            }
         } else {
            this.setChecked(this.mContentViewBinding.lightCheck);
         }
      } else {
         this.setChecked(this.mContentViewBinding.systemCheck);
      }

   }
}
