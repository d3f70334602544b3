/*
 * Consent screen shown before the main app: the user picks a region on a separate region-setting
 * page, ticks an agreement box, and taps agree, which asks the view model to select the region.
 * The agree button's selected look follows the checkbox and the region text. Push or ad jump data
 * found in the launch intent is held until agree, then attached through a callback to whatever
 * intent the view model passes back. The agreement text carries links to the privacy policy and
 * the user agreement, while exit clears the stored push data and quits the app.
 */
package com.transsion.oraimostore.module.account.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.java_data.RegionEntity;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import unnamed.ActivityInstructionBinding;
import unnamed.ApiUrls;
import unnamed.AttributeFormatter;
import unnamed.ColorRes;
import unnamed.DialogHelper;
import unnamed.FontUtils;
import unnamed.GradientHelper;
import unnamed.InstructionViewModel;
import unnamed.PageInfo;
import unnamed.PeSaNumberDialog;
import unnamed.SafeClickListener;
import unnamed.StringRes;
import unnamed.TextChangedWatcher;
import unnamed.ToastUtil;
import unnamed.TrackingHelper;

public class InstructionActivity extends BaseNetActivity<InstructionViewModel, ActivityInstructionBinding> {
    /**
     * Set from local storage in initEvent or from the region page; while it is null, tapping agree
     * does nothing.
     */
    private RegionEntity mRegion;
    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started. The current region goes out under "key_region", and the result is read back
     * under the same key.
     */
    ActivityResultLauncher<RegionEntity> mLauncher = registerForActivityResult(new ActivityResultContract<RegionEntity, RegionEntity>() {
        @Override
        public Intent createIntent(Context context, RegionEntity region) {
            return createRegionSettingIntent(context, region);
        }

        public Intent createRegionSettingIntent(Context context, RegionEntity region) {
            Intent intent = new Intent(InstructionActivity.this, RegionSettingActivity.class);
            intent.putExtra("key_region", region);
            return intent;
        }

        @Override
        public RegionEntity parseResult(int resultCode, Intent data) {
            // Cancelling or returning no data yields null, which onRegionSelected ignores, so the
            // previous region stays.
            if (resultCode != Activity.RESULT_OK) {
                return null;
            }
            if (data == null) {
                return null;
            }
            return (RegionEntity) data.getSerializableExtra("key_region");
        }
    }, new ActivityResultCallback<RegionEntity>() {
        @Override
        public void onActivityResult(RegionEntity result) {
            onRegionSelected(result);
        }

        public void onRegionSelected(RegionEntity result) {
            if (result == null) {
                return;
            }
            mRegion = result;
            // Setting the text fires the itemRegion watcher, which refreshes the agree button.
            mViewBinding.itemRegion.setText(mRegion.name);
        }
    });

    /**
     * Captured from the launch intent in initEvent and forwarded only when agree is tapped.
     */
    private PageEntryData pushOrAdLinkJump;

