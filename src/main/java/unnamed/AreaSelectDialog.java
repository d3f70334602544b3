/*
 * A bottom-sheet dialog where the user picks an area one level at a time, with one tab for each
 * level config entry passed in the arguments; at most three tabs get headers, shown as province,
 * city and district. The chosen entities and the selected tab key live on the hosting
 * AddressEditActivity, so they persist between openings, and dismiss writes each tab's choice back
 * into the activity's map. Area lists come first from the activity's cache keyed by parent id,
 * then from the host's AreaViewModel. Each freshly loaded entity is stamped with its tab index.
 * Tapping an item on an earlier tab loads that item's children into the next tab; tapping one on
 * the last tab hands all tabs to the activity and closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.oraimostore.module.mine.view.AddressEditActivity;
import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.entity.AreaConfigEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AreaSelectDialog extends BaseDialogFragment<AreaDialogBinding> {

    /**
     * Ordered levels, where a tab's position is its depth. The entity chosen on tab i supplies the
     * parent id used to load tab i+1.
     */
    public final List<AreaTab> areaTabs = new ArrayList<>();
    /**
     * Single list adapter that shows whichever level was loaded most recently.
     */
    public final AreaTabAdapter tabAdapter = new AreaTabAdapter();
    /**
     * Shared sink for loaded lists. Results that arrive after the dialog is gone are dropped. A
     * null or empty result leaves the previous items in place, so a failed load keeps the old list
     * on screen.
     */
    public final AreaListCallback loadCallback = new AreaListCallback() {
        @Override
        public void onAreasLoaded(List areas) {
            if (!isShowing()) {
                //dialog 已经消失了
                return;
            }
            if (areas != null && !areas.isEmpty()) {
                tabAdapter.setData(areas);
            }
        }
    };

    /**
     * Stores the level list only when it is non-empty. Otherwise getConfigAreas returns null and
     * the dialog builds no tabs.
     */
    public static AreaSelectDialog newInstance(ArrayList<AreaConfigEntity.ConfigAttrs> cengJi) {
        AreaSelectDialog dialog = new AreaSelectDialog();
        Bundle bundle = new Bundle();
        if (cengJi != null && !cengJi.isEmpty()) {
            bundle.putSerializable("BUNDLE_KEY_CENG_JI", cengJi);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupRecyclerView() {
        binding.rvAreaList.setAdapter(tabAdapter);
        binding.rvAreaList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    @Override
    public void applyBottomSheetStyle(View view, boolean wrapContent) {
        super.applyBottomSheetStyle(view, wrapContent);
        resetPadding();
        //设置80%的屏幕高度
        setHeightRatio(0.8f);
    }

    @Override
    public void onViewInitialized(View view) {
        super.onViewInitialized(view);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        binding.titleBar.tvTitle.setText(ResourceUtils.getString(getContext(), StringResources.select_region));
        binding.titleBar.ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                //关闭dialog
                dismiss();
            }
        });
        setupRecyclerView();

        // The activity's map, filled by dismiss, restores each tab's earlier choice by tab name.
        final AddressEditActivity activity = getAddressActivity();
        Map<String, BaseCategoryEntity> ziTiAreaKeyAreaItemMap = null;
        if (activity != null) {
            ziTiAreaKeyAreaItemMap = activity.ziTiAreaKeyAreaItemMap;
        }

        // Cleared first so that a repeated call rebuilds the tabs instead of appending duplicates.
        this.areaTabs.clear();
        final ArrayList<AreaConfigEntity.ConfigAttrs> configAreas = getConfigAreas();
        if (configAreas != null && !configAreas.isEmpty()) {
            AreaConfigEntity.ConfigAttrs configAttrs;
            int size = configAreas.size();
            for (int i = 0; i < size; i++) {
                configAttrs = configAreas.get(i);
                if (configAttrs == null) {
                    continue;
                }
                String name = configAttrs.name;
                if (StringUtils.isEmpty(name)) {
                    continue;
                }
                // The index check runs after the null and empty-name skips. If entry 0 is skipped,
                // no key is set here and the key already stored on the activity stays in effect.
                if (i == 0) {
                    setSelectedTabKey(name);
                }
                // Tab names act as keys. With duplicate names, onTabClicked would match the first
                // tab and getPreviousSelection the last.
                AreaTab tab = new AreaTab(name,configAttrs);
                if (ziTiAreaKeyAreaItemMap != null) {
                    tab.selectedEntity = ziTiAreaKeyAreaItemMap.get(name);
                }
                this.areaTabs.add(tab);
            }
        }

        // Must run after the tabs are built, because getPreviousSelection reads them to find the
        // parent id.
        loadSelectedArea();
        // Each header carries its tab name as a view tag set in the update*Tab methods. A click on
        // a header whose tag is not a String is ignored.
        binding.provinceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(HomeLayoutIds.area_tab_key);
                if (!(tag instanceof String)) {
                    return;
                }
                final String key = (String) tag;
                AreaSelectDialog.this.onTabClicked(key);
            }
        });
        binding.cityTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(HomeLayoutIds.area_tab_key);
                if (!(tag instanceof String)) {
                    return;
                }
                final String key = (String) tag;
                AreaSelectDialog.this.onTabClicked(key);
            }
        });
        binding.districtTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(HomeLayoutIds.area_tab_key);
                if (!(tag instanceof String)) {
                    return;
                }
                final String key = (String) tag;
                AreaSelectDialog.this.onTabClicked(key);
            }
        });
        updateTabViews();
    }

    /**
     * @param pid 父级的id
     */
    public final void fetchAreas(long pid, final AreaListCallback callback, int tabIndex) {
        // The callback receives the cached list, or null when there is no view model, or later the
        // server result, or null on failure. Only freshly loaded entities get tabIndex; cached
        // ones keep the index stamped when they were first loaded.
        startLoading();
        final AddressEditActivity addressActivity = getAddressActivity();
        List<BaseCategoryEntity> areaList = null;
        if (addressActivity != null) {
            areaList = addressActivity.getAreaList(pid);
        }
        // An empty cached list counts as a miss and is requested again.
        if (areaList != null && !areaList.isEmpty()) {
            //缓存了
            endLoading();
            callback.onAreasLoaded(areaList);
            return;
        }

        AreaViewModel viewModel = getViewModel();
        if (viewModel == null) {
            endLoading();
            callback.onAreasLoaded(null);
            return;
        }

        viewModel.loadAreaList(pid, new ApiCallback() {
            public void handleResult(List<BaseCategoryEntity> result) {
                AreaSelectDialog.this.endLoading();
                if (result != null && !result.isEmpty()) {
                    // The stamped index is what onEntityChosen uses to tell which tab an entity
                    // was picked on.
                    for (BaseCategoryEntity entity : result) {
                        if (entity == null) {
                            continue;
                        }
                        //记录所属 tab 的下标
                        entity.frontend_city_tab_index = tabIndex;
                    }
                }
                // Caches the result under pid even when it is null or empty. The check above then
                // treats such an entry as a miss.
                if (addressActivity != null) {
                    addressActivity.putAreaList(pid, result);
                }
                //提供数据
                callback.onAreasLoaded(result);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                AreaSelectDialog.this.endLoading();
                callback.onAreasLoaded(null);
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((List<BaseCategoryEntity>) result);
            }
        });
    }

    /**
     * @return 上一级 tab 选中的 entity / tabIndex
     */
    @Nullable
    public final Object[] getPreviousSelection() {
        // Scans from the end for the tab whose name equals the selected key and returns the
        // previous tab's chosen entity and index. For example, with tabs [Province, City,
        // District], City selected and a province chosen, it returns {provinceEntity, 0}. It
        // returns null for the first tab, an unmatched key, or a parent with nothing chosen.
        AddressEditActivity activity = getAddressActivity();
        if (activity == null) {
            return null;
        }
        int size = areaTabs.size();
        if (size <= 0) {
            return null;
        }
        int selectedIndex, index;
        AreaTab tab;
        selectedIndex = size - 1;
        for (index = selectedIndex; index >= 0; index--) {
            tab = areaTabs.get(index);
            if (tab == null) {
                continue;
            }
            if (!Objects.equals(tab.name, activity.ziTiDialogSelectedTabKey)) {
                continue;
            }
            //找到相同的tab
            if (index <= 0) { //前面没有了
                return null;
            }
            tab = areaTabs.get(index - 1);
            if (tab == null) {
                return null;
            }
            BaseCategoryEntity entity = tab.selectedEntity;
            if (entity == null) {
                return null;
            }
            return new Object[]{entity,index - 1};
        }
        return null;
    }

    public void onTabClicked(String key) {
        //根据key找到index
        int index = -1;
        // Finds the index of the first tab whose name matches the key.
        int size = areaTabs.size();
        AreaTab tab;
        for (int i = 0; i < size; i++) {
            tab = areaTabs.get(i);
            if (tab == null) {
                continue;
            }
            if (!Objects.equals(tab.name, key)) {
                continue;
            }
            index = i;
            break;
        }
        // A key that matches no tab stops here.
        if (index < 0) {
            Assertions.failIfEnabled();
            return;
        }

        //从上级tab的结果里获取id
        long pid = 0;
        // Tab 0 loads the top level with parent id 0. For later tabs, clicking District with a
        // chosen city of id 42 fetches the children of 42. If the parent has no choice, the click
        // does nothing.
        if (index != 0) {
            //寻找上级pid
            //结果存在上一个 tab
            AreaTab parentTab = areaTabs.get(index - 1);
            if (parentTab == null) {
                Assertions.failIfEnabled();
                return;
            }
            BaseCategoryEntity entity = parentTab.selectedEntity;
            if (entity == null) {
                return;
            }
            pid = entity.id;
            // Non-positive ids are rejected rather than being fetched as the top level.
            if (pid <= 0) {
                Assertions.failIfEnabled();
                return;
            }
        }

        final String _key = key;
        final int _index = index;

        fetchAreas(pid, new AreaListCallback() {
            @Override
            public void onAreasLoaded(List areas) {
                if (!isShowing()) {
                    return;
                }
                // The tab switches only when the load returns and the dialog is still showing.
                // After a failed load the tab still switches, but the old list stays, because
                // loadCallback ignores null.
                setSelectedTabKey(_key);
                updateTabViews();
                loadCallback.onAreasLoaded(areas);
            }
        }, _index);
    }

    public final void loadSelectedArea() {
        if (binding == null) {
            return;
        }
        // Picks the list for the remembered selected tab. With no parent choice, it loads the top
        // level stamped as tab 0; otherwise it loads the children of the parent's chosen entity,
        // stamped with the next index.
        binding.contentView.setVisibility(View.VISIBLE);
        Object[] previousSelection = getPreviousSelection();
        if (previousSelection == null) {
            fetchAreas(0, loadCallback, 0);
        } else {
            BaseCategoryEntity entity = (BaseCategoryEntity) previousSelection[0];
            int tabIndex = (int) previousSelection[1];
            fetchAreas(entity.id, loadCallback, tabIndex + 1);
        }
        // Headers are refreshed at once; the list may arrive later.
        updateTabViews();
    }

    @Nullable
    public final ArrayList<AreaConfigEntity.ConfigAttrs> getConfigAreas() {
        // Returns the level list stored by newInstance, or null when the arguments or the key are
        // missing.
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        final boolean containsKey = arguments.containsKey("BUNDLE_KEY_CENG_JI");
        if (!containsKey) {
            return null;
        }
        final Serializable serializable = arguments.getSerializable("BUNDLE_KEY_CENG_JI");
        if (serializable instanceof List) {
            return (ArrayList<AreaConfigEntity.ConfigAttrs>) serializable;
        }
        return null;
    }

    public final String getFirstTabKey() {
        // dismiss uses this name to reset the selection to the first tab.
        if (areaTabs.isEmpty()) {
            return null;
        }
        final AreaTab tab = areaTabs.get(0);
        if (tab == null) {
            return null;
        }
        return tab.name;
    }

    public final String getSelectedTabKey() {
        // Outside AddressEditActivity the key is the empty string, so headers are compared against
        // an empty key.
        final AddressEditActivity activity = getAddressActivity();
        if (activity != null) {
            return activity.ziTiDialogSelectedTabKey;
        }
        return "";
    }

    public final AddressEditActivity getAddressActivity() {
        // Resolves the activity from the dialog's context. Callers skip the cache and selection
        // state when this returns null.
        final Activity activity = ActivityUtils.getActivity(getContext());
        if (activity instanceof AddressEditActivity) {
            return (AddressEditActivity) activity;
        }
        return null;
    }

    public final void setSelectedTabKey(String key) {
        AddressEditActivity activity = getAddressActivity();
        if (activity != null) {
            activity.ziTiDialogSelectedTabKey = key;
        }
    }

    public AreaViewModel getViewModel() {
        // The view model comes from any activity that implements AreaHost, which is a separate
        // check from the AddressEditActivity lookup.
        AreaHost host = getViewModelHost();
        if (host == null) {
            return null;
        }
        return host.getVM();
    }

    public final AreaHost getViewModelHost() {
        final Activity activity = ActivityUtils.getActivity(getContext());
        if (activity instanceof AreaHost) {
            return (AreaHost) activity;
        }
        return null;
    }

    public void onEntityChosen(BaseCategoryEntity entity) {
        //选中区域
        if(entity == null) {
            return;
        }
        // The entity's stamped tab index decides the path. With three tabs, picking a city (index
        // 1) fetches its districts stamped 2, then selects District, records the city and clears
        // District's old choice.
        if (areaTabs.isEmpty()) {
            Assertions.failIfEnabled();
            return;
        }
        final AreaTab lastTab = areaTabs.get(areaTabs.size() - 1);
        final int _size = areaTabs.size();

        final Integer index = entity.frontend_city_tab_index;
        // Entities with no stamp, or stamped for a tab beyond the current tabs, are refused.
        if (index == null || index >= _size) {
            Assertions.failIfEnabled();
            return;
        }
        if (index == _size - 1) {
            //在最后一个tab选中的区域
            try {
                lastTab.selectedEntity = entity;
            } catch (Exception e) {
                Assertions.failIfEnabled();
            }
            // Without AddressEditActivity the choice is recorded but the dialog stays open.
            final AddressEditActivity activity = getAddressActivity();
            if (activity != null) {
                activity.onAreaSelected(areaTabs);
                dismiss();
            }
            return;
        }
        //前面的tab
        final AreaTab tab = areaTabs.get(index);
        final AreaTab nextTab = areaTabs.get(index + 1);
        if (tab == null || nextTab == null) {
            Assertions.failIfEnabled();
            return;
        }
        final AreaTab currentTab = tab;
        final BaseCategoryEntity _entity = entity;
        final int _index = index;
        //请求下级
        fetchAreas(entity.id, new AreaListCallback() {
            @Override
            public void onAreasLoaded(List areas) {
                if (!isShowing()) {
                    return;
                }
                // Nothing is recorded if the dialog closed during the load. After a failed load
                // the selection still moves and later choices are cleared, while the old list
                // stays visible.
                setSelectedTabKey(nextTab.name);
                currentTab.selectedEntity = _entity;
                //把之后所有的tab 的数据都清除
                for (int i = _index + 1; i < _size; i++) {
                    AreaTab __tab = areaTabs.get(i);
                    if (__tab == null) {
                        continue;
                    }
                    __tab.selectedEntity = null;
                }
                updateTabViews();
                loadCallback.onAreasLoaded(areas);
            }
        }, index + 1);
    }

    public final boolean isAtOrBeforeSelected(int tabIndex) {
        AreaTab item;
        // Locates the selected tab by name, scanning from the end. With City (index 1) selected,
        // indices 0 and 1 give true and 2 gives false. If no tab matches, it returns false, so
        // every header is coloured gray.
        for (int i = areaTabs.size() - 1;i >= 0; i--) {
            item = areaTabs.get(i);
            if (item == null) {
                continue;
            }
            if (!Objects.equals(item.name, getSelectedTabKey())) {
                continue;
            }
            return tabIndex <= i;
        }
        return false;
    }

    public final void updateProvinceTab(AreaTab tab, int index) {
        // Hides the header when there is no tab at this position. Otherwise it tags the header
        // with the tab name for click routing and shows the chosen entity's name, falling back to
        // the tab name. Headers up to the selected tab are black and later ones gray.
        if (binding == null) {
            return;
        }
        if (tab == null) {
            binding.provinceTab.setVisibility(View.GONE);
        } else {
            binding.provinceTab.setVisibility(View.VISIBLE);
            binding.provinceTab.setTag(HomeLayoutIds.area_tab_key, tab.name);
            boolean currentTab = Objects.equals(tab.name, getSelectedTabKey());
            binding.provinceIndicator.setVisibility(currentTab ? View.VISIBLE : View.GONE);
            if (tab.selectedEntity != null) {
                binding.tvProvince.setText(tab.selectedEntity.name);
            } else {
                binding.tvProvince.setText(tab.name);
            }
            binding.tvProvince.setTextColor(ResourceUtils.getColor(getContext(), isAtOrBeforeSelected(0) ? ColorRes.black: ColorRes.gray1_666666));
        }
    }

    public final void updateCityTab(AreaTab tab) {
        // Same as the province header, for position 1.
        if (binding == null) {
            return;
        }
        if (tab == null) {
            binding.cityTab.setVisibility(View.GONE);
        } else {
            binding.cityTab.setVisibility(View.VISIBLE);
            binding.cityTab.setTag(HomeLayoutIds.area_tab_key, tab.name);
            boolean currentTab = Objects.equals(tab.name, getSelectedTabKey());
            binding.cityIndicator.setVisibility(currentTab ? View.VISIBLE : View.GONE);
            if (tab.selectedEntity != null) {
                binding.tvCity.setText(tab.selectedEntity.name);
            } else {
                binding.tvCity.setText(tab.name);
            }
            binding.tvCity.setTextColor(ResourceUtils.getColor(getContext(), isAtOrBeforeSelected(1) ? ColorRes.black: ColorRes.gray1_666666));
        }
    }

    public final void updateDistrictTab(AreaTab tab) {
        // Same as the province header, for position 2.
        if (binding == null) {
            return;
        }
        if (tab == null) {
            binding.districtTab.setVisibility(View.GONE);
        } else {
            binding.districtTab.setVisibility(View.VISIBLE);
            binding.districtTab.setTag(HomeLayoutIds.area_tab_key, tab.name);
            boolean currentTab = Objects.equals(tab.name, getSelectedTabKey());
            binding.districtIndicator.setVisibility(currentTab ? View.VISIBLE : View.GONE);
            if (tab.selectedEntity != null) {
                binding.tvDistrict.setText(tab.selectedEntity.name);
            } else {
                binding.tvDistrict.setText(tab.name);
            }
            binding.tvDistrict.setTextColor(ResourceUtils.getColor(getContext(), isAtOrBeforeSelected(2) ? ColorRes.black: ColorRes.gray1_666666));
        }
    }

    public final void updateTabViews() {
        // Only the first three tabs get headers. Any further tabs have no header but still take
        // part in selection and in onEntityChosen.
        int size = areaTabs.size();
        final AreaTab provinceTab = size >= 1 ? areaTabs.get(0) : null;
        updateProvinceTab(provinceTab,0);
        final AreaTab cityTab = size >= 2 ? areaTabs.get(1) : null;
        updateCityTab(cityTab);
        final AreaTab districtTab = size >= 3 ? areaTabs.get(2) : null;
        updateDistrictTab(districtTab);
    }

    @Override
    public AreaDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container,  boolean attachToParent) {
        return AreaDialogBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Resets the selected key to the first tab, then copies each tab's choice, nulls included,
     * into the activity's map by name. onContentViewReady reads that map back on the next opening.
     */
    @Override
    public void dismiss() {
        //重置 selected tab key
        setSelectedTabKey(getFirstTabKey());
        //缓存起来key-area
        final AddressEditActivity activity = getAddressActivity();
        if (activity != null) {
            //重置缓存的选择信息
            activity.ziTiAreaKeyAreaItemMap.clear();
            for (AreaTab tab : areaTabs) {
                if (tab == null) {
                    continue;
                }
                activity.ziTiAreaKeyAreaItemMap.put(tab.name, tab.selectedEntity);
            }
        }
        super.dismiss();
    }

    public void endLoading() {
        // Does nothing without a binding, since fetchAreas callbacks can arrive later.
        if (binding == null) {
            return;
        }
        binding.loadingView.hideLoading();
    }

    public void startLoading() {
        if (binding == null) {
            return;
        }
        binding.loadingView.showLoading();
    }

    public interface AreaHost {
        AreaViewModel getVM();
    }

    /**
     * One level of the selection. Its name is the config entry's name and serves as the key for
     * selection and header tags; selectedEntity stays null until the user picks at this level.
     */
    public static final class AreaTab {
        @NonNull
        public final String name;
        @NonNull
        public final AreaConfigEntity.ConfigAttrs attrs;
        @Nullable
        public BaseCategoryEntity selectedEntity;

        public AreaTab(@NonNull String name, @NonNull AreaConfigEntity.ConfigAttrs attrs) {
            this.name = name;
            this.attrs = attrs;
        }
    }

    /**
     * Receives null when the load fails or when no view model is available.
     */
    public interface AreaListCallback {
        void onAreasLoaded(List areas);
    }

    public class AreaTabAdapter extends BaseAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ItemAreaBinding binding = ItemAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AreaItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Only BaseCategoryEntity items are bound; other item types leave the holder as it
            // was.
            if (holder instanceof AreaItemViewHolder) {
                Object item = getItem(position);
                if (item instanceof BaseCategoryEntity) {
                    ((AreaItemViewHolder) holder).bind(((BaseCategoryEntity) item));
                }
            }
        }
    }

    public class AreaItemViewHolder extends RecyclerView.ViewHolder {

        public ItemAreaBinding binding;
        @Nullable
        public BaseCategoryEntity entity;

        public AreaItemViewHolder(@NonNull ItemAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Reads the entity field at click time, so a recycled holder reports the entity it was
            // last bound to. onEntityChosen ignores null.
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEntityChosen(entity);
                }
            });
        }

        public void bind(@Nullable BaseCategoryEntity entity) {
            this.entity = entity;
            if (entity == null) {
                return;
            }
            binding.tvAreaName.setText(entity.name);
        }
    }
}
