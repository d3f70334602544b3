/*
 * Shows the user's feedback list in a RecyclerView. It loads pages through
 * MineViewModel.getFeedbackList, passing true from onRefresh2 and false from onLoadMore2, then
 * reacts to the view model's LiveData messages by adding a LoadMore or End footer and replacing or
 * appending the adapter data. Each Feedback row is a FeedbackViewHolder with a horizontal image
 * strip, and tapping an image copies the strip's pictures into ProductImgActivity's static fields
 * before a scene-transition launch. A SharedElementFeedback event makes captureSharedImage
 * remember the image view at the given position, and saveSharedImage later hands it over under the
 * first transition name and clears it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.Feedback;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FeedbackFragment extends BaseBindingFragment<MineViewModel> {

   public static final Companion companion = new Companion(null);

   /**
    * Image view set by captureSharedImage and handed over and reset to null by saveSharedImage;
    * null means no shared element is pending.
    */
   public View sharedImageView;

   /**
    * A null type does nothing. Network and HTTP errors retry with a refresh built from
    * LoadParams(true), an empty list opens the home page, and every other type is ignored.
    */
   public static void handleEmptyState(FeedbackFragment fragment, EmptyStatePresenter.EmptyType type) {
      if (type == null) {
         return;
      }
      switch (type) {
         case network:
         case http_error:
            fragment.onRefresh2(new LoadMoreFragment.LoadParams(true));
            break;
         case empty_list:
            ActivityNavigator.openMainPage(fragment.getActivity(), MainPageType.HOME, null);
            break;
         default:
            break;
      }
   }

   /**
    * Binds only when the adapter item is a Feedback and the holder is a FeedbackViewHolder, so
    * footer rows such as LoadMore and End are left untouched here.
    */
   public static void bindFeedbackItem(FeedbackFragment fragment, RecyclerView.ViewHolder holder, int position) {
      Feedback feedback = null;
      Object item = fragment.getAdapter().getItem(position);
      if (item instanceof Feedback) {
         feedback = (Feedback) item;
      }

      if (feedback != null && holder instanceof FeedbackFragment.Companion.FeedbackViewHolder) {
         ((FeedbackFragment.Companion.FeedbackViewHolder) holder).bind(feedback);
      }

   }

   /**
    * Feedback rows get a feedback card; for the footers (LoadMore, End) it makes none, so the adapter shows its own.
    */
   public static RecyclerView.ViewHolder createFeedbackViewHolder(ViewGroup parent, int viewType) {
      // The view type must equal the enum ordinal of RVViewType.Feedback for a feedback card to be
      // built.
      return viewType == RVViewType.Feedback.ordinal() ? new FeedbackFragment.Companion.FeedbackViewHolder(parent) : null;
   }

   @Override
   public void initRecyclerView(RecyclerView recyclerView) {
      super.initRecyclerView(recyclerView);
      // The decoration is added only when a RecyclerView is present, with all three spacing values
      // set to 8dp converted to pixels.
      if (recyclerView != null) {
         recyclerView.addItemDecoration(new DividerDecoration(new DividerDecoration.Spacing(DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(8.0F))));
      }

   }

   @Override
   public void onLoadMore2(LoadMoreFragment.LoadParams loadParams) {
      // Passes false, where onRefresh2 passes true, so the view model can tell a next-page load
      // from a refresh.
      this.mViewModel.getFeedbackList(false);
   }

   @Override
   public void onRefresh2(LoadMoreFragment.LoadParams params) {
      this.mViewModel.getFeedbackList(true);
   }

   // Hands the remembered image view over as the shared element for the first transition name.
   public final void saveSharedImage(List<String> names, Map<String, View> sharedElements) {
      View imageView = this.sharedImageView;
      if (imageView != null) {
         // The view is handed over only when there is at least one name and a map to put it in;
         // otherwise it stays pending.
         Collection collection = (Collection) names;
         boolean hasTarget;
         if (collection != null && !collection.isEmpty() && sharedElements != null) {
            hasTarget = true;
         } else {
            hasTarget = false;
         }

         if (hasTarget) {
            String name = names.get(0);
            // An empty first name leaves the view pending. After a successful put the field is
            // cleared, so the same view is handed over at most once.
            if (!StringUtils.isEmpty(name)) {
               sharedElements.put(name, imageView);
               this.sharedImageView = null;
            }
         }
      }
   }

   public final void captureSharedImage(int position) {
      ReachGiftFragmentBinding binding = (ReachGiftFragmentBinding) this.mViewBinding;
      if (binding != null && binding.recyclerView != null) {
         // This returns null when the row at that position is not laid out, and then nothing is
         // remembered.
         RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(position);
         if (holder != null) {
            ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.image);
            if (imageView != null) {
               this.sharedImageView = imageView;
            }
         }
      }
   }

   @Override
   public View[] getContentView() {
      ReachGiftFragmentBinding binding = (ReachGiftFragmentBinding) this.mViewBinding;
      View[] views;
      // Before the binding exists there is no content view to report, so null is returned.
      if (binding == null) {
         views = null;
      } else {
         RecyclerView recyclerView = binding.recyclerView;
         views = new View[]{recyclerView};
      }

      return views;
   }

   @Override
   public EmptyStatePresenter.EmptyState getListEmptyEntity() {
      EmptyStatePresenter.EmptyState emptyState = EmptyStatePresenter.EMPTY_FEEDBACK;
      return emptyState;
   }

   @Override
   public void handleEvent(BaseEvent event) {
      super.handleEvent(event);
      Integer type;
      if (event != null) {
         type = event.type;
      } else {
         type = null;
      }

      int sharedElementType = EventType.SharedElementFeedback.val;
      // Only SharedElementFeedback events count, and only when their payload is SharedElementData;
      // any other payload is ignored.
      if (type != null && type == sharedElementType) {
         SharedElementData data;
         if (event.data instanceof SharedElementData) {
            data = (SharedElementData) event.data;
         } else {
            data = null;
         }

         if (data != null) {
            this.captureSharedImage(data.position);
         }
      }

   }

   @Override
   public void initEvent() {
      super.initEvent();
      this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
         @Override
         public void onChanged(Object value) {
            this.onLiveDataChanged((LiveDataMessage) value);
         }

         public void onLiveDataChanged(LiveDataMessage message) {
            if (message != null) {
               LiveDataType dataType = message.dataType;
               if (dataType != null) {
                  switch (dataType) {
                     case Get_feedback_list_success: {
                        // Success and failure both stop the loading indicator and the
                        // swipe-to-refresh spinner before anything else.
                        FeedbackFragment.this.endLoading();
                        ((ReachGiftFragmentBinding) FeedbackFragment.this.mViewBinding).swipeRefreshLayout.setRefreshing(false);
                        Object value = message.value;
                        BasePageableEntity entity;
                        if (value instanceof BasePageableEntity) {
                           entity = (BasePageableEntity) value;
                        } else {
                           entity = null;
                        }

                        if (entity != null) {
                           FeedbackFragment fragment = FeedbackFragment.this;
                           List data = entity.data;
                           // The footer is appended in place, so a page whose data is not an
                           // ArrayList is skipped and the adapter stays unchanged.
                           if (!(data instanceof ArrayList)) {
                              break;
                           }

                           ArrayList list = (ArrayList) data;
                           // Emptiness is measured before the footer is added. For example, a page
                           // with no feedback gets an End item and size 1, but empty is still
                           // true.
                           boolean empty = list.isEmpty();
                           if (entity.frontendRespondHasMore) {
                              list.add(new LoadMore());
                           } else {
                              list.add(new End());
                           }

                           // A refresh reports success and replaces all rows; any other page is
                           // appended after the existing ones.
                           if (entity.frontendRespondRefresh) {
                              fragment.onRequestSuccess(empty);
                              BaseAdapter.replaceData(fragment.getAdapter(), fragment.getAdapter(), data);
                              return;
                           }
                           BaseAdapter.appendData(fragment.getAdapter(), fragment.getAdapter(), data);
                        }
                        break;
                     }
                     case Get_feedback_list_failed: {
                        FeedbackFragment.this.endLoading();
                        ((ReachGiftFragmentBinding) FeedbackFragment.this.mViewBinding).swipeRefreshLayout.setRefreshing(false);
                        ToastUtil.show(message.key);
                        Object value = message.value;
                        // Only a value of Boolean.TRUE leads to onRequestError. A null, false or
                        // non-Boolean value shows the toast and nothing more.
                        if (Intrinsics.areEqual(value instanceof Boolean ? (Boolean) value : null, Boolean.TRUE)) {
                           FeedbackFragment.this.onRequestError();
                           return;
                        }
                        break;
                     }
                     default:
                        break;
                  }

               }
            }
         }
      });
   }

   @Override
   public void initView() {
      super.initView();
      Context context = this.getContext();
      if (context != null) {
         ((ReachGiftFragmentBinding) this.mViewBinding).container.setBackgroundColor(ResourceUtils.getColor(context, ColorRes.background));
      }

      // The holder factory and binder are set before the first load, so the first page is rendered
      // with feedback cards.
      this.getAdapter().setViewHolderFactory(FeedbackFragment::createFeedbackViewHolder);
      this.getAdapter().setBinder((holder, position) -> bindFeedbackItem(this, holder, position));
      this.startLoading();
      // The first load uses LoadParams(false), while the empty-state retry uses LoadParams(true).
      this.onRefresh2(new LoadMoreFragment.LoadParams(false));
      // setupEmptyManager runs before emptyManager is read, so the action listener can be attached
      // to it.
      this.setupEmptyManager();
      EmptyStatePresenter emptyManager = this.emptyManager;
      if (emptyManager != null) {
         emptyManager.setOnActionListener(type -> handleEmptyState(this, type));
      }

   }

   @Override
   public boolean needEventBus() {
      return true;
   }

   @Override
   public void onNetError() {
      // Loading ends before the base class handles the network error.
      this.endLoading();
      super.onNetError();
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }

      public static final class FeedbackViewHolder extends RecyclerView.ViewHolder {
         public final FeedbackListItemBinding binding;
         public final FeedbackFragment.Companion.ImageAdapter imageAdapter;

         public FeedbackViewHolder(ViewGroup parent) {
            // The row is inflated unattached to the parent, then bound again from itemView to keep
            // the binding.
            super(FeedbackListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            FeedbackListItemBinding itemBinding = FeedbackListItemBinding.bind(this.itemView);
            this.binding = itemBinding;
            this.imageAdapter = new FeedbackFragment.Companion.ImageAdapter();
            ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
            // Under a staggered grid the feedback card spans every column.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
               ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }

            this.binding.recyclerView.setAdapter(this.imageAdapter);
            this.binding.recyclerView.addItemDecoration(new DividerDecoration(new DividerDecoration.Spacing(0, DensityUtils.dpToPx(4.0F), 0)));
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, so a row's images scroll sideways.
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 0, false));
         }

         public final void bind(Feedback feedback) {
            if (feedback != null) {
               this.binding.scoreBar.setScore(feedback.rating);
               this.binding.time.setText(feedback.created_at);
               this.binding.title.setText(feedback.feedback_type_text);
               this.binding.content.setText(feedback.content);
               // 8 is View.GONE and 0 is View.VISIBLE, so an empty content text or reply hides its
               // view.
               this.binding.content.setVisibility(StringUtils.isEmpty(feedback.content)?8:0);
               // Image URLs go to this row's own ImageAdapter, which makes one ImageViewHolder per
               // URL.
               this.imageAdapter.setData(feedback.images);
               this.binding.replyGroup.setVisibility(StringUtils.isEmpty(feedback.reply)?8:0);
               this.binding.replyContent.setText(feedback.reply);
            }

         }
      }

      public static final class ImageAdapter extends BaseAdapter {

         @Override
         public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always returns an ImageViewHolder.
            this.bindItem((FeedbackFragment.Companion.ImageViewHolder) holder, position);
         }

         public void bindItem(FeedbackFragment.Companion.ImageViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            Object item = this.getItem(position);
            String url;
            if (item instanceof String) {
               url = (String) item;
            } else {
               url = null;
            }

            // Items that are not Strings are skipped. The whole data list is passed so each holder
            // can rebuild the full picture list for the viewer.
            if (url != null) {
               List data = this.getData();
               holder.bindImages(data, url, position);
            }

         }

         @Override
         public FeedbackFragment.Companion.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The adapter's hashCode is passed on to each holder so the viewer's sourceHashcode
            // can name this strip.
            return new FeedbackFragment.Companion.ImageViewHolder(parent, this.hashCode());
         }
      }

      public static final class ImageViewHolder extends RecyclerView.ViewHolder {
         /**
          * Set on each bind and used as the viewer's starting index.
          */
         public int position;
         public final int adapterHash;
         /**
          * Pictures of the whole strip, not just this image, rebuilt from the adapter data on each
          * bind.
          */
         public final ArrayList<BigPicture> images;
         public final ImageItemBinding binding;

         public ImageViewHolder(ViewGroup parent, int adapterHash) {
            super(ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
            this.adapterHash = adapterHash;
            this.images = new ArrayList<>();
            ImageItemBinding itemBinding = ImageItemBinding.bind(this.itemView);
            this.binding = itemBinding;
            // Taps on the row and on the image both go to the same handler.
            this.binding.getRoot().setOnClickListener(view -> this.onItemClick(view));
            this.binding.imageView.setOnClickListener(view -> this.onItemClick(view));
         }

         // Opens the picture viewer with a shared element transition from the tapped image.
         private void onItemClick(View view) {
            Activity activity = null;
            Context context = this.binding.getRoot().getContext();
            if (context instanceof Activity) {
               activity = (Activity) context;
            }

            if (activity != null) {
               View imageView = this.binding.imageView;
               ActivityTransitionOptions options = ActivityTransitionOptions.makeSceneTransition(activity, imageView, imageView.getTransitionName());
               // The viewer's list is static and shared, so it is cleared and refilled, and the
               // last tapped strip's pictures replace any earlier ones.
               ArrayList list = ProductImgActivity.BIG_PICTURE_LIST;
               list.clear();
               list.addAll(this.images);
               ProductImgActivity.CURRENT_POSITION = this.position;
               // Joins the text with the adapter hash; for example, a hash of 12345 gives
               // "feedback12345".
               ProductImgActivity.sourceHashcode = String.format("%s%s", Arrays.copyOf(new Object[]{"feedback", Integer.valueOf(this.adapterHash)}, 2));
               LaunchListener launchListener;
               // The viewer opens only when the activity implements LaunchListener; otherwise the
               // static fields are still set but nothing is launched.
               if (activity instanceof LaunchListener) {
                  launchListener = (LaunchListener) activity;
               } else {
                  launchListener = null;
               }

               if (launchListener != null) {
                  launchListener.onLaunch(null, options);
               }
            }

         }

         public final void bindImages(List<String> list, String url, int position) {
            this.position = position;
            // A null list keeps the images from the previous bind.
            if (list != null) {
               this.images.clear();
               this.images.addAll((Collection) BigPicture.generateList(list));
            }

            // A null URL stops here after the position and images are updated, so no image is
            // loaded.
            if (url == null) {
               return;
            }

            ImageItemBinding itemBinding = this.binding;
            // The transition name is derived from the position so the viewer can match the same
            // image.
            itemBinding.imageView.setTransitionName(ProductImgActivity.getTransitionName(itemBinding.getRoot().getContext(), position));
            ProductItemView.setHolderImageViewSku(this.binding.imageView, url, DensityUtils.dpToPx(4.0F), null, false, ImageSize.FULL, null, null, false);
         }
      }
   }
}