    private void initListener() {
        mViewModel.getLiveData().observe(this, g -> {
            // Only Boolean payloads are handled here; any other message leaves the loading view
            // visible.
            if (g == null || !(g.value instanceof Boolean)) {
                return;
            }

            mViewBinding.commLoadingView.setVisibility(View.GONE);
            // A false result shows the server's key text when present, and a generic retry message
            // otherwise.
            if (!(boolean) g.value) {
                ToastUtil.show(StringUtils.isNotEmpty(g.key) ? g.key : getString(StringRes.operation_failed_retry));
            }
        });

        mViewBinding.itemRegion.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(String s) {
                super.onTextChanged(s);
                if (isFinishing() || isDestroyed() || mViewBinding == null) {
                    return;
                }

                refreshAgreeBtnColor();
            }
        });

        mViewBinding.itemRegion.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The region cannot be changed while a selection request is pending.
                if (mViewBinding.commLoadingView.isShown()) {
                    return;
                }

                mLauncher.launch(mRegion);
            }
        });

        mViewBinding.cbText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The label and the wider click area both forward to the checkbox, so all three
                // toggle the same state.
                mViewBinding.cb.performClick();
            }
        });

        mViewBinding.cbClickArea.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                mViewBinding.cb.performClick();
            }
        });

        mViewBinding.cb.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The selected state serves as the checked flag and is flipped by hand; ticking
                // the box returns the label from red to gray.
                boolean valueFinal = mViewBinding.cb.isSelected();
                mViewBinding.cb.setSelected(!valueFinal);

                if (!valueFinal) {
                    mViewBinding.cbText.setTextColor(getColor(ColorRes.gray1_666666));
                }

                refreshAgreeBtnColor();
            }
        });

        mViewBinding.tvAgree.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // When the box is unticked, agree shakes the box and its label and turns the label
                // red instead of sending a request.
                if (!mViewBinding.cb.isSelected()) {
                    PeSaNumberDialog.shakeView(mViewBinding.cbText);
                    PeSaNumberDialog.shakeView(mViewBinding.cb);
                    mViewBinding.cbText.setTextColor(getColor(ColorRes.red_error));
                    return;
                }

                // With no region, agree returns without showing anything.
                if (mRegion == null) {
                    return;
                }

                mViewBinding.commLoadingView.setVisibility(View.VISIBLE);

                // Forwards pending push/ad jump data to the intent that opens the next page
                Callback attachCallback = new Callback<Void, Intent>() {
                    @Override
                    public Void onCall(Intent... intents) {
                        // Only the first intent passed in receives the jump data.
                        Intent intent = getFirst(intents);
                        if (intent == null) {
                            return null;
                        }

                        if (pushOrAdLinkJump == null) {
                            return null;
                        }

                        putExtra2Intent(intent, pushOrAdLinkJump);
                        return null;
                    }
                };
                // The view model gets the callback, so the stored jump data reaches the intent it
                // supplies.
                mViewModel.selectRegion(mRegion, true, attachCallback);
            }
        });

        mViewBinding.tvExit.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Removes the stored push payload under the same key the intents use before the
                // app exits.
                SPUtil.remove("BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY");
                OraimoStoreApp.getInstance().exitApp();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public ActivityInstructionBinding getViewBinding() {
        return ActivityInstructionBinding.inflate(getLayoutInflater());
    }

    private void initText() {
        mViewBinding.cbText.setTypeface(FontUtils.getRegularTypeface(this));

        Typeface typeface = FontUtils.getMediumTypeface(this);

        String tips = getString(StringRes.app_permission_tips);
        String des = getString(StringRes.app_permission);
        SpannableString spannableString = AttributeFormatter.createColoredSpan(tips, des, getColor(ColorRes.black), typeface);
        mViewBinding.tvPermissionTips.setText(spannableString);

        int greenColor = getColor(ColorRes.theme_green);

        String privacyPolicy = getString(StringRes.privacy_policy);
        SpannableString result = AttributeFormatter.createClickableSpan(getString(StringRes.read_protocol_tips), privacyPolicy, greenColor, typeface, new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Appends the language code as a query parameter, e.g. the base URL followed by
                // "?language_code=" and the code.
                String url = String.format("%s?language_code=%s", ApiUrls.getPrivacyPolicyUrl(), AttributeFormatter.getLanguageCode());
                try {
                    DialogHelper.showLinkDialog(getSupportFragmentManager(), privacyPolicy, url, true);
                } catch (Exception e) {
                    CommWebActivity.jumpWithUrl(InstructionActivity.this, url);
                }
            }
        });

        String userAgreement = getString(StringRes.user_agreement);

        // Builds on the first result, so both links live in one piece of text.
        result = AttributeFormatter.createClickableSpan(
                result,
                userAgreement,
                greenColor,
                typeface,
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        String url = String.format("%s?language_code=%s", ApiUrls.getUserProtocolUrl(),
                                AttributeFormatter.getLanguageCode());
                        try {
                            DialogHelper.showLinkDialog(getSupportFragmentManager(), userAgreement, url, true);
                        } catch (Exception e) {
                            CommWebActivity.jumpWithUrl(InstructionActivity.this, url);
                        }
                    }
                }
        );
        mViewBinding.tvProtocolTips.setText(result);
        // Clickable spans receive taps only with a link movement method set on the view.
        mViewBinding.tvProtocolTips.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvProtocolTips.setHighlightColor(getColor(ColorRes.translate));
    }

    @Override
    public void initEvent() {
        super.initEvent();

        setStatusBarColor(Color.TRANSPARENT, true);

        initText();

        initListener();

        // The stored region may be null, which leaves the field empty and the agree button
        // unselected.
        mRegion = mViewModel.getLocalRegion(this);
        mViewBinding.itemRegion.setText(mRegion == null ? null : mRegion.name);

        // The callback runs only when the intent carries a PageEntryData extra.
        parseIntent(this, new Callback<Void, PageEntryData>() {
            @Override
            public Void onCall(PageEntryData... dataArray) {
                pushOrAdLinkJump = getFirst(dataArray);
                return null;
            }
        });

        TrackingHelper.trackPage(this, mViewModel);
    }

    private void refreshAgreeBtnColor() {
        if (mViewBinding == null) return;

        if (mViewBinding == null || mViewBinding.tvAgree == null || mViewBinding.cb == null || mViewBinding.itemRegion == null) {
            return;
        }

        mViewBinding.tvAgree.setBackground(GradientHelper.createButtonBackground(this));
        // Selected only when the box is ticked and the region text is non-empty; a new background
        // is built on every call.
        mViewBinding.tvAgree.setSelected(mViewBinding.cb.isSelected() && !TextUtils.isEmpty(mViewBinding.itemRegion.getText()));
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo bus = new PageInfo();
        bus.pageId = "agree";
        bus.pageName = "agree";
        return bus;
    }

    /**
     * parseIntent and putExtra2Intent use the same extra key, so data written by one is read by
     * the other. This method returns silently on a null activity, callback or intent, or when the
     * extra is not a PageEntryData.
     */
    public static void parseIntent(Activity activity, Callback<Void, PageEntryData> callback) {
        if (activity == null || callback == null) {
            return;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }

        Serializable serializable = intent.getSerializableExtra("BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY");
        if (!(serializable instanceof PageEntryData)) {
            return;
        }

        callback.onCall((PageEntryData) serializable);
    }

    public static void putExtra2Intent(Intent intent, PageEntryData dataFromPush) {
        if (intent == null) {
            return;
        }

        if (dataFromPush == null) {
            return;
        }

        intent.putExtra("BUNDLE_KEY_PUSH_DATA_TO_MAIN_ACTIVITY", dataFromPush);
    }

    @Override
    public void onNetError() {
        // Hiding the loading view makes the region picker usable again after a failed request.
        mViewBinding.commLoadingView.setVisibility(View.GONE);
        ToastUtil.show(getString(StringRes.network_unavailable));
    }
}
