/*
 * Hosts a single PointCheckoutFragment under the submit-order title. The point product type
 * travels from Navigator.start as an intent extra into the fragment's newInstance. The fragment is
 * added under a fixed tag only when none exists yet, so a recreated activity keeps the restored
 * fragment rather than adding a second one. getFragment looks it up by the same tag.
 */
package com.obdeto.business_mine.point.checkout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ActivityLoginBinding;
import unnamed.BaseNetViewModel;
import unnamed.ResourceIds;
import unnamed.StringResources;
public final class PointCheckoutActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

  public static final PointCheckoutActivity.Navigator Companion = new PointCheckoutActivity.Navigator(null);
  /**
   * Both the add and every lookup use this tag, the fragment's class name, so the two must stay in
   * step.
   */
  private final String FRAGMENT_TAG = PointCheckoutFragment.class.getName();

  private final PointCheckoutFragment getFragment() {
    Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    // Returns null both when no fragment carries the tag and when the one found is of another
    // type.
    if (!(fragment instanceof PointCheckoutFragment)) {
      fragment = null;
    }

    return (PointCheckoutFragment)fragment;
  }

  private final int getPointProductType() {
    Intent intent = this.getIntent();
    if (intent != null) {
      // The key must match the one written in Navigator.start. A missing intent or a missing extra
      // gives 0.
      return intent.getIntExtra("BUNDLE_KEY_POINT_PRODUCT_TYPE", 0);
    }
    return 0;
  }

  @Override
  public ActivityLoginBinding getContentViewBinding() {
    ActivityLoginBinding binding = ActivityLoginBinding.inflate(this.getLayoutInflater());
    binding.getClass();
    return binding;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    this.initTitle(this.getString(StringResources.submit_order));
    // Skips the add when the tag already exists, so after recreation the fragment keeps its
    // restored state instead of being replaced by a fresh one.
    if (this.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
      this.getSupportFragmentManager().beginTransaction().add(ResourceIds.fragment_container, (Fragment)PointCheckoutFragment.companion.newInstance(this.getPointProductType()), FRAGMENT_TAG).commit();
    }

  }

  @Override
  public void onNetError() {
  }

  public static final void launch(Activity context, int pointProductType) {
    Companion.start(context, pointProductType);
  }

  public static final class Navigator {

    /**
     * Delegates to the no-argument constructor; Companion is built this way with a null marker.
     */
    public Navigator(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Builds an explicit intent for PointCheckoutActivity carrying the product type under the key
     * that getPointProductType reads, then starts it from the given activity.
     */
    public final void start(Activity context, int pointProductType) {
      context.getClass();
      Intent intent = new Intent(context, PointCheckoutActivity.class);
      intent.putExtra("BUNDLE_KEY_POINT_PRODUCT_TYPE", pointProductType);
      context.startActivity(intent);
    }

    public Navigator() {
    }
  }

}
