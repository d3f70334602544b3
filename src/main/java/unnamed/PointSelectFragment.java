/*
 * Bottom-sheet dialog at 80% height that lets the user pick one points option. Arguments built by
 * newInstance supply the point balance, the option list and any previous choice. initPointList
 * places the options between two Point(0, ...) entries, restores the previous selection and hands
 * the list to PointAdapter. Each selection change re-runs updateConfirmButton. Confirming passes
 * the first selected Point to selectCallback, after checkCustomInput when that Point is custom.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.Point;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PointSelectFragment extends BaseDialogFragment<DialogPointSelectBinding> {

    public final PointAdapter adapter = new PointAdapter();
    public Callback selectCallback;
    /**
     * Both are filled by bindPointInfo from the PointEntity argument, and checkCustomInput
     * compares a custom entry against both. They stay 0 when that argument is absent.
     */
    public long availablePoints, totalPoints;
    /**
     * Null when newInstance received no id; markSelectedPoint then leaves every option's selection
     * as it is.
     */
    public Integer usedPointId;
    public String usedCustomContent;
    public boolean useCustomContent;

    @Override
    public DialogPointSelectBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return DialogPointSelectBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void applyBottomSheetStyle(View bottomSheet, boolean isComposeDialog) {
        super.applyBottomSheetStyle(bottomSheet, isComposeDialog);
        resetPadding();
        setHeightRatio(0.8f);
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        binding.titleBar.close.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                dismiss();
            }
        });
        adapter.setOnSelectChanged(new Runnable() {
            @Override
            public void run() {
                // Selection callbacks can arrive after dismissal or view teardown, so the button
                // is refreshed only while the dialog shows and the binding exists.
                if (isShowing() && binding != null) {
                    updateConfirmButton();
                }
            }
        });
        binding.titleBar.title.setText(getString(StringResources.select_points));
        binding.confirm.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                if (selectCallback != null) {
                    // Only the first selected Point is acted on. A custom one is forwarded only if
                    // its text is non-empty and passes checkCustomInput; otherwise nothing is
                    // sent, and nothing here dismisses the dialog.
                    List<?> data = adapter.getData();
                    for (Object object : data) {
                        if (object instanceof Point) {
                            Point point = (Point) object;
                            if (point.frontendSelected) {
                                if (point.custom) {//需要验证自定义点数
                                    String customPointContent = point.frontendCustomContent;
                                    if (StringUtils.isNotEmpty(customPointContent)) {
                                        if (checkCustomInput(customPointContent)) {
                                            selectCallback.onCall(new Point[]{point});
                                        }
                                    }
                                } else {//不需要验证自定义点数
                                    selectCallback.onCall(new Point[]{point});
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
        // setupRecyclerView runs before initPointList fills the adapter. markSelectedPoint inside
        // initPointList uses usedPointId and useCustomContent, which are set by onInitViews.
        setupRecyclerView();
        initPointList();
        bindPointInfo();
    }

    public void bindPointInfo() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable pointEntity = arguments.getSerializable("BUNDLE_KEY_POINT_RULE_AND_USER_HAS");
            if (pointEntity instanceof CheckoutEntity.PointEntity) {
                CheckoutEntity.PointEntity entity = (CheckoutEntity.PointEntity) pointEntity;
                availablePoints = entity.available;
                totalPoints = entity.total;
                // unit is turned into a String by concatenation and placed, together with
                // unit_exchange_amount, into the localized rule template.
                binding.exchangeRule.setText(String.format(getString(StringResources.xxx_for_every_yyy), entity.unit + "", entity.unit_exchange_amount));
                // The total and available counts are passed as the two substitutions, each with
                // theme green, over black as the base color, with %s as the placeholder pattern.
                SpannableString spannableText = SpanUtils.applyAlternatingSpans(getString(StringResources.all_point_and_available_point), ResourceUtils.getColor(getContext(), ColorRes.black), new String[]{
                        entity.total + "", entity.available + ""
                }, new int[]{ResourceUtils.getColor(getContext(), ColorRes.theme_green), ResourceUtils.getColor(getContext(), ColorRes.theme_green)}, null, "%s");
                binding.pointSummary.setText(spannableText);
            }
        }
    }

    public void setSelectCallback(Callback callback) {
        this.selectCallback = callback;
    }

    @Override
    public void onInitViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // newInstance stores the id only when it is non-null, so containsKey separates "no
            // previous choice" from an id of 0.
            if (!arguments.containsKey("BUNDLE_KEY_POINT_USED_ID")) {
                usedPointId = null;
            } else {
                usedPointId = arguments.getInt("BUNDLE_KEY_POINT_USED_ID", 0);
            }
            usedCustomContent = arguments.getString("BUNDLE_KEY_POINT_USED_CUSTOM");
            useCustomContent = arguments.getBoolean("BUNDLE_KEY_POINT_CUSTOM");
        }
    }

    public void updateConfirmButton() {
        List<?> data = adapter.getData();
        boolean hasSelected = false;

        for (Object object : data) {
            if (!(object instanceof Point)) continue;

            Point point = (Point) object;

            if (point.frontendSelected) {

                if (point.custom) {
                    String customPointContent = point.frontendCustomContent;

                    if (StringUtils.isNotEmpty(customPointContent)) {
                        // The button is enabled only for a plain decimal of at most 20 characters
                        // that is greater than zero. For example, "12" and "0.5" enable it, while
                        // "0", "-3", "1e3" and an empty entry disable it.
                        if(customPointContent.matches("[0-9]+(\\.[0-9]+)?") && customPointContent.length() <= 20){
                            hasSelected = new BigDecimal(customPointContent).compareTo(BigDecimal.ZERO) > 0;
                        }else{
                            hasSelected = false;
                        }
                    } else {
                        hasSelected = false;
                    }

                } else {
                    hasSelected = true;
                }

                // Stops at the first selected Point, matching the confirm handler.
                break;
            }
        }
        binding.confirm.setEnabled(hasSelected);
        // The same color is passed for both arguments of applyRoundColor, in both the enabled and
        // the disabled state.
        binding.confirm.applyRoundColor(ResourceUtils.getColor(getContext(), hasSelected ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc),
                ResourceUtils.getColor(getContext(), hasSelected ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc));
    }

    public void initPointList() {
        List<Object> dataList = new ArrayList<>();
        // A Point(0, false) is always placed first and a Point(0, true) last, around any options
        // from the arguments.
        dataList.add(new Point(0, false));
        Bundle arguments = getArguments();
        if (arguments != null) {
            Serializable serializable = arguments.getSerializable("BUNDLE_KEY_POINT_DATA_LIST");
            if (serializable instanceof ArrayList) {
                List pointData = (ArrayList<?>) serializable;
                if (!pointData.isEmpty()) {
                    // The loop breaks after its first pass, so only the first option is flagged
                    // frontendHighest.
                    for (int index = 0, size = pointData.size(); index < size; index++) {
                        Point point = (Point) pointData.get(index);
                        if (point != null) {
                            point.frontendHighest = true;
                        }
                        break;
                    }
                }
                dataList.addAll(pointData);
            }
        }
        dataList.add(new Point(0, true));
        markSelectedPoint(dataList);
        adapter.setData(dataList);
    }

    /**
     * All non-null entries are deselected first, then the first match is selected. In custom mode
     * that is the first point with custom set, which also gets the saved text back; otherwise it
     * is the first point whose exchange_point equals usedPointId.
     */
    public void markSelectedPoint(List dataList) {
        if (usedPointId != null) {
            for (Object object : dataList) {
                if (object == null) {
                    continue;
                }
                Point point = (Point) object;
                point.frontendSelected = false;
            }
            for (Object object : dataList) {
                if (object == null) {
                    continue;
                }
                Point point = (Point) object;
                if (useCustomContent) {//使用输入点数内容选项
                    if (point.custom) {
                        point.frontendSelected = true;
                        point.frontendCustomContent = usedCustomContent;
                        break;
                    }
                } else {
                    if (point.exchange_point == usedPointId) {
                        point.frontendSelected = true;
                        break;
                    }
                }
            }
        }
    }

    private void setupRecyclerView() {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final boolean checkCustomInput(String customPointContent) {
        if (StringUtils.isInteger(customPointContent)) {
            // The value is capped at Long.MAX_VALUE before conversion, so an oversized integer
            // such as twenty nines becomes Long.MAX_VALUE and fails both limits instead of
            // wrapping.
            long point = new BigDecimal(customPointContent).min(BigDecimal.valueOf(Long.MAX_VALUE)).longValue();
            // With available 300 and total 500: 250 returns true, 400 shows the limit-exceeded
            // toast and 600 shows the not-enough toast, and both of those return false. Input that
            // is not an integer returns false without a toast.
            boolean acceptTotal = isNotGreater(point, availablePoints);
            boolean acceptAll = isNotGreater(point, totalPoints);
            if (acceptTotal) {
                return true;
            } else if (acceptAll) {
                ToastUtil.show(getString(StringResources.points_limit_exceeded));
            } else {
                ToastUtil.show(getString(StringResources.your_points_are_not_enough));//您的积分不够
            }
        }
        return false;
    }

    /**
     * The comparison is inclusive, so spending exactly the limit is accepted.
     */
    public final boolean isNotGreater(long point, long maxPoint) {
        return point <= maxPoint;
    }

    public void endLoading() {
        binding.loading.getRoot().setVisibility(View.GONE);
    }

    public void startLoading() {
        binding.loading.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The option list and the balance entity are stored as Serializable values, and the previous
     * id is added only when it is non-null.
     */
    public static PointSelectFragment newInstance(CheckoutEntity.PointEntity pointEntity, ArrayList pointList, Integer usedPointId, String usedPointCustomContent, boolean usePointCustomContent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_POINT_RULE_AND_USER_HAS", pointEntity);
        bundle.putSerializable("BUNDLE_KEY_POINT_DATA_LIST", pointList);
        if (usedPointId != null) {
            bundle.putInt("BUNDLE_KEY_POINT_USED_ID", usedPointId);
        }
        bundle.putString("BUNDLE_KEY_POINT_USED_CUSTOM", usedPointCustomContent);
        bundle.putBoolean("BUNDLE_KEY_POINT_CUSTOM", usePointCustomContent);
        PointSelectFragment pointSelectFragment = new PointSelectFragment();
        pointSelectFragment.setArguments(bundle);
        return pointSelectFragment;
    }

}
