/*
 * Lets the user pick a self pick-up station by drilling down through area levels, then confirm the
 * choice. onContentViewReady builds one AreaTab per area config passed in the arguments and
 * restores picked areas from the host's area map. If every tab is already restored, it fetches
 * stations for the deepest area. Otherwise it opens the area panel and loads an area list.
 * Clicking an area in a non-last level loads the next level through loadStationsForArea; clicking
 * one in the last level requests stations, which onStationsLoaded shows. The tabs list, the
 * adapters' item flags and the host activity's ziTiDialogSelectedTabKey form the shared state that
 * the tab views, the area panel and the confirm button are redrawn from.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.oraimostore.module.cart.view.CheckoutActivity;
import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Several methods that can run from click or load callbacks check binding for null before touching
 * views.
 */
public class SelfPickUpDialog extends BaseDialogFragment<DialogSelfPickUpBinding> {

    /**
     * newInstance writes these keys and the getters read them. Address, area configs and station
     * code are written only when present, so the readers check containsKey or tolerate a null
     * result.
     */
    private static final String BUNDLE_KEY_STATION_CODE_SELECTED = "BUNDLE_KEY_STATION_CODE_SELECTED";
    private static final String BUNDLE_KEY_CENG_JI = "BUNDLE_KEY_CENG_JI";
    private static final String BUNDLE_KEY_SELF_PICK_UP_ADDRESS = "BUNDLE_KEY_SELF_PICK_UP_ADDRESS";
    private static final String BUNDLE_KEY_SHIPPING_METHOD_ID = "BUNDLE_KEY_SHIPPING_METHOD_ID";
    private static final String BUNDLE_KEY_OLD_IS_ZI_TI = "BUNDLE_KEY_OLD_IS_ZI_TI";

    /**
     * onConfirmClick reaches this through CheckoutActivity, so that activity type implements it.
     * It receives the live tabs list with each level's picked area, not a copy.
     */
    public interface OnStationSelectListener {
        void onSelect(AddressEntity address, SelfPickUpPointResponse.Item station, List<AreaTab> config, boolean isZiTi, Long shippingMethodId);
    }

    /**
     * getViewModel returns null when the host activity does not implement this, and the loaders
     * then skip the request or report a null list.
     */
    public interface CheckoutHost {

        SelfPickUpViewModel getVM();
    }

    /**
     * A single drill-down level keyed by its config name. areaEntity is the area picked at that
     * level; it stays null until the user picks one or it is restored from the host's map or from
     * a station response.
     */
    public static final class AreaTab {
        public BaseCategoryEntity areaEntity;
        public final String key;
        public final AreaConfigEntity.ConfigAttrs configAttrs;

        public AreaTab(String key, AreaConfigEntity.ConfigAttrs configAttrs) {
            this.key = key;
            this.configAttrs = configAttrs;
        }
    }

    /**
     * Ordered from the top level down. Index i matches the frontend_city_tab_index stamped on
     * areas fetched for that level, and onCategoryClick relies on that match. updateTabViews shows
     * only the first three.
     */
    public final List<AreaTab> tabs = new ArrayList<>();
    public final StationAdapter stationAdapter = new StationAdapter();
    public final CategoryAdapter categoryAdapter = new CategoryAdapter();

    /**
     * Opens the area panel and reloads the choices for the currently selected level. With no
     * usable parent it loads the top level (id 0) at index 0. Otherwise it loads the children of
     * the area picked in the tab just before the selected one, passing that tab's index.
     */
    private void loadStations() {
        if (binding == null) {
            return;
        }

        binding.areaPanel.setVisibility(View.VISIBLE);
        // The arrow points up while the panel is open; collapseArea turns it back down.
        binding.foldArrow.setImageResource(DrawableRes.up);

        Object[] tuple = findPreviousTab();
        if (tuple == null) {
            loadStationsForArea(0, resultCallback, 0);
        } else {
            BaseCategoryEntity areaEntity = (BaseCategoryEntity) tuple[0];
            int cityTabIndex = (Integer) tuple[1];
            loadStationsForArea(areaEntity.id, resultCallback, cityTabIndex);
        }

        // Redraws the tabs right away; the area list itself arrives later through resultCallback.
        updateTabViews();
    }

    /**
     * Shared sink for area-list loads. A null or empty list, which is also what failures and a
     * missing view model deliver, leaves the list already shown in place.
     */
    public final AreaResultCallback resultCallback = (list) -> {
        if (list == null || list.isEmpty()) {
            return;
        }
        categoryAdapter.setData(list);
    };

    public interface AreaResultCallback {
        void onAreaListLoaded(List categoryEntityList);
    }

