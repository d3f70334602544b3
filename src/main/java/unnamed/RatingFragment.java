/*
 * Hosts a review list as a child fragment, with helpful and recent sort tabs, a star filter sheet
 * and a row of star chips. initView builds five chips through setupFlowStars and createStarView,
 * attaches the list under TAG, and wires the tabs and filter controls. Star choices from the sheet
 * or a chip click go through toggleStarFilter and reach the list fragment as a fresh set.
 * setSelectedStars stores an applied set, and refreshStarVisibility shows the matching chips. The
 * list fragment, the sheet and selectedStars are state shared by most handlers.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvevio.business_common.vm.CommentViewModel;
import com.garvevio.java_data.listener.Callback;

import java.util.HashSet;

public class RatingFragment extends BaseNetworkFragment<CommentViewModel, ReviewFragmentBinding> {
    /**
     * The tag is the list fragment's simple class name. initView uses it to reuse a list already
     * held by the child fragment manager.
     */
    public static final String TAG = ProductReviewListFragment.class.getSimpleName();
    public ReviewFilterSheet filterSheet;
    public ProductReviewListFragment reviewListFragment;
    /**
     * Holds star levels 1 to 5 shown as chips. setSelectedStars can make it null, so readers check
     * for null first.
     */
    public HashSet<Integer> selectedStars = new HashSet<>();

    /**
     * Bundle.getLong yields 0 when the key is absent, so this returns null only when there are no
     * arguments at all.
     */
    private Long getProductGroupId() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return Long.valueOf(arguments.getLong("BUNDLE_KEY_PRODUCT_GROUP_ID"));
    }

    /**
     * A fragment built without a review id still gets 0 here, not null, because newInstance skips
     * the key but always sets arguments.
     */
    public Long getReviewId() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return Long.valueOf(arguments.getLong("BUNDLE_KEY_REVIEW_ID"));
    }

    public static RatingFragment newInstance(long productGroupId, Long reviewId) {
        Bundle bundle = new Bundle();
        bundle.putLong("BUNDLE_KEY_PRODUCT_GROUP_ID", productGroupId);
        if (reviewId != null) {
            bundle.putLong("BUNDLE_KEY_REVIEW_ID", reviewId.longValue());
        }
        RatingFragment ratingFragment = new RatingFragment();
        ratingFragment.setArguments(bundle);
        return ratingFragment;
    }

    @Override
    public ReviewFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return ReviewFragmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView() {
        super.initView();
        // Tab 0 (helpful) is marked selected before any click.
        selectTab(0);
        // The creator receives the chip index as a one-element array and returns the view from
        // createStarView.
        setupFlowStars(this.mViewBinding.starFlow, this.mViewBinding.starContainer, args -> createStarView((Integer[]) args));
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment existingFragment = fragmentManager.findFragmentByTag(TAG);
        // With no tagged child, the cached list fragment or a new one built from the bundle ids is
        // added. Otherwise the existing child is adopted, so the handlers below reach the instance
        // actually attached.
        if (existingFragment == null) {
            if (this.reviewListFragment == null) {
                this.reviewListFragment = ProductReviewListFragment.newInstance(getProductGroupId(), getReviewId());
            }
            fragmentManager.beginTransaction().replace(ViewIds.fragment_container, this.reviewListFragment, TAG).commit();
        } else {
            this.reviewListFragment = (ProductReviewListFragment) existingFragment;
            fragmentManager.beginTransaction().replace(ViewIds.fragment_container, existingFragment, TAG).commit();
        }
        this.mViewBinding.helpfulTab.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                RatingFragment.this.selectTab(0);
                if (RatingFragment.this.reviewListFragment == null) {
                    return;
                }
                RatingFragment.this.reviewListFragment.loadHelpfulSort();
            }
        });
        this.mViewBinding.recentTab.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                RatingFragment.this.selectTab(1);
                if (RatingFragment.this.reviewListFragment == null) {
                    return;
                }
                RatingFragment.this.reviewListFragment.loadRecentSort();
            }
        });
        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Opening is skipped while a sheet is already showing, so repeated taps on the
                // button or the icon do not stack sheets.
                if (RatingFragment.this.filterSheet != null && RatingFragment.this.filterSheet.isShowing()) {
                    return;
                }
                RatingFragment.this.filterSheet = ReviewFilterSheet.newInstance(RatingFragment.this.selectedStars);
                // Each sheet toggle goes through toggleStarFilter, which does nothing until
                // reviewListFragment is set.
                RatingFragment.this.filterSheet.setOnStarToggleListener((star, checked) -> RatingFragment.this.toggleStarFilter(star, checked));
                RatingFragment.this.filterSheet.showSheet(RatingFragment.this.getParentFragmentManager());
            }
        };
        this.mViewBinding.filterButton.setOnClickListener(clickListener);
        this.mViewBinding.filterIcon.setOnClickListener(clickListener);
    }

    public void selectTab(int selectedIndex) {
        this.mViewBinding.helpfulTab.setSelected(selectedIndex == 0);
        this.mViewBinding.recentTab.setSelected(selectedIndex == 1);
    }

    /**
     * Works on a copy of selectedStars and leaves the field unchanged. The new set goes to the
     * list fragment, and only setSelectedStars stores a set here. Example: with selectedStars {5,
     * 4}, unchecking star 4 sends {5}.
     */
    public Void toggleStarFilter(Integer star, Boolean checked) {
        if (this.reviewListFragment == null) {
            return null;
        }
        HashSet updatedStars = this.selectedStars == null ? new HashSet() : new HashSet(this.selectedStars);
        if (checked) {
            updatedStars.add(star);
        } else {
            updatedStars.remove(star);
        }
        ReviewFilterSheet reviewFilterSheet = this.filterSheet;
        // An open sheet is put into its loading state before the list reload starts.
        if (reviewFilterSheet != null && reviewFilterSheet.isShowing()) {
            this.filterSheet.startLoading();
        }
        this.reviewListFragment.loadReviewsBySet(updatedStars);
        return null;
    }

    /**
     * A chip click always unchecks that chip's star. Views without an Integer star_level tag are
     * ignored.
     */
    public void onStarClicked(View v) {
        Object tag;
        if (v != null && (tag = v.getTag(HomeLayoutIds.star_level)) != null && (tag instanceof Integer)) {
            toggleStarFilter((Integer) tag, Boolean.FALSE);
        }
    }

    public void hideStar(int star) {
        findStarView(star, views -> hideViews((View[]) views));
    }

    public void showStar(int star) {
        findStarView(star, views -> showViews((View[]) views));
    }

    /**
     * Scans the container's children from last to first and passes only the first child tagged
     * with this star level to the callback, wrapped in a one-element array. Nothing happens if no
     * child matches.
     */
    public void findStarView(int star, Callback callback) {
        if (callback == null) {
            return;
        }
        for (int i = this.mViewBinding.starContainer.getChildCount() - 1; i >= 0; i--) {
            View childAt = this.mViewBinding.starContainer.getChildAt(i);
            if (childAt != null) {
                Object tag = childAt.getTag(HomeLayoutIds.star_level);
                if ((tag instanceof Integer) && ((Integer) tag).intValue() == star) {
                    callback.onCall(new View[]{childAt});
                    return;
                }
            }
        }
    }

    /**
     * Clears every non-Flow child, then asks the creator for views at indexes 0 to 4. Each view
     * gets a generated id, and the ids are registered with the Flow in index order. An index whose
     * creator returns null keeps id 0 in the array.
     */
    public static void setupFlowStars(Flow starFlow, ViewGroup starContainer, Callback creator) {
        if (starContainer == null || creator == null) {
            return;
        }
        for (int i = starContainer.getChildCount() - 1; i >= 0; i--) {
            View childAt = starContainer.getChildAt(i);
            if (childAt != null && !(childAt instanceof Flow)) {
                starContainer.removeView(childAt);
            }
        }
        int[] ids = new int[5];
        for (int index = 0; index < 5; index++) {
            View starView = (View) creator.onCall(new Integer[]{index});
            if (starView != null) {
                int id = View.generateViewId();
                starView.setId(id);
                ids[index] = id;
                starContainer.addView(starView);
            }
        }
        starFlow.setReferencedIds(ids);
    }

    public View createStarView(Integer... which) {
        Integer index = CallbackUtils.firstOrNull(which);
        if (index == null) {
            return null;
        }
        ReviewFilterItemBinding reviewFilterItemBinding = ReviewFilterItemBinding.inflate(getLayoutInflater());
        // Chips start hidden, and refreshStarVisibility shows only those in selectedStars.
        reviewFilterItemBinding.getRoot().setVisibility(View.GONE);
        // Index 0 maps to 5 stars and index 4 to 1 star, so the chips are ordered from highest to
        // lowest.
        int starLevel = 5 - index.intValue();
        String starText = String.valueOf(starLevel);
        reviewFilterItemBinding.getRoot().setTag(HomeLayoutIds.star_level, Integer.valueOf(starLevel));
        reviewFilterItemBinding.textView.setText(String.format(getString(StringResources.xxx_star), starText));
        reviewFilterItemBinding.getRoot().setSelected(true);
        reviewFilterItemBinding.unselectedIcon.setVisibility(View.VISIBLE);
        reviewFilterItemBinding.getRoot().setOnClickListener(view -> onStarClicked(view));
        return reviewFilterItemBinding.getRoot();
    }

    /**
     * A black tint marks an active filter and a gray tint an inactive one.
     */
    public void setFilterSelected(boolean selected) {
        this.mViewBinding.filterButton.setSelected(selected);
        this.mViewBinding.filterIcon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(getContext(), selected ? ColorRes.black : ColorRes.gray1_666666)));
    }

    /**
     * Any showing sheet is dismissed first. The sheet update below runs only if the sheet still
     * reports showing.
     */
    public void setSelectedStars(HashSet<Integer> selectedStars) {
        closeFilterSheet();
        if (selectedStars == null) {
            this.selectedStars = null;
            refreshStarVisibility();
            ReviewFilterSheet reviewFilterSheet = this.filterSheet;
            if (reviewFilterSheet == null || !reviewFilterSheet.isShowing()) {
                return;
            }
            this.filterSheet.updateSelectedStars(this.selectedStars);
            return;
        }
        // The incoming set is copied into the field's own set rather than stored, so later changes
        // to the caller's set do not reach it.
        if (this.selectedStars == null) {
            this.selectedStars = new HashSet<>();
        }
        this.selectedStars.clear();
        this.selectedStars.addAll(selectedStars);
        refreshStarVisibility();
        ReviewFilterSheet sheet = this.filterSheet;
        if (sheet == null || !sheet.isShowing()) {
            return;
        }
        this.filterSheet.updateSelectedStars(this.selectedStars);
    }

    /**
     * Star levels 1 to 5 are shown only when they are in selectedStars, and a null set hides them
     * all.
     */
    public void refreshStarVisibility() {
        for (int i = 1; i <= 5; i++) {
            HashSet<Integer> hashSet = this.selectedStars;
            if (hashSet != null && hashSet.contains(Integer.valueOf(i))) {
                showStar(i);
            } else {
                hideStar(i);
            }
        }
        // Every visible child of the container is counted, including any Flow kept by
        // setupFlowStars. With one or no visible child, the row is hidden, the list gets
        // configureDecorations(true) and the filter looks inactive. Otherwise the reverse applies.
        int visibleCount = 0;
        for (int childIndex = 0; childIndex < this.mViewBinding.starContainer.getChildCount(); childIndex++) {
            if (this.mViewBinding.starContainer.getChildAt(childIndex).getVisibility() == View.VISIBLE) {
                visibleCount++;
            }
        }
        if (visibleCount <= 1) {
            this.mViewBinding.starContainer.setVisibility(View.GONE);
            ProductReviewListFragment reviewListFragment2 = this.reviewListFragment;
            if (reviewListFragment2 != null) {
                reviewListFragment2.configureDecorations(true);
            }
            setFilterSelected(false);
            return;
        }
        this.mViewBinding.starContainer.setVisibility(View.VISIBLE);
        ProductReviewListFragment reviewListFragment22 = this.reviewListFragment;
        if (reviewListFragment22 != null) {
            reviewListFragment22.configureDecorations(false);
        }
        setFilterSelected(true);
    }

    public void closeFilterSheet() {
        ReviewFilterSheet reviewFilterSheet = this.filterSheet;
        if (reviewFilterSheet == null || !reviewFilterSheet.isShowing()) {
            return;
        }
        this.filterSheet.dismissSheet();
    }

    /**
     * Shows only the first view passed in. Both this and hideViews return null to match the
     * Callback used by showStar and hideStar.
     */
    public Void showViews(View... views) {
        View view = CallbackUtils.firstOrNull(views);
        if (view == null) {
            return null;
        }
        view.setVisibility(View.VISIBLE);
        return null;
    }

    public Void hideViews(View... views) {
        View view = CallbackUtils.firstOrNull(views);
        if (view == null) {
            return null;
        }
        view.setVisibility(View.GONE);
        return null;
    }
}
