/*
 * Lists area codes from a string-array resource and returns the one the user taps to the caller.
 * getAreaCodeList parses each resource entry into an AreaCodeEntity, the adapter shows each as
 * "name (code)" and marks the one matching the code passed in through KEY_CODE, and a tap sends
 * the tapped item's code back under the same key and closes the screen.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.transsion.oraimostore.R;
import com.transsion.oraimostore.entity.AreaCodeEntity;
import com.garvevio.business_common.activity.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaCodeSettingBinding;
import unnamed.FormatUtils;
import unnamed.PointViewModel;
import unnamed.BottomDividerDecoration;
import unnamed.ReviewImageAdapter;
import unnamed.ImageViewHolder;

public class AreaCodeSettingActivity extends BaseTitleActivity<PointViewModel, AreaCodeSettingBinding> {
    public static final String KEY_CODE = "key_code";

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(R.string.area_code);
        // May be null; then TextUtils.equals matches no row's non-empty code, so no row is marked.
        final String selectedCode = getIntent().getStringExtra(KEY_CODE);
        mContentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<AreaCodeEntity> areaCodeList = getAreaCodeList();
        mContentViewBinding.recyclerView.addItemDecoration(new BottomDividerDecoration());
        mContentViewBinding.recyclerView.setAdapter(new ReviewImageAdapter(this, R.layout.item_setting, areaCodeList) {
            @Override
            public void convert(ImageViewHolder holder, Object item, int position) {
                bindArea(holder, (AreaCodeEntity) item, position);
            }

            public void bindArea(ImageViewHolder holder, AreaCodeEntity entity, int position) {
                // Rows without a code are hidden rather than removed, so list positions still line
                // up with areaCodeList in the click handler.
                if (entity == null || TextUtils.isEmpty(entity.code)) {
                    holder.itemView.setVisibility(View.GONE);
                    return;
                }
                holder.itemView.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_name, FormatUtils.format("%s (%s)", entity.name, entity.code));
                holder.setVisible(R.id.iv_selected, TextUtils.equals(entity.code, selectedCode));
            }
        }.setOnItemClickListener((view, holder, position) -> {
            // Position indexes the same list the adapter was built with, so the returned code is
            // that of the tapped row.
            setResult(RESULT_OK, new Intent().putExtra(KEY_CODE, areaCodeList.get(position).code));
            finishAfterTransition();
        }));
    }

    private List<AreaCodeEntity> getAreaCodeList() {
        String[] areaCodes = getResources().getStringArray(R.array.area_code_list);
        List<AreaCodeEntity> areaCodeList = new ArrayList<>();
        for (final String areaCode : areaCodes) {
            if (TextUtils.isEmpty(areaCode)) {
                continue;
            }
            // Each entry must hold at least three underscore-separated parts, e.g. "x_y_z" gives
            // three and is kept, "x_y" gives two and is skipped; parts past the third are ignored.
            String[] codes = areaCode.split("_");
            if (codes.length < 3) {
                continue;
            }
            areaCodeList.add(new AreaCodeEntity(codes[0], codes[1], codes[2]));
        }
        return areaCodeList;
    }

    @Override
    public AreaCodeSettingBinding getContentViewBinding() {
        return AreaCodeSettingBinding.inflate(getLayoutInflater());
    }
}