    /**
     * newInstance stores the configs only when they are non-empty, so null here means no levels
     * were given, and onContentViewReady then builds no tabs.
     */
    private ArrayList getAreaListArgument() {

        Bundle args = getArguments();
        if (args == null) {
            return null;
        }

        if (!args.containsKey(BUNDLE_KEY_CENG_JI)) {
            return null;
        }

        Serializable serializable = args.getSerializable(BUNDLE_KEY_CENG_JI);
        if (serializable instanceof List) {
            return (ArrayList) serializable;
        }

        return null;
    }

    /**
     * Scans from the last tab backward for the key stored on the host. It returns {parent area,
     * parent index} only when the selected tab has a parent tab with a picked area, and null
     * otherwise. Example: for tabs [P, C, D] with key C and an area picked in P, it returns {P's
     * area, 0}; with key P it returns null, because P has no parent.
     */
    private Object[] findPreviousTab() {

        CheckoutActivity activity = getCheckoutActivity();
        if (activity == null) {
            return null;
        }

        final int tabCount = tabs.size();
        if (tabCount <= 0) {
            return null;
        }

        for (int i = tabCount - 1; i >= 0; i--) {
            AreaTab tab = tabs.get(i);
            if (tab != null && Objects.equals(tab.key, activity.ziTiDialogSelectedTabKey)) {
                if (i <= 0) {
                    return null;
                }

                AreaTab previousTab = tabs.get(i - 1);
                if (previousTab == null) {
                    return null;
                }

                BaseCategoryEntity areaEntity = previousTab.areaEntity;
                if (areaEntity == null) {
                    return null;
                }

                return new Object[]{areaEntity, i - 1};
            }
        }

        return null;
    }

    /**
     * dismiss uses this to reset the host's selected key to the top level; an empty tabs list
     * stores null.
     */
    private String getFirstTabKey() {
        if (tabs.isEmpty()) {
            return null;
        }

        AreaTab tab = tabs.get(0);

        return tab == null ? null : tab.key;
    }

    /**
     * Shipping method id and the legacy flag are always written, so getShippingMethodId returns
     * non-null whenever arguments exist. The other three keys may be absent.
     */
    public static SelfPickUpDialog newInstance(AddressEntity address, ArrayList configs, long shippingMethodId, String stationCode, boolean oldIsZiTi) {

        SelfPickUpDialog dialog = new SelfPickUpDialog();

        Bundle args = new Bundle();

        if (address != null) {
            args.putSerializable(BUNDLE_KEY_SELF_PICK_UP_ADDRESS, address);
        }

        if (configs != null && !configs.isEmpty()) {
            args.putSerializable(BUNDLE_KEY_CENG_JI, configs);
        }

        args.putLong(BUNDLE_KEY_SHIPPING_METHOD_ID, shippingMethodId);

        if (StringUtils.isNotEmpty(stationCode)) {
            args.putString(BUNDLE_KEY_STATION_CODE_SELECTED, stationCode);
        }

        args.putBoolean(BUNDLE_KEY_OLD_IS_ZI_TI, oldIsZiTi);

        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Returns an empty key when the dialog is not hosted by a CheckoutActivity.
     */
    private String getSelectedTabKey() {

        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            return activity.ziTiDialogSelectedTabKey;
        }

        return "";
    }

    /**
     * A tab counts as reached when its position is at or before the selected tab. Example: with
     * the selected key at index 1, positions 0 and 1 return true (black text) and position 2
     * returns false (gray). If no tab matches the key, every position returns false.
     */
    private boolean isTabReached(int position) {

        for (int i = tabs.size() - 1; i >= 0; i--) {
            AreaTab tab = tabs.get(i);
            if (tab != null && Objects.equals(tab.key, getSelectedTabKey())) {
                return position <= i;
            }
        }

        return false;
    }

