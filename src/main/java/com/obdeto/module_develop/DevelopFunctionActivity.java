/*
 * Developer test screen whose buttons each open a screen or dialog with hard-coded sample data.
 * onCreate inflates the view binding and attaches all click handlers. Most handlers start an
 * activity or show a DialogFragment through the support fragment manager. Two paths use
 * reflection: order submission goes through ReflectiveLauncher with an ApiCode, and the language
 * switch calls a static method found by class name at run time.
 */
package com.obdeto.module_develop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.milavik.business_login.EmailCodeActivity;
import com.obdeto.business_activity.ZhongChouListActivity;
import com.obdeto.business_mine.me_home.OwnActivity;
import com.obdeto.business_mine.point.order_submitted.PointOrderSubmittedActivity;
import com.transsion.basic.entity.PageEntryDataOrderSubmit;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.garvevio.java_data.entity.PointGenerateOrderResponse;
import com.garvevio.java_data.entity.response.OrderShare;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ApiCode;
import unnamed.ClickListener;
import unnamed.DevelopFunctionBinding;
import unnamed.GiftDialogFragment;
import unnamed.HonorDialog;
import unnamed.ReflectiveLauncher;
import unnamed.UpdateDialogFragment;

public class DevelopFunctionActivity extends AppCompatActivity
{
    private DevelopFunctionBinding binding;

    public static void launch(Activity activity)
    {
        activity.startActivity(new Intent(activity, DevelopFunctionActivity.class));
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any of its views are used below.
        binding = DevelopFunctionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.showSpContentButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                Intent intent = new Intent(DevelopFunctionActivity.this, ShowSpContentActivity.class);
                startActivity(intent);
            }
        });
        binding.switchLanguageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Reads the input when the button is clicked, not when the screen is created, so
                // the current text is used.
                String countryCode = binding.languageInput.getText().toString();
                callSwitchLanguage(countryCode);
            }
        });

        binding.honorDialogButton.setOnClickListener(this::onHonorDialogClick);
        binding.pointOrderButton.setOnClickListener(this::onPointOrderSuccessClick);
        binding.upgradeDialogButton.setOnClickListener(this::onUpgradeDialogClick);
        binding.collectionListButton.setOnClickListener(this::onCollectionListClick);
        binding.collectionListDialogButton.setOnClickListener(this::onCollectionListDialogClick);
        binding.freeProductDialogButton.setOnClickListener(this::onFreeProductListDialogClick);
        binding.emailCodeButton.setOnClickListener(new ClickListener()
        {
            @Override public void onViewClick(View view)
            {
                EmailCodeActivity.launch(DevelopFunctionActivity.this, null, -1);
            }
        });
        binding.crowdfundingButton.setOnClickListener(new ClickListener()
        {
            @Override public void onViewClick(View view)
            {
                onStartCrowdfundingListActivityClick(view);
            }
        });
        binding.orderSubmittedButton.setOnClickListener(
                view -> onOrderSubmitted(view, "", null, false, false, false));
    }

    private void onStartCrowdfundingListActivityClick(View view)
    {
        startActivity(new Intent(this, ZhongChouListActivity.class));
    }

    /**
     * Packs its arguments into an Object array in a fixed order (activity, orderSn, orderResult,
     * then the three flags), which the launcher receives together with the ApiCode; any failure is
     * only printed.
     */
    private void onOrderSubmitted(View view, String orderSn, OrderResultEntity orderResult,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag)
    {
        try
        {
            new ReflectiveLauncher().launch(ApiCode.SUBMIT_ORDER_SUCCESS_ACTIVITY_JUMP_WITH_ORDER_INFO,
                    new Object[]{this, orderSn, orderResult, firstFlag, secondFlag, thirdFlag});
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void onFreeProductListDialogClick(View view)
    {
        new GiftDialogFragment().show(getSupportFragmentManager(),
                GiftDialogFragment.class.getSimpleName());
    }

    private void onCollectionListDialogClick(View view)
    {
    }

    private void onCollectionListClick(View view)
    {
        OwnActivity.launch(this);
    }

    /**
     * Builds a fake point-order response with fixed values and passes it to the order-submitted
     * screen inside a PageEntryDataOrderSubmit.
     */
    private void onPointOrderSuccessClick(View view)
    {
        List<String> redeemCodes = new ArrayList<>();
        redeemCodes.add("fjekfeklwajfjlakwjfgk####################");

        PointGenerateOrderResponse response = new PointGenerateOrderResponse();
        response.points_left = 43L;
        response.exchange_point = 342L;
        response.exchange_time = "jkfe";
        response.point_product_type = 5;
        response.redeem_codes = redeemCodes;
        response.exchange_description = "rkjk";
        response.point_sn = "JKJ";

        PageEntryDataOrderSubmit entryData = new PageEntryDataOrderSubmit();
        entryData.response = response;
        PointOrderSubmittedActivity.launch(this, entryData);
    }

    private void onUpgradeDialogClick(View view)
    {
        UpdateDialogFragment.newInstance(null)
                .show(getSupportFragmentManager(), UpdateDialogFragment.class.getSimpleName());
    }

    /**
     * Creates four sample share entries with sale ranks 1 to 4 and matching numbered titles; all
     * four share the same image and detail URL.
     */
    private void onHonorDialogClick(View view)
    {
        ArrayList<OrderShare> honorInfos = new ArrayList<>();
        for (int i = 0; i < 4; i++)
        {
            OrderShare info = new OrderShare();
            info.sale_rank = i + 1;
            info.sale_rank_title = "标题 " + (i + 1);
            info.main_title = "标题 " + (i + 1);
            info.main_image = "https://p1.ssl.qhimg.com/t013fcb3fe06f3edc10.jpg";
            info.detail_url = "https://p1.ssl.qhimg.com/t013fcb3fe06f3edc10.jpg";
            honorInfos.add(info);
        }
        DialogFragment dialogFragment = HonorDialog.newInstance(honorInfos);
        // The string tag identifies the dialog within the fragment manager.
        dialogFragment.show(getSupportFragmentManager(), "HonorDialog");

    }

    /**
     * Accepts only ar, bn, fr, pt and zh, ignoring case; anything else, including null or empty
     * input, falls back to ar. For example, "FR" becomes "fr" and "de" becomes "ar".
     */
    public static void callSwitchLanguage(String countryCode)
    {
        if (StringUtils.isEmpty(countryCode) || !("ar".equalsIgnoreCase(countryCode) ||
                "bn".equalsIgnoreCase(countryCode) || "fr".equalsIgnoreCase(countryCode) ||
                "pt".equalsIgnoreCase(countryCode) || "zh".equalsIgnoreCase(countryCode)))
            countryCode = "ar";
        else countryCode = countryCode.toLowerCase(Locale.US);
        try
        {
            // The class is found by name at run time, so it does not have to be on this module's
            // compile classpath.
            Class<?> SPManager = Class.forName("com.transsion.oraimostore.utils.SPManager");
            Method switchLanguage = SPManager.getMethod("switchLanguage", String.class, Callback.class);
            // A null receiver works because the method is called as static; the Callback argument
            // is passed as null.
            switchLanguage.invoke(null, countryCode, null);
        }
        catch (ClassNotFoundException e)
        {
            // Every reflection failure is printed and swallowed, so a missing class or method
            // leaves the language unchanged without any message to the user.
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException | InvocationTargetException e)
        {
            e.printStackTrace();
        }
    }
}
