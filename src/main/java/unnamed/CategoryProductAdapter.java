/*
 * Feeds the right column from sections keyed by category id. setCategories creates one section per
 * non-null category. Binding a section still in the initial state marks it requesting and asks the
 * host to load it. updateCategoryProducts swaps the loaded model in by category id, and
 * onLoadStopped turns a still-requesting section into request_failed. Each holder is a vertical
 * LinearLayout built in code, with the title at child 0 and a rows container at child 1. Binding
 * clears and rebuilds the product rows every time, since holders are recycled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.DataStatus;
import com.garvevio.java_data.FrontendCategoryProductList;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Right column of a category page: one section per second-level category (its name, then its
 * products three to a row), in the order of the left column, so a section's position is its
 * category's position. A section's products are asked for (through the page's
 * loadCategoryProducts) the first time it is shown; a tap on a product opens it through the
 * router (target type 3).
 */
public class CategoryProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cells per row. Also used to work out how many spacer views fill out the last row.
     */
    public static final int COLUMNS = 3;

    public final Context context;
    public final SecondaryCategoryFragment host;
    public final Object header;
    public final List categoryIds;
    public final String firstLevelCategoryName;
    /**
     * One entry per section, all of view type 0. The entry at index i is the section of the i-th
     * non-null category passed to setCategories.
     */
    public final List<MultiTypeDataModel> items = new ArrayList<>();

    public CategoryProductAdapter(Context context, SecondaryCategoryFragment host, Object header, List categoryIds,
                                  String firstLevelCategoryName) {
        this.context = context;
        this.host = host;
        this.header = header;
        this.categoryIds = categoryIds;
        this.firstLevelCategoryName = firstLevelCategoryName;
    }

    /**
     * One empty section per category; the products come later through updateCategoryProducts.
     */
    public void setCategories(List categories) {
        // New section objects replace the old ones, so any loaded products are dropped and each
        // category is requested again when bound.
        items.clear();
        if (categories != null) {
            for (Object item : categories) {
                // Every element must be a CategoryEntity or null; anything else throws
                // ClassCastException.
                CategoryEntity category = (CategoryEntity) item;
                // Skipping nulls shifts the positions: [A, null, B] yields A at 0 and B at 1.
                if (category == null) {
                    continue;
                }
                FrontendCategoryProductList section = new FrontendCategoryProductList(category.id, category.name);
                // Reads the size before the add, so frontendPosition equals the section's index.
                section.frontendPosition = items.size();
                items.add(new MultiTypeDataModel(0, section));
            }
        }
        notifyDataSetChanged();
    }

    public List getData() {
        return items;
    }

    public boolean containsCategory(long categoryId) {
        return indexOfCategory(categoryId) >= 0;
    }

    /**
     * Linear search that returns the first match, or -1. With duplicate ids only the first section
     * is ever found.
     */
    public final int indexOfCategory(long categoryId) {
        for (int i = 0; i < items.size(); i++) {
            FrontendCategoryProductList section = sectionAt(i);
            if (section != null && section.categoryId == categoryId) {
                return i;
            }
        }
        return -1;
    }

    public final FrontendCategoryProductList sectionAt(int position) {
        // Bounds check, so the -1 from indexOfCategory safely yields null.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        MultiTypeDataModel model = items.get(position);
        return model != null && model.data instanceof FrontendCategoryProductList ? (FrontendCategoryProductList) model.data : null;
    }

    /**
     * The section shown at that list position, or null outside the list.
     */
    public FrontendCategoryProductList getCategoryAt(int position) {
        return sectionAt(position);
    }

    /**
     * Puts a loaded section (matched by category id) in place of the empty one.
     */
    public void updateCategoryProducts(MultiTypeDataModel model) {
        if (model == null || !(model.data instanceof FrontendCategoryProductList)) {
            return;
        }
        FrontendCategoryProductList loaded = (FrontendCategoryProductList) model.data;
        int index = indexOfCategory(loaded.categoryId);
        // A result for a category no longer in the list is dropped.
        if (index < 0) {
            return;
        }
        // Marks the incoming object, which replaces the old section, so a rebind sees received and
        // does not request again.
        loaded.dataStatus = DataStatus.received;
        items.set(index, model);
        notifyItemChanged(index);
    }

    /**
     * A failed load leaves the section empty; pull-to-refresh asks again.
     */
    public void onLoadStopped(Long categoryId) {
        // A null id is ignored.
        if (categoryId == null) {
            return;
        }
        int index = indexOfCategory(categoryId);
        FrontendCategoryProductList section = sectionAt(index);
        // Only a section still requesting becomes request_failed. Because onBindViewHolder
        // requests only initial sections, a failed section is not retried on rebind.
        if (section != null && section.dataStatus == DataStatus.requesting) {
            section.dataStatus = DataStatus.request_failed;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same view type.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout section = new LinearLayout(parent.getContext());
        section.setOrientation(LinearLayout.VERTICAL);
        section.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtils.dp(8f);
        section.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        section.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout rows = new LinearLayout(parent.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        section.addView(rows, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(section) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrontendCategoryProductList section = sectionAt(position);
        LinearLayout root = (LinearLayout) holder.itemView;
        TextView title = (TextView) root.getChildAt(0);
        LinearLayout rows = (LinearLayout) root.getChildAt(1);
        // Old rows are removed first, since a recycled holder still carries another section's
        // cells.
        rows.removeAllViews();
        if (section == null) {
            title.setText("");
            return;
        }
        title.setText(section.categoryName);
        // Switching to requesting before the call means rebinding during a load does not ask
        // twice. With a null host the section stays requesting and is never loaded.
        if (section.dataStatus == DataStatus.initial) {
            section.dataStatus = DataStatus.requesting;
            if (host != null) {
                host.loadCategoryProducts(section.categoryId, section.categoryName, position);
            }
        }
        List<ProductEntity> products = section.productList;
        if (products == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < products.size(); i++) {
            // Starts a new row every COLUMNS products: 7 products give rows of 3, 3 and 1.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(root.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // A width of 0 with weight 1 makes all cells in a row share its width equally.
            row.addView(createProductCell(root.getContext(), products.get(i), section),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (row != null) {
            // Pads the last row with blank views of equal weight. For 7 products rest starts at 1,
            // so 2 spacers are added and the lone product keeps a third of the width. A multiple
            // of 3 gives rest 0 and no spacers.
            for (int rest = products.size() % COLUMNS; rest != 0 && rest < COLUMNS; rest++) {
                row.addView(new View(root.getContext()), new LinearLayout.LayoutParams(0, 1, 1f));
            }
        }
    }

    /**
     * With a null product, returns an empty cell that has no click listener.
     */
    public final View createProductCell(Context cellContext, ProductEntity product, FrontendCategoryProductList section) {
        LinearLayout cell = new LinearLayout(cellContext);
        cell.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp(4f);
        cell.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(cellContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setAdjustViewBounds(true);
        cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(72f)));
        TextView name = new TextView(cellContext);
        name.setMaxLines(2);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        name.setTextColor(Color.BLACK);
        cell.addView(name);
        TextView price = new TextView(cellContext);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        price.setTextColor(Color.parseColor("#F17C15"));
        cell.addView(price);
        if (product == null) {
            return cell;
        }
        // Prefers the thumbnail and falls back to the main image.
        ProductItemView.setHolderImageViewSku(image, product.main_thumb_image != null ? product.main_thumb_image : product.main_image, false);
        name.setText(product.full_title);
        price.setText(product.final_price);
        cell.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                BaseJumpableEntity target = new BaseJumpableEntity();
                target.target_type = BaseJumpableEntity.TYPE_PRODUCT_DETAIL;
                // The router receives the product id as a decimal string in keyword.
                target.keyword = String.valueOf(product.product_id);
                TargetJumpManager.jumpByTargetType(v.getContext(), target);
            }
        });
        return cell;
    }

    @Override
    public int getItemCount() {
        // One item per section.
        return items.size();
    }
}
