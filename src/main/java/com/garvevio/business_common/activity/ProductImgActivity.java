/*
 * Shows product pictures or videos full screen in a horizontal pager that snaps one page at a
 * time, entered through a shared-element transition. Callers fill the static fields (list, start
 * position, ratio, picture flag, source key) and then call start or a launcher from getLauncher;
 * buildIntent copies all of them except sourceHashcode into extras, which initEvent reads back.
 * When a swipe settles, the page index is posted on EventBus so the source screen can line up its
 * matching view. finish returns a BigImageResult with the source key and position. sourceHashcode
 * is read straight from the static field while scrolling and on finish, so it has to stay set
 * while this screen is open.
 */
package com.garvevio.business_common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.SharedElementCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.base.BaseActivity;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BaseAdapter;
import unnamed.BaseViewModel;
import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.FormatUtils;
import unnamed.ItemProductImage2Binding;
import unnamed.ProductImageViewHolder;
import unnamed.ProductImgBinding;
import unnamed.ScreenUtils;
import unnamed.StringResources;
import unnamed.ViewIds;

public class ProductImgActivity extends BaseActivity<BaseViewModel, ProductImgBinding> {
    //大图列表
    public static final ArrayList<BigPicture> BIG_PICTURE_LIST = new ArrayList<>();
    public static int CURRENT_POSITION = 0;
    /**
     * Compared against BigImageResult.ResultType names: it must equal Product_detail_banner
     * exactly, or start with one of the other type names, for a scroll event to be posted.
     */
    public static String sourceHashcode;
    /**
     * Null means unset: no ratio extra is added.
     */
    public static Float PICTURE_RATIO = null;
    /**
     * Null is treated like true, so an unset value opens in picture mode.
     */
    public static Boolean PICTURE_NOT_VIDEO = null;
    private static final String KEY_IMG_LIST = "key_img_list";
    /**
     * Adapter position of the page treated as current; it starts from the position extra and is
     * updated when a swipe settles, then used for shared-element mapping, pause and resume, and
     * the result.
     */
    private int currentPosition;
    private PagerSnapHelper pagerSnapHelper;

    /**
     * Packs the static fields into extras, together with the transition-name prefix read from the
     * same string resource that getTransitionName(Context, int) uses, so the names built on both
     * sides match.
     */
    private static Intent  buildIntent(Context context) {

        Intent intent = new Intent(context, ProductImgActivity.class);
        intent.putExtra("BUNDLE_KEY_POSITION", CURRENT_POSITION);

        if (!BIG_PICTURE_LIST.isEmpty()) {
            intent.putExtra(KEY_IMG_LIST, BIG_PICTURE_LIST);
        }
        if (PICTURE_RATIO  != null) {
            intent.putExtra("BUNDLE_KEY_PICTURE_RATIO", PICTURE_RATIO);
        }
        intent.putExtra("BUNDLE_KEY_PICTURE_OR_VIDEO",
          PICTURE_NOT_VIDEO == null || PICTURE_NOT_VIDEO);
        intent.putExtra("BUNDLE_KEY_TRANSFORM_PREFIX",
          context.getString(StringResources.transition_name_product_big_picture));


        return intent;
    }

    /**
     * Builds a per-page transition name, for example prefix "pic" with position 3 gives "pic_{3}",
     * because the braces are literal text in the format; an empty prefix gives "".
     */
    public static String getTransitionName(String prefix, int position) {
        if (StringUtils.isEmpty(prefix)) {
            return "";
        }
        return String.format("%s_{%s}", prefix, position);
    }

    public static String getTransitionName(Context context, int position) {
        if (context == null) {
            return "";
        }
        String prefix = context.getString(StringResources.transition_name_product_big_picture);
        return getTransitionName(prefix, position);
    }



    /**
     * May return null when the prefix extra is missing, and getTransitionName(String, int) then
     * returns "".
     */
    private String getTransitionNamePrefix() {
        Intent intent = getIntent();
        if (intent == null) {
            return "";
        }
        return intent.getStringExtra(
          "BUNDLE_KEY_TRANSFORM_PREFIX");

    }

    private String getTransitionName(int position) {
        String  prefix = getTransitionNamePrefix();
        return getTransitionName(prefix, position);
    }