    /**
     * Only the station list gets 12 dp spacing; the area list uses plain linear layout.
     */
    private void setupRecyclerViews() {

        RecyclerView.ItemDecoration itemDecoration = new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(DensityUtils.dpToPx(12.0F)
                , DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F)));

        binding.stationListView.addItemDecoration(itemDecoration);
        binding.stationListView.setAdapter(stationAdapter);
        binding.stationListView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

        binding.areaListView.setAdapter(categoryAdapter);
        binding.areaListView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    /**
     * Confirms with the first station flagged frontendSelected. With no stations, nothing selected
     * or no CheckoutActivity host, it returns early and the dialog stays open, even though the
     * button itself remains clickable.
     */
    private void onConfirmClick(View view) {

        List<SelfPickUpPointResponse.Item> data = stationAdapter.getData();
        if (data == null || data.isEmpty()) {
            return;
        }

        SelfPickUpPointResponse.Item station = null;

        for (Object datum : data) {
            if (!(datum instanceof SelfPickUpPointResponse.Item)) {
                continue;
            }

            SelfPickUpPointResponse.Item item = (SelfPickUpPointResponse.Item) datum;

            if (item.frontendSelected) {
                station = item;
                break;
            }
        }

        if (station == null) {
            return;
        }

        OnStationSelectListener listener = getCheckoutActivity();
        if (listener == null) {
            return;
        }

        AddressEntity address = getSelectedAddress();

        listener.onSelect(address, station, tabs, isLegacyZiTi(), getShippingMethodId());

        // Goes through the overridden dismiss, so the host's selected tab key is reset to the
        // first level.
        dismiss();
    }

    /**
     * Calls super first, so the padding reset and the 0.8 height ratio are applied on top of the
     * base bottom-sheet style.
     */
    @Override
    public void applyBottomSheetStyle(View sheet, boolean fiveRadius) {
        super.applyBottomSheetStyle(sheet, fiveRadius);
        resetPadding();
        setHeightRatio(0.8f);
    }

    /**
     * Maps tabs 0, 1 and 2 onto the fixed province, city and district views. A missing tab hides
     * its view, and any tab past the third has no view.
     */
    private void updateTabViews() {

        final int tabCount = tabs.size();

        bindProvinceTab(tabCount > 0 ? tabs.get(0) : null, 0);

        bindCityTab(tabCount > 1 ? tabs.get(1) : null);

        bindDistrictTab(tabCount > 2 ? tabs.get(2) : null);
    }

    /**
     * The tab key is stored as a view tag so the shared click listeners can pass it to selectArea.
     * The label shows the key until an area has been picked for the tab.
     */
    public final void bindProvinceTab(AreaTab tab, int position) {
        if (tab == null) {
            binding.provinceTab.setVisibility(View.GONE);
            return;
        }

        binding.provinceTab.setVisibility(View.VISIBLE);
        binding.provinceTab.setTag(R.id.area_tab_key, tab.key);

        // The indicator marks only the tab whose key equals the host's selected key.
        boolean isSelected = Objects.equals(tab.key, getSelectedTabKey());
        binding.provinceIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        BaseCategoryEntity area = tab.areaEntity;
        if (area != null) {
            binding.provinceText.setText(area.name);
        } else {
            binding.provinceText.setText(tab.key);
        }

        // Position 0 is reached whenever the selected key matches any tab, so the first tab turns
        // gray only when no tab is selected.
        boolean reached = isTabReached(0);
        int textColor = reached ? R.color.black : R.color.gray1_666666;
        binding.provinceText.setTextColor(ResourceUtils.getColor(getContext(), textColor));
    }

    /**
     * Same binding as the province tab, for tab index 1.
     */
    public final void bindCityTab(AreaTab tab) {
        if (tab == null) {
            binding.cityTab.setVisibility(View.GONE);
            return;
        }

        binding.cityTab.setVisibility(View.VISIBLE);
        binding.cityTab.setTag(R.id.area_tab_key, tab.key);

        boolean isSelected = Objects.equals(tab.key, getSelectedTabKey());
        binding.cityIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        BaseCategoryEntity area = tab.areaEntity;
        if (area != null) {
            binding.cityText.setText(area.name);
        } else {
            binding.cityText.setText(tab.key);
        }

        boolean reached = isTabReached(1);
        int textColor = reached ? R.color.black : R.color.gray1_666666;
        binding.cityText.setTextColor(ResourceUtils.getColor(getContext(), textColor));
    }

    /**
     * Same binding as the province tab, for tab index 2.
     */
    public final void bindDistrictTab(AreaTab tab) {
        if (tab == null) {
            binding.districtTab.setVisibility(View.GONE);
            return;
        }

        binding.districtTab.setVisibility(View.VISIBLE);
        binding.districtTab.setTag(R.id.area_tab_key, tab.key);

        boolean isSelected = Objects.equals(tab.key, getSelectedTabKey());
        binding.districtIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        BaseCategoryEntity area = tab.areaEntity;
        if (area != null) {
            binding.districtText.setText(area.name);
        } else {
            binding.districtText.setText(tab.key);
        }

        boolean reached = isTabReached(2);
        int textColor = reached ? R.color.black : R.color.gray1_666666;
        binding.districtText.setTextColor(ResourceUtils.getColor(getContext(), textColor));
    }

    /**
     * Joins the picked area names with " / ". Tabs without a picked area are skipped, so the gaps
     * close up; for example, picks in tabs 0 and 2 give "A / C".
     */
    public final void updateTabTitleText() {

        StringBuilder sb = new StringBuilder();

        final int tabCount = tabs.size();
        for (int i = 0; i < tabCount; i++) {
            AreaTab tab = tabs.get(i);
            if (tab == null) {
                continue;
            }

            BaseCategoryEntity area = tab.areaEntity;

            if (area == null) {
                continue;
            }

            sb.append(area.name).append(" / ");
        }

        // The builder is non-empty only after at least one append, so its last three characters
        // are always the trailing separator being removed. Example: "A / B / " becomes "A / B".
        final int length = sb.length();
        if (length > 0) {
            sb.delete(length - 3, length);
        }

        binding.selectedAreaText.setText(sb);
    }

    /**
     * Only the color shows whether a station is flagged; onConfirmClick repeats the same check
     * before acting.
     */
    private void updateConfirmButtonBackground() {

        List<SelfPickUpPointResponse.Item> data = stationAdapter.getData();

        boolean enable = false;

        if (data != null && !data.isEmpty()) {

            for (Object datum : data) {
                if (!(datum instanceof SelfPickUpPointResponse.Item)) {
                    continue;
                }

                SelfPickUpPointResponse.Item item = (SelfPickUpPointResponse.Item) datum;
                if (item.frontendSelected) {
                    enable = true;
                    break;
                }
            }
        }

        RoundCornerDrawableFactory.RoundCornerStyle bgStyle = new RoundCornerDrawableFactory.RoundCornerStyle().setColor(ResourceUtils.getColor(getContext(), enable ? R.color.day_black_night_green : R.color.day_night_same_gray_cccccc));

        binding.confirmButton.applyBackgroundResource(bgStyle);
    }

    /**
     * Hides only the area panel; it does not touch the fold toggle's tag.
     */
    public final void collapseArea() {

        if (binding == null) {
            return;
        }

        binding.areaPanel.setVisibility(View.GONE);
        binding.foldArrow.setImageResource(DrawableRes.down_18);
    }

    /**
     * The selected key lives on the host activity, so it outlasts this dialog instance. Without a
     * CheckoutActivity host, nothing is stored.
     */
    private void saveTabKey(String key) {
        CheckoutActivity activity = getCheckoutActivity();
        if (activity != null) {
            activity.ziTiDialogSelectedTabKey = key;
        }
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
    }

    @Override
    public void onViewInitialized(View contentView) {
        super.onViewInitialized(contentView);
    }

    /**
     * Main setup. It builds the tabs from the arguments and host cache, starts either an area load
     * or a station fetch, wires the tab and fold clicks, then draws the tabs, title and button.
     */
    @Override
    public void onContentViewReady(View rootView) {
        super.onContentViewReady(rootView);

        binding.titleBar.titleText.setText(ResourceUtils.getString(getContext(), R.string.select_self_pick_up_station));

        binding.titleBar.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        setupRecyclerViews();

        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));

        // The host's map from tab key to previously picked area is what lets a reopened dialog
        // restore its path.
        CheckoutActivity activity = getCheckoutActivity();

        Map<String, BaseCategoryEntity> areaKeyAreaItemMap = null;
        if (activity != null) {
            areaKeyAreaItemMap = activity.ziTiAreaKeyAreaItemMap;
        }

        // Cleared first so that running this again rebuilds the tabs rather than appending
        // duplicates.
        tabs.clear();

        // true while every tab already has a cached area
        boolean cache = true;
        // Overwritten for each tab that has a cached area, so after the loop it holds the deepest
        // one.
        BaseCategoryEntity areaFromFirstTab = null;

        ArrayList areaList = getAreaListArgument();
        if (areaList != null && !areaList.isEmpty()) {

            final int tabCount = areaList.size();

            for (int i = 0; i < tabCount; i++) {

                final Object o = areaList.get(i);
                if (o == null) {
                    continue;
                }

                // Each non-null entry must be a ConfigAttrs; any other type throws
                // ClassCastException here.
                final AreaConfigEntity.ConfigAttrs item = (AreaConfigEntity.ConfigAttrs) o;

                final String key = item.name;
                if (StringUtils.isEmpty(key)) {
                    continue;
                }

                // Opening resets the selected level to the first tab, but only when entry 0 is
                // non-null and has a non-empty name.
                if (i == 0) {
                    saveTabKey(key);
                }

                final AreaTab tab = new AreaTab(key, item);

                // Rebuild current path
                if (areaKeyAreaItemMap != null) {
                    tab.areaEntity = areaKeyAreaItemMap.get(key);
                }

                if (tab.areaEntity != null) {
                    // onStationsLoaded compares frontendAreaKey with tab keys, so the area fetched
                    // below can find its tab again.
                    tab.areaEntity.frontendAreaKey = tab.key;
                    areaFromFirstTab = tab.areaEntity;
                } else {
                    cache = false;
                }

                tabs.add(tab);
            }
        }

        // An empty argument list or any tab without a cached area reopens the drill-down. Only a
        // fully cached path goes straight to fetching stations for the deepest area, with the
        // loader showing until onStationsLoaded hides it. Without a view model, nothing is
        // requested.
        if (!cache || areaFromFirstTab == null) {
            loadStations();
        } else {
            SelfPickUpViewModel vm = getViewModel();

            if (vm != null) {
                final Long shippingMethodId = getShippingMethodId();
                // Null only when arguments are missing, because newInstance always writes the id.
                if (shippingMethodId == null) {
                    Assertions.failIfEnabled();
                    return;
                }

                // The station code here comes from the arguments, while onCategoryClick takes it
                // from the host activity.
                startLoading();

                vm.fetchStations(areaFromFirstTab.id, shippingMethodId, areaFromFirstTab, getStationCode());
            }
        }

        /*
        Province Tab
         */
        View.OnClickListener provinceClick = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The key comes from the tag that bindProvinceTab sets. A tab that was never bound
                // has no tag and ignores the click.
                Object tagKey = v.getTag(R.id.area_tab_key);
                if (!(tagKey instanceof String)) {
                    return;
                }

                selectArea((String) tagKey);
            }
        };

        binding.provinceTab.setOnClickListener(provinceClick);


        /*
        City Tab
         */
        View.OnClickListener cityClick = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Same handling as the province tab, using the tag set by bindCityTab.
                Object tagKey = v.getTag(R.id.area_tab_key);
                if (!(tagKey instanceof String)) {
                    return;
                }

                selectArea((String) tagKey);
            }
        };

        binding.cityTab.setOnClickListener(cityClick);

        /*
        District Tab
         */
        View.OnClickListener districtClick = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Same handling as the province tab, using the tag set by bindDistrictTab.
                Object tagKey = v.getTag(R.id.area_tab_key);
                if (!(tagKey instanceof String)) {
                    return;
                }

                selectArea((String) tagKey);
            }
        };

        binding.districtTab.setOnClickListener(districtClick);

        updateTabViews();

        // Shows any names restored from the host map before a load finishes.
        updateTabTitleText();

        binding.foldToggle.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {

                // A TRUE tag makes this click open the panel and reload areas; FALSE makes it
                // collapse. The tag flips on every click.
                Object object = v.getTag(R.id.fold_status);
                if (!(object instanceof Boolean)) {
                    return;
                }

                Boolean oldIsExpand = (Boolean) object;

                Boolean expand = !oldIsExpand;

                v.setTag(R.id.fold_status, expand);

                if (oldIsExpand) {
                    loadStations();
                } else {
                    collapseArea();
                }
            }
        });

        // Starts as TRUE, so the first tap opens the panel.
        binding.foldToggle.setTag(R.id.fold_status, Boolean.TRUE);

        updateConfirmButtonBackground();
    }

    /**
     * Reopens a level. It finds the tab's index, then reloads that level's choices: the children
     * of the parent tab's picked area, or the top level (id 0) for the first tab. The key is saved
     * inside the callback, which also runs with null on failure, so the tab switches even when the
     * list stays unchanged.
     */
    public void selectArea(String key) {
        int tabIndex = -1;

        final int tabCount = tabs.size();
        for (int i = 0; i < tabCount; i++) {
            AreaTab tab = tabs.get(i);
            if (tab != null && Objects.equals(tab.key, key)) {
                tabIndex = i;
                break;
            }
        }

        if (tabIndex < 0) {
            Assertions.failIfEnabled();
            return;
        }

        BaseCategoryEntity parentArea = null;

        long id = 0l;

        if (tabIndex != 0) {
            AreaTab parent = tabs.get(tabIndex - 1);
            if (parent == null) {
                Assertions.failIfEnabled();
                return;
            }

            parentArea = parent.areaEntity;
            // A level whose parent has no picked area yet cannot be opened, and the click is
            // dropped quietly.
            if (parentArea == null) {
                return;
            }

            id = parentArea.id;

            if (id <= 0l) {
                Assertions.failIfEnabled();
                return;
            }
        }

        loadStationsForArea(id, new AreaResultCallback() {
            @Override
            public void onAreaListLoaded(List categoryEntityList) {
                saveTabKey(key);
                updateTabViews();
                resultCallback.onAreaListLoaded(categoryEntityList);
            }
        }, tabIndex);
    }

    /**
     * Returns null when no address was passed to newInstance.
     */
    public final AddressEntity getSelectedAddress() {

        Bundle args = getArguments();
        if (args == null) {
            return null;
        }

        if (!args.containsKey(BUNDLE_KEY_SELF_PICK_UP_ADDRESS)) {
            return null;
        }

        Serializable serializable = args.getSerializable(BUNDLE_KEY_SELF_PICK_UP_ADDRESS);
        if (serializable instanceof AddressEntity) {
            return (AddressEntity) serializable;
        }
        return null;
    }

    /**
     * Resolves the activity from the context. Callers that read host state fall back to defaults
     * when this returns null.
     */
    public final CheckoutActivity getCheckoutActivity() {

        Activity activity = ActivityUtils.getActivity(getContext());

        if (activity instanceof CheckoutActivity) {
            return (CheckoutActivity) activity;
        }
        return null;
    }

    /**
     * Returns a boxed value, so callers can tell missing arguments (null) apart from a stored 0.
     */
    public final Long getShippingMethodId() {

        BaseBundle args = getArguments();
        if (args == null) {
            return null;
        }

        if (args.containsKey(BUNDLE_KEY_SHIPPING_METHOD_ID)) {
            long result = args.getLong(BUNDLE_KEY_SHIPPING_METHOD_ID);
            return result;
        }

        return null;
    }

    /**
     * Returns "" without arguments but null when the key is absent; both reach fetchStations
     * unchanged.
     */
    public String getStationCode() {

        BaseBundle args = getArguments();
        if (args == null) {
            return "";
        }

        return args.getString(BUNDLE_KEY_STATION_CODE_SELECTED);
    }

    /**
     * Loads the child areas of areaId (0 for the top level) into callback. It uses the host's
     * cache first; otherwise it fetches through the view model and caches the result on the host
     * under areaId. The loader is hidden on every finished path before callback runs, and a
     * failure or missing view model passes null. Fetched areas are stamped with cityTabIndex,
     * which onCategoryClick reads; cached lists keep whatever stamp they got when first fetched.
     */
    public final void loadStationsForArea(long areaId, final AreaResultCallback callback, int cityTabIndex) {

        startLoading();

        CheckoutActivity activity = getCheckoutActivity();

        List<BaseCategoryEntity> cacheList = null;

        if (activity != null) {
            cacheList = activity.getAreaList(areaId);
        }

        // An empty list fails this check, so a level cached as empty is fetched again next time.
        if (cacheList != null && !cacheList.isEmpty()) {
            endLoading();
            callback.onAreaListLoaded(cacheList);
            return;
        }

        SelfPickUpViewModel vm = getViewModel();
        if (vm == null) {
            endLoading();
            callback.onAreaListLoaded(null);
            return;
        }

        final CheckoutActivity checkoutActivity = activity;

        vm.fetchAreas(areaId, new ApiCallback<List<BaseCategoryEntity>>() {
            @Override
            public void onSuccess(List<BaseCategoryEntity> result) {
                endLoading();

                if (result != null && !result.isEmpty()) {
                    for (BaseCategoryEntity area : result) {
                        if (area == null) {
                            continue;
                        }
                        // Records which tab level the area belongs to, so a click on it can be
                        // routed to the matching tab.
                        area.frontend_city_tab_index = cityTabIndex;
                    }
                }

                if (checkoutActivity != null) {
                    // The result is cached as received, including null, under the parent id.
                    checkoutActivity.putAreaList(areaId, result);
                }

                callback.onAreaListLoaded(result);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                endLoading();
                callback.onAreaListLoaded(null);
            }
        });
    }

    /**
     * Resets the host's selected key to the first level before closing, so the next dialog opened
     * from the same host starts at the top.
     */
    @Override
    public void dismiss() {
        saveTabKey(getFirstTabKey());
        super.dismiss();
    }

    /**
     * The click listener is set once in the constructor and reads the category field at click
     * time, so it follows whatever bindCategory assigned last, including null, which
     * onCategoryClick ignores.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public BaseCategoryEntity category;
        public ItemAreaBinding binding;

        public CategoryViewHolder(ItemAreaBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCategoryClick(category);
                }
            });
        }

        public void bindCategory(BaseCategoryEntity entity) {
            this.category = entity;

            if (entity == null) {
                return;
            }

            binding.areaName.setText(entity.name);
        }
    }

    /**
     * Moves the drill-down forward. A pick in any level but the last stores it in that tab, clears
     * all deeper tabs and loads the picked area's children for the next level. A pick in the last
     * level requests stations instead. Example with 3 tabs: picking at index 1 stores the area in
     * tabs[1], clears tabs[2], loads children stamped 2 and selects the third tab; picking at
     * index 2 fetches stations.
     */
    public void onCategoryClick(BaseCategoryEntity entity) {

        if (entity == null) {
            return;
        }

        if (tabs.isEmpty()) {
            Assertions.failIfEnabled();
            return;
        }

        final int tabCount = tabs.size();

        Integer cityIndex = entity.frontend_city_tab_index;
        // Rejects areas without a level stamp or with a stamp beyond the current tab count.
        if (cityIndex == null || cityIndex >= tabCount) {
            Assertions.failIfEnabled();
            return;
        }

        if (cityIndex != tabCount - 1) {

            AreaTab area = tabs.get(cityIndex);
            AreaTab nextTab = tabs.get(cityIndex + 1);
            if (area == null || nextTab == null) {
                Assertions.failIfEnabled();
                return;
            }

            loadStationsForArea(entity.id, new AreaResultCallback() {
                @Override
                public void onAreaListLoaded(List categoryEntityList) {
                    // These updates run only once the next level's list has been delivered. A
                    // failed load delivers null but still applies them, leaving the area list
                    // unchanged.
                    saveTabKey(nextTab.key);
                    area.areaEntity = entity;
                    // When switch back and jump to the next step,
                    // the selection of the following levels needs to be cleared
                    for (int i = cityIndex + 1; i < tabCount; i++) {
                        AreaTab followingTab = tabs.get(i);
                        if (followingTab == null) {
                            continue;
                        }
                        followingTab.areaEntity = null;
                    }
                    updateTabViews();
                    updateTabTitleText();
                    resultCallback.onAreaListLoaded(categoryEntityList);
                }
            }, cityIndex + 1);
        } else {
            SelfPickUpViewModel vm = getViewModel();
            if (vm == null) {
                return;
            }

            // For station  request
            try {
                AreaTab tab = tabs.get(cityIndex);
                // onStationsLoaded uses this key to store the area in the last tab once the
                // stations arrive.
                entity.frontendAreaKey = tab.key;
            } catch (Exception e) {
                Assertions.failIfEnabled();
            }

            final Long shippingMethodId = getShippingMethodId();
            if (shippingMethodId == null) {
                Assertions.failIfEnabled();
                return;
            }

            CheckoutActivity activity = getCheckoutActivity();
            String stationCode = "";
            if (activity != null) {
                // Uses the host's station code here; without a CheckoutActivity host it sends an
                // empty code.
                stationCode = activity.getStationCode();
            }

            startLoading();

            vm.fetchStations(entity.id, shippingMethodId, entity, stationCode);
        }
    }

    public void startLoading() {

        if (binding == null) {
            return;
        }

        binding.loadingView.show();
    }

    public void endLoading() {

        if (binding == null) {
            return;
        }

        binding.loadingView.hide();
    }

    /**
     * Hides the loader and applies a station response. A response without frontendAreaItemData is
     * dropped before the list changes. Otherwise it fills the station list or shows the empty
     * view, collapses the panel, stores the area in the tab whose key matches frontendAreaKey, and
     * redraws the tabs and title. Deeper tabs are left as they are.
     */
    public void onStationsLoaded(SelfPickUpPointResponse response) {

        endLoading();

        if (response == null) {
            return;
        }

        BaseCategoryEntity frontendAreaItemData = response.frontendAreaItemData;

        if (frontendAreaItemData == null) {
            Assertions.failIfEnabled();
            return;
        }

        List<SelfPickUpPointResponse.Item> items = response.self_pick_station_lists;

        stationAdapter.setData(items);

        if (items == null || items.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        collapseArea();

        for (AreaTab tab : tabs) {
            if (tab == null) {
                continue;
            }

            if (Objects.equals(tab.key, frontendAreaItemData.frontendAreaKey)) {
                tab.areaEntity = frontendAreaItemData;
                break;
            }
        }

        updateTabViews();

        updateTabTitleText();

        // Runs 200 ms later and only if the dialog is still showing, then recolors the confirm
        // button from the new items' selected flags.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShowing()) {
                    return;
                }

                updateConfirmButtonBackground();

            }
        }, 200L);
    }

    /**
     * The listeners are created once in the constructor and read the station field at click time,
     * so they act on whatever bindItem assigned last.
     */
    public class StationViewHolder extends RecyclerView.ViewHolder {

        public SelfPickUpPointResponse.Item station;

        public final ItemStationBinding binding;

        public StationViewHolder(ItemStationBinding binding) {
            super(binding.getRoot());

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Updates the selection flags across the whole list, then recolors the confirm
                    // button.
                    applyStationSelection(station);

                    updateConfirmButtonBackground();
                }
            });

            this.binding = binding;

            // The fold state is kept on the item itself, so it survives rebinding and recycling of
            // the holder.
            ClickListener unfoldClick = new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (station == null) {
                        return;
                    }
                    station.frontendUnfold = !station.frontendUnfold;
                    updateUnfoldState(station);
                }
            };
            binding.hoursArrow.setOnClickListener(unfoldClick);
            binding.businessHours.setOnClickListener(unfoldClick);
        }

        public void bindItem(SelfPickUpPointResponse.Item item) {

            this.station = item;

            if (item == null) {
                return;
            }

            // Colors the card from the item's flag, which applyStationSelection maintains.
            if (item.frontendSelected) {
                binding.selectIcon.setSelected(true);

                binding.card.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                        .setColor(ResourceUtils.getColor(getContext(), R.color.theme_green_8_percent))
                        .setStrokeColorName(binding.getRoot().getContext().getString(ColorResources.obdeto_color_green_theme)));

            } else {
                binding.selectIcon.setSelected(false);

                binding.card.applyBackgroundResource(new RoundCornerDrawableFactory.RoundCornerStyle()
                        .setColor(ResourceUtils.getColor(getContext(), R.color.white))
                        .setStrokeColorName(binding.getRoot().getContext().getString(ColorResources.obdeto_color_gray_eeeeee)));
            }

            binding.stationName.setText(item.station_name);

            binding.stationAddress.setText(item.address);

            updateUnfoldState(item);
        }

        /**
         * The expand arrow appears only when the formatter reports more than one day. Unfolded
         * shows the full text, folded shows the first line, and a null result shows empty text.
         */
        public final void updateUnfoldState(SelfPickUpPointResponse.Item stationItem) {

            if (stationItem == null) {
                return;
            }

            PickUpHoursFormatter.FormattedHours hours = PickUpHoursFormatter.formatOpeningHours(stationItem.business_hours, null);
            if (hours != null && hours.dayCount > 1) {
                binding.hoursArrow.setVisibility(View.VISIBLE);
            } else {
                binding.hoursArrow.setVisibility(View.GONE);
            }

            if (stationItem.frontendUnfold) {
                binding.businessHours.setText(hours == null ? "" : hours.text);
                binding.hoursArrow.setImageResource(DrawableRes.icon_12x12_up);
                binding.hoursArrow.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(getContext(), R.color.gray2_999999)));
            } else {
                binding.businessHours.setText(hours == null ? "" : hours.firstLine);
                binding.hoursArrow.setImageResource(DrawableRes.arrow_down_12);
                binding.hoursArrow.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(getContext(), R.color.gray2_999999)));
            }
        }
    }

    /**
     * Works like a radio toggle matched by station_code. The clicked station's flag flips and
     * every other station is cleared. Example: with A selected, clicking B gives A false and B
     * true; clicking B again clears all flags, so confirm then does nothing. notifyDataSetChanged
     * redraws every card.
     */
    public final void applyStationSelection(SelfPickUpPointResponse.Item clicked) {
        if (clicked == null) {
            return;
        }

        List<SelfPickUpPointResponse.Item> stations = stationAdapter.getData();
        if (stations == null) {
            return;
        }

        for (Object item : stations) {
            if (!(item instanceof SelfPickUpPointResponse.Item)) {
                continue;
            }
            SelfPickUpPointResponse.Item station = (SelfPickUpPointResponse.Item) item;
            if (Objects.equals(clicked.station_code, station.station_code)) {
                if (station.frontendSelected) {
                    station.frontendSelected = false;
                } else {
                    station.frontendSelected = true;
                }
                continue;
            }
            station.frontendSelected = false;
        }

        stationAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false when no arguments exist; newInstance always writes this flag.
     */
    public final boolean isLegacyZiTi() {
        BaseBundle args = getArguments();
        if (args == null) {
            return false;
        }
        return args.getBoolean(BUNDLE_KEY_OLD_IS_ZI_TI);
    }

    /**
     * Binds a row only when both the holder and the item have the station types; other rows keep
     * only the base binding.
     */
    public class StationAdapter extends BaseAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            Object item = getItem(position);

            if (holder instanceof StationViewHolder && item instanceof SelfPickUpPointResponse.Item) {
                ((StationViewHolder) holder).bindItem((SelfPickUpPointResponse.Item) item);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ItemStationBinding binding = ItemStationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new StationViewHolder(binding);
        }
    }

    /**
     * Same pattern as StationAdapter, for area rows.
     */
    public class CategoryAdapter extends BaseAdapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            if (holder instanceof CategoryViewHolder) {
                Object item = getItem(position);

                if (item instanceof BaseCategoryEntity) {
                    ((CategoryViewHolder) holder).bindCategory((BaseCategoryEntity) item);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ItemAreaBinding binding = ItemAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new CategoryViewHolder(binding);
        }
    }

    @Override
    public DialogSelfPickUpBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogSelfPickUpBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Returns null when the host does not implement CheckoutHost, and loadStationsForArea then
     * reports a null list.
     */
    public SelfPickUpViewModel getViewModel() {

        CheckoutHost host = getHostActivity();

        return host == null ? null : host.getVM();
    }

    /**
     * Resolves the same activity as getCheckoutActivity but checks for CheckoutHost instead.
     */
    public final CheckoutHost getHostActivity() {

        Activity activity = ActivityUtils.getActivity(getContext());
        if (activity instanceof CheckoutHost) {
            return (CheckoutHost) activity;
        }
        return null;
    }
}
