/*
 * Calls a load-more callback when a RecyclerView is scrolled, or its data changes, while the last
 * visible item is within threshold items of the end. Scrolls and data changes, the latter seen
 * through an AdapterDataObserver on the current adapter, both lead into tryLoadMore. The
 * loadingMore flag is set under a lock and allows one pending request at a time. It is cleared by
 * finishLoading, by reset, by a skipped callback, or in load-more-item mode by the next data
 * change. The end of data comes either from setNoMoreData or, in load-more-item mode, from end or
 * NoData view types near the tail of the adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.java_data.entity.RVViewType;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
   public final RecyclerView recyclerView;
   public final RecyclerView.AdapterDataObserver adapterObserver;
   public final Handler mainHandler;
   public RecyclerView.Adapter adapter;
   /**
    * How far the last visible position may trail the last item and still trigger a load; it also
    * sets how many tail items hasViewType inspects.
    */
   public int threshold;
   public volatile boolean loadingMore;
   public volatile boolean noMoreData;
   public volatile boolean released;
   public volatile LoadMoreScrollListener.OnLoadMoreListener loadMoreListener;
   /**
    * Turns on load-more-item mode; set through setLoadMoreItemEnabled.
    */
   public volatile boolean usesLoadMoreItem;

   public LoadMoreScrollListener(RecyclerView recyclerView, LoadMoreScrollListener.OnLoadMoreListener listener) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.threshold = 2;
      this.loadMoreListener = listener;
      this.recyclerView = recyclerView;
      this.adapterObserver = new RecyclerView.AdapterDataObserver() {
         public void onChanged() {
            LoadMoreScrollListener.this.checkAndLoadMore();
         }


         public void onItemRangeChanged(int start, int count) {
            LoadMoreScrollListener.this.checkAndLoadMore();
         }


         public void onItemRangeInserted(int start, int count) {
            LoadMoreScrollListener.this.checkAndLoadMore();
         }


         public void onItemRangeMoved(int from, int to, int count) {
            LoadMoreScrollListener.this.checkAndLoadMore();
         }


         public void onItemRangeRemoved(int start, int count) {
            LoadMoreScrollListener.this.checkAndLoadMore();
         }
      };
      this.setAdapter(recyclerView.getAdapter());
      recyclerView.addOnScrollListener(this);
      // The first check is posted, so it runs later on the main thread rather than inside the
      // constructor; this lets a list too short to scroll still ask for more.
      recyclerView.post(() -> {
         if(listener != null) {
            this.tryLoadMore(recyclerView, listener);
         }

      });
   }

   /**
    * A staggered grid reports one last position per span and the largest is used. A grid manager
    * is a linear manager and answers directly. Any other manager is treated as showing its last
    * item, so the distance test in tryLoadMore passes whenever it has items.
    */
   public final int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
      if(layoutManager instanceof StaggeredGridLayoutManager) {
         StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager)layoutManager;
         int[] lastPositions = new int[staggeredManager.getSpanCount()];
         lastPositions = staggeredManager.findLastVisibleItemPositions(lastPositions);
         return this.findMaxPosition(lastPositions);
      } else if(layoutManager instanceof GridLayoutManager) {
         return ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();
      } else {
         return layoutManager instanceof LinearLayoutManager?((LinearLayoutManager)layoutManager).findLastVisibleItemPosition():layoutManager.getItemCount() - 1;
      }
   }

   /**
    * Returns -1 for a null or empty array, otherwise the largest entry; for example, {5, 9, 7}
    * gives 9.
    */
   public final int findMaxPosition(int[] positions) {
      if(positions != null && positions.length != 0) {
         int max = positions[0];
         int length = positions.length;

         for(int index = 0; index < length; ++index) {
            int pos = positions[index];
            if(pos > max) {
               max = pos;
            }
         }

         return max;
      } else {
         return -1;
      }
   }

   public final boolean hasLoadMoreItem() {
      return this.hasViewType(RVViewType.load_more);
   }

   public final boolean hasViewType(RVViewType type) {
      RecyclerView.Adapter currentAdapter = this.adapter;
      if(currentAdapter == null) {
         return false;
      } else {
         int itemCount = currentAdapter.getItemCount();
         if(itemCount <= 0) {
            return false;
         } else {
            // This comparison matches only if the adapter's view type values equal the RVViewType
            // ordinals.
            int typeValue = type.ordinal();
            // Only the trailing items near the end of the list are inspected.
            int checkCount = Math.max(1, this.threshold + 1);
            // With threshold 2 and 10 items, checkCount is 3 and start is 7, so items 9, 8 and 7
            // are checked, from the end.
            int start = Math.max(0, itemCount - checkCount);

            for(int i = itemCount - 1; i >= start; --i) {
               if(currentAdapter.getItemViewType(i) == typeValue) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   public final boolean isActivityDestroyed() {
      // Unwraps ContextWrapper layers until an Activity is found; a context chain with no Activity
      // counts as not destroyed.
      for(Context context = this.recyclerView.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
         if(context instanceof Activity) {
            Activity activity = (Activity)context;
            return activity.isFinishing() || activity.isDestroyed();
         }
      }

      return false;
   }

   public final boolean isEndReached() {
      // In load-more-item mode the flag set by setNoMoreData is ignored.
      return this.usesLoadMoreItem?this.hasViewType(RVViewType.end) || this.hasViewType(RVViewType.NoData):this.noMoreData;
   }

   public final void setAdapter(RecyclerView.Adapter adapter) {
      // Skipping an unchanged adapter keeps the observer from being registered on it twice.
      if(this.adapter != adapter) {
         if(this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(this.adapterObserver);
         }

         this.adapter = adapter;
         if(adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterObserver);
         }

      }
   }

   public final void tryLoadMore(RecyclerView recyclerView, LoadMoreScrollListener.OnLoadMoreListener listener) {
      if(!this.released) {
         // Rechecked on every call because the view's adapter may have been swapped after
         // construction.
         this.setAdapter(recyclerView.getAdapter());
         if(!this.loadingMore) {
            if(this.isEndReached()) {
               return;
            }

            // In load-more-item mode a load is requested only while a load_more item sits among
            // the tail items.
            if(!this.usesLoadMoreItem || this.hasLoadMoreItem()) {
               RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
               if(layoutManager == null) {
                  return;
               }

               int totalItemCount = layoutManager.getItemCount();
               int lastVisibleItemPosition = this.findLastVisiblePosition(layoutManager);
               // Example with threshold 2 and 20 items: a last visible position of 17 gives 19,
               // which is not below 19, so loading goes ahead. A last visible position of 16 gives
               // 18, which is below 19, so the call returns.
               if(totalItemCount <= 0 || lastVisibleItemPosition + this.threshold < totalItemCount - 1) {
                  return;
               }

               // The test and the set happen under the lock, so two callers on different threads
               // cannot both claim the request.
               synchronized(this) {
                  if(this.loadingMore) {
                     return;
                  }

                  this.loadingMore = true;
               }

               // The callback is posted to the main thread and checks release and the host
               // activity again when it runs. When it skips, it clears loadingMore so a later
               // check can retry. After onLoadMore runs, loadingMore stays set until
               // finishLoading, reset or, in load-more-item mode, the next adapter change.
               this.mainHandler.post(() -> {
                  if(this.released) {
                     this.loadingMore = false;
                  } else {
                     if(this.isActivityDestroyed()) {
                        this.loadingMore = false;
                     } else {
                        listener.onLoadMore();
                     }

                  }
               });
               return;
            }
         }

      }
   }

   public final void checkAndLoadMore() {
      // In load-more-item mode, any data change counts as the end of the pending load.
      if(this.usesLoadMoreItem) {
         this.loadingMore = false;
      }

      if(!this.isEndReached()) {
         LoadMoreScrollListener.OnLoadMoreListener listener = this.loadMoreListener;
         if(listener != null) {
            // Posted so the check runs after the current change is handled; if the listener has
            // been released by then, tryLoadMore returns at once.
            this.recyclerView.post(() -> {
               this.tryLoadMore(this.recyclerView, listener);
            });
         }

      }
   }

   public void finishLoading() {
      this.loadingMore = false;
   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      LoadMoreScrollListener.OnLoadMoreListener listener = this.loadMoreListener;
      // Only a downward scroll, a positive dy, can trigger a load.
      if(dy > 0 && listener != null) {
         this.tryLoadMore(recyclerView, listener);
      }

   }

   public void release() {
      this.released = true;
      this.recyclerView.removeOnScrollListener(this);
      this.setAdapter((RecyclerView.Adapter)null);
      // Removes queued load callbacks from the main handler. Tasks already posted to the
      // RecyclerView still run, but they stop at the released check.
      this.mainHandler.removeCallbacksAndMessages((Object)null);
   }

   /**
    * Clears both flags, so loading can start again after setNoMoreData(true).
    */
   public void reset() {
      this.loadingMore = false;
      this.noMoreData = false;
   }

   public void setLoadMoreItemEnabled(boolean enabled) {
      this.usesLoadMoreItem = enabled;
   }

   public void setLoadMoreListener(LoadMoreScrollListener.OnLoadMoreListener listener) {
      this.loadMoreListener = listener;
   }

   public void setNoMoreData(boolean noMoreData) {
      this.noMoreData = noMoreData;
   }

   public interface OnLoadMoreListener {
      void onLoadMore();
   }
}