    public static void start(Context context) {
        Intent intent = buildIntent(context);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Must be registered before the host activity reaches STARTED, as registerForActivityResult
     * requires; resultCode is ignored, and the callback gets null when there is no result intent
     * or its extra is not a BigImageResult.
     */
    public static ActivityResultLauncher<Void> getLauncher(ComponentActivity activity, Callback<Void,BigImageResult> callback){

        return activity.registerForActivityResult(
          new ActivityResultContract<Void, BigImageResult>() {
              @Override
              public Intent createIntent(Context context, Void input) {
                  return buildIntent(context);
              }

              @Override
              public BigImageResult parseResult(int resultCode, Intent intent) {
                  if (intent==null){
                      return null;
                  }
                  Serializable extra = intent.getSerializableExtra("BUNDLE_KEY_BIG_IMAGE_RESULT");
                  if (extra instanceof BigImageResult){
                      return (BigImageResult) extra ;
                  }
                  return null;
              }
          },bigImageResult -> {
              if (callback==null){
                  return;
              }
              callback.onCall(bigImageResult);
          }
        );

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Holds the enter transition until the pager has laid out the start page; it is released
        // after a delay at the end of initEvent.
        postponeEnterTransition();
        getIntent().getIntExtra("BUNDLE_KEY_POSITION", 0);

    }

    @Override
    public ProductImgBinding getViewBinding() {
        return ProductImgBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        int currentPosition = getIntent().getIntExtra("BUNDLE_KEY_POSITION", 0);
        this.currentPosition = currentPosition;
        boolean showPicture = getIntent().getBooleanExtra("BUNDLE_KEY_PICTURE_OR_VIDEO",
          true);
        // On enter and return, the first transition name is remapped to the view of the page that
        // is current now (iv_img for pictures, playerView for videos), so the animation targets
        // the shown page; if that holder is not laid out, the mapping is left unchanged.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);

                if (names == null || names.isEmpty()) {
                    return;
                }
                String name = names.get(0);
                if (!StringUtils.isEmpty(name)) {
                    final RecyclerView.ViewHolder oldViewHolder =
                      mViewBinding.rvImg.findViewHolderForAdapterPosition(
                        ProductImgActivity.this.currentPosition);
                    if (oldViewHolder != null) {
                        sharedElements.put(name, oldViewHolder.itemView.findViewById(
                          showPicture ? ViewIds.iv_img : ViewIds.playerView));
                    }
                }

            }
        });
        // Built once from the start position and given to every view holder.
        final String transitionName = getTransitionName(currentPosition);
        Serializable imageListExtra = getIntent().getSerializableExtra(KEY_IMG_LIST);
        // Any extra that is not a List becomes null, and the screen then closes at once.
        @SuppressWarnings("unchecked") List<BigPicture> imageList = imageListExtra instanceof List ?
          (ArrayList<BigPicture>) imageListExtra : null;
        if (imageList == null || imageList.isEmpty()) {
            finishAfterTransition();
        } else {

            ScreenUtils.setStatusBarColor(this, ColorRes.black);
            int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            ConstraintLayout.LayoutParams params =
              (ConstraintLayout.LayoutParams) mViewBinding.tvExit.getLayoutParams();
            // Pushes the exit button below the status bar, for example a 24px bar plus 8dp of
            // margin.
            params.topMargin = statusBarHeight + DensityUtils.dpToPx(8f);
            mViewBinding.tvExit.setLayoutParams(params);

            // The counter starts at "1/N"; after that, every scroll change shows the first visible
            // index plus one, so index 2 of 5 shows "3/5".
            mViewBinding.tvCount.setText(
              FormatUtils.format("%d/%d", 1, imageList.size()));

            mViewBinding.tvExit.setOnClickListener((view)->{
                finishAfterTransition();
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this,
              RecyclerView.HORIZONTAL,
              false);
            mViewBinding.rvImg.setLayoutManager(layoutManager);
            // Each holder gets the total count and the shared transition name; attach and detach
            // are forwarded to the holder's onAttach and onDetach.
            mViewBinding.rvImg.setAdapter(new BaseAdapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                  int viewType) {
                    return new ProductImageViewHolder(
                      ItemProductImage2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                      null,
                      imageList.size(),
                      transitionName);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                    if (holder instanceof ProductImageViewHolder) {
                        Object item = getItem(position);
                        if (item instanceof BigPicture) {
                            ((ProductImageViewHolder) holder).bind(
                              (BigPicture) item,position);
                        }
                    }
                }

                @Override
                public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
                    super.onViewAttachedToWindow(holder);
                    if (!(holder instanceof ProductImageViewHolder)){
                        return;
                    }
                    ((ProductImageViewHolder)holder).onAttach();
                }

                @Override
                public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
                    super.onViewDetachedFromWindow(holder);
                    if (!(holder instanceof ProductImageViewHolder)){
                        return;
                    }
                    ((ProductImageViewHolder)holder).onDetach();
                }
            });


            //noinspection unchecked
            final BaseAdapter<BigPicture> adapter
              = (BaseAdapter<BigPicture>) mViewBinding.rvImg.getAdapter();
            adapter.setData((List<BigPicture>) imageList);

            mViewBinding.rvImg.setOnScrollChangeListener(
              (v, scrollX, scrollY, oldScrollX, oldScrollY) -> mViewBinding.tvCount.setText(
                FormatUtils.format("%d/%d",
                  layoutManager.findFirstVisibleItemPosition() + 1,
                  imageList.size())));

            this.currentPosition = currentPosition;

            // Acts only when scrolling becomes idle, which is when the snap helper has settled on
            // one page.
            mViewBinding.rvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (pagerSnapHelper == null) {
                            return;
                        }
                        if (mViewBinding == null) {
                            return;
                        }
                        View snapView =
                          pagerSnapHelper.findSnapView(mViewBinding.rvImg.getLayoutManager());
                        if (snapView != null) {
                            ViewGroup.LayoutParams layoutParams = snapView.getLayoutParams();
                            // Takes the snapped view's layout position as the new current page.
                            ProductImgActivity.this.currentPosition = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();

                            // Tell the source screen which picture is now shown
                            EventType eventType = null;
                            // The banner type must match exactly, while the others match by
                            // prefix, so keys with a suffix still map; the first matching branch
                            // wins, and an unmatched key posts no event.
                            if (sourceHashcode != null) {
                                if (sourceHashcode.equals(BigImageResult.ResultType.Product_detail_banner.name())) {
                                    eventType = EventType.Product_detail_banner_scroll_position;
                                } else if (sourceHashcode.startsWith(BigImageResult.ResultType.Product_detail_review.name())) {
                                    eventType = EventType.SharedElementProductDetailReview;
                                } else if (sourceHashcode.startsWith(BigImageResult.ResultType.Product_detail_individual_review.name())) {
                                    eventType = EventType.SharedElementProductDetailReviewIndividual;
                                    } else if (sourceHashcode.startsWith(BigImageResult.ResultType.Profile_review.name())) {
                                    eventType = EventType.SharedElementProfileReview;
                                } else if (sourceHashcode.startsWith(BigImageResult.ResultType.Point_product_detail_banner.name())) {
                                    eventType = EventType.SharedElementPointProductDetailBanner;
                                } else if (sourceHashcode.startsWith(BigImageResult.ResultType.feedback.name())) {
                                    eventType = EventType.SharedElementFeedback;
                                }
                            }
                            if (eventType != null) {
                                EventBus.getDefault().post(new BaseEvent<>(eventType,
                                  new SharedElementData(ProductImgActivity.this.currentPosition, sourceHashcode)));
                            }
                        }
                    }
                }

            });
            // Created once and attached here; the idle listener returns early until it exists.
            if (pagerSnapHelper == null) {
                pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(mViewBinding.rvImg);
            }

            // A start position out of range is not scrolled to, so the pager stays on the first
            // page.
            if (currentPosition >= 0 && currentPosition < imageList.size()) {
                mViewBinding.rvImg.scrollToPosition(currentPosition);

            }

            // Gives the pager 250 ms to lay out and bind the start page before the postponed
            // transition runs.
            mViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPostponedEnterTransition();
                }
            }, 250);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        // Pauses only the current page's holder; other pages are left alone.
        RecyclerView.ViewHolder holder = mViewBinding.rvImg.findViewHolderForAdapterPosition(currentPosition);
        if (holder instanceof ProductImageViewHolder) {
            ((ProductImageViewHolder) holder).onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming calls onAttach on the current page's holder, the same hook used when a page
        // enters the window.
        RecyclerView.ViewHolder holder = mViewBinding.rvImg.findViewHolderForAdapterPosition(currentPosition);
        if (holder instanceof ProductImageViewHolder) {
            ((ProductImageViewHolder) holder).onAttach();
        }
    }

    /**
     * Every call to finish on this activity sets RESULT_OK with the source key and last current
     * position, which getLauncher's parseResult reads back.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        BigImageResult  imageResult = new BigImageResult();
        imageResult.type = sourceHashcode;
        imageResult.position = currentPosition;
        intent.putExtra("BUNDLE_KEY_BIG_IMAGE_RESULT", imageResult);
        setResult(RESULT_OK,intent);
        super.finish();
    }
}
