/*
 * Shows the user's owned items as a paged staggered grid whose rows come from the view model's
 * owned-list requests. initView installs the holder factory and binder, then starts the first load
 * through onRefresh2, which calls getOwnedList(true); later pages come from onLoadMore2 with
 * false. Results arrive as live-data messages handled in initEvent: a success adds a footer row to
 * the page's list, and on a refresh it also puts a header first and replaces the adapter items,
 * otherwise it appends them. A failure shows the empty state, and taps on that state reach
 * handleErrorType, which retries or opens the home page. Tapping an item opens a share dialog for
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdeto.business_mine.me_home.OwnActivity;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.CollectionHeader;
import com.garvevio.java_data.entity.CollectionNormalItem;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.OrderShare;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.skin.SkinConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class CollectionListFragment extends BaseBindingFragment<MineViewModel> {

  @Override
  public void initRecyclerView(RecyclerView recyclerView) {
    super.initRecyclerView(recyclerView);
    // The two null checks are separate, so when a recycler view is given it receives the spacing
    // divider first and then the empty-item decoration.
    if (recyclerView != null) {
      // The three spacings are given in dp and converted to pixels for the screen density before
      // reaching Spacing.
      DividerDecoration dividerDecoration = new DividerDecoration(new DividerDecoration.Spacing(
          DensityUtils.dpToPx(8f), DensityUtils.dpToPx(4f), DensityUtils.dpToPx(8f)));
      recyclerView.addItemDecoration(dividerDecoration);
    }
    if (recyclerView != null) {
      recyclerView.addItemDecoration(new EmptyItemDecoration());
    }
  }

  @Override
  public boolean isPagingEnabled() {
    return true;
  }

  @Override
  public View[] getContentView() {
    // Before the binding exists there is no content, so null is returned; afterwards the recycler
    // view is the only content view.
    if (mViewBinding == null) {
      return null;
    }
    RecyclerView recyclerView = ((ReachGiftFragmentBinding) mViewBinding).recyclerView;
    return new View[]{recyclerView};
  }

  @Override
  public EmptyStatePresenter.EmptyState getListEmptyEntity() {
    return EmptyStatePresenter.EMPTY_PUBLIC;
  }

  @Override
  public RecommendProductConfig buildListConfig(EmptyStatePresenter.EmptyState emptyState) {
    // The config is always enabled and uses the MY_OWNED product type, and it routes every
    // empty-state event to handleErrorType.
    RecommendProductConfig recommendProductConfig = new RecommendProductConfig.Builder(emptyState)
        .setEnabled(true).setProductType(RecommendProductType.MY_OWNED)
        .setListener(event -> handleErrorType(event)).build();
    return recommendProductConfig;
  }

  private void handleErrorType(EmptyStatePresenter.EmptyType event) {
    // A null event and any type other than the three handled below are ignored.
    if (event == null) {
      return;
    }
    switch (event) {
      case network:
      case http_error:
        startLoading();
        // Passing true is the same request onRefresh2 makes, so a retry after a network or HTTP
        // error reloads from the first page with the loading indicator shown.
        mViewModel.getOwnedList(true);
        break;
      case empty_list:
        ActivityNavigator.openMainPage(getActivity(), MainPageType.HOME, null);
        break;
      default:
        break;
    }
  }

  @Override public void initEvent() {
    super.initEvent();
    mViewModel.getLiveData().observe(this,
        new LiveDataObserver() {
          public void handleLiveData(LiveDataMessage liveDataMessage) {
            // A null message yields a null type, so neither branch below runs and the message is
            // ignored; other message types are ignored in the same way.
            LiveDataType type = liveDataMessage != null ? liveDataMessage.dataType : null;
            if (type == LiveDataType.Get_collection_list_success) {
              finishLoading();
              ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setRefreshing(false);
              // Only a BasePageableEntity value is used; any other value leaves entity null, so
              // the success then only stops the loading and refresh indicators.
              Object data = liveDataMessage.value;
              BasePageableEntity entity = null;
              if (data instanceof BasePageableEntity) {
                entity = (BasePageableEntity) data;
              }
              if (entity != null) {
                // the list's load-more stops at the last page (else a short list asks for page 2 at once)
                LoadMoreHelper.finishLoading(getRecyclerView());
                LoadMoreHelper.setHasMore(getRecyclerView(), entity.frontendRespondHasMore);
                List entityData = entity.data;
                ArrayList list = null;
                // The rows are used only when data is an ArrayList; any other List, or null,
                // counts as an empty page below.
                if (entityData instanceof ArrayList) {
                  list = (ArrayList) entityData;
                }
                FragmentActivity activity = getActivity();
                OwnActivity ownActivity = null;
                if (activity instanceof OwnActivity) {
                  ownActivity = (OwnActivity) activity;
                }
                // The help and share icons are updated only when the host activity is an
                // OwnActivity.
                if (ownActivity != null) {
                  ownActivity.showWhyIcon(entity.my_owned_help_url);
                  ownActivity.showShareIcon(entity);
                }
                boolean empty = list == null || list.isEmpty();
                // onRequestSuccess runs only for refresh responses, so a later page never reports
                // success or emptiness to the base class.
                if (entity.frontendRespondRefresh) {
                  onRequestSuccess(empty);
                }
                // An empty later page changes nothing on screen; only an empty refresh switches
                // the host activity to its empty state.
                if (empty) {
                  FragmentActivity currentActivity = getActivity();
                  if (entity.frontendRespondRefresh && currentActivity instanceof OwnActivity) {
                    ((OwnActivity) currentActivity).showEmpty();
                  }
                } else {
                  FragmentActivity currentActivity = getActivity();
                  if (currentActivity instanceof OwnActivity) {
                    ((OwnActivity) currentActivity).showList();
                  }
                  // Footer row: more pages to load or end of list
                  if (entity.frontendRespondHasMore) {
                    // The footer is added to the response's own list, since list is the same
                    // object as entity.data.
                    list.add(new LoadMore());
                  } else {
                    list.add(new End());
                  }
                  if (entity.frontendRespondRefresh) {
                    // On a refresh the header goes first, so a page with 3 items and more to come
                    // becomes [header, item, item, item, LoadMore], five rows that replace the
                    // adapter's contents; later pages are appended with their own footer and no
                    // header.
                    list.add(0, new CollectionHeader(entity));
                    BaseAdapter.setItems(getAdapter(), getAdapter(), list);
                  } else {
                    BaseAdapter.addItems(getAdapter(), getAdapter(), list);
                  }
                }
              }
            } else if (type == LiveDataType.Get_collection_list_failed) {
              // On failure both indicators stop and the host activity shows its empty state before
              // any message or error handling.
              finishLoading();
              LoadMoreHelper.finishLoading(getRecyclerView());
              ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setRefreshing(false);
              FragmentActivity activity = getActivity();
              OwnActivity ownActivity = null;
              if (activity instanceof OwnActivity) {
                ownActivity = (OwnActivity) activity;
              }
              if (ownActivity != null) {
                ownActivity.showEmpty();
              }
              // The message's key is shown as a toast only when it is not empty.
              if (StringUtils.isNotEmpty(liveDataMessage.key)) {
                ToastUtil.show(liveDataMessage.key);
              }
              Object data = liveDataMessage.value;
              // onRequestError runs only when the value is Boolean.TRUE; false, null or a
              // non-Boolean value skips it.
              if (Objects.equals(data instanceof Boolean ? (Boolean) data : null, Boolean.TRUE)) {
                onRequestError();
              }
            }
          }

          @Override
          public void onChanged(Object o) {
            // The observed value is cast to LiveDataMessage, so another type throws
            // ClassCastException, while null passes through and is ignored.
            handleLiveData((LiveDataMessage) o);
          }
        });
  }

  @Override public void onRefresh2(LoadMoreFragment.LoadParams params) {
    // The loading indicator is shown only for a refresh request, but the first page is requested
    // either way.
    if (params.refresh) {
      startLoading();
    }
    mViewModel.getOwnedList(true);
  }

  @Override public void onLoadMore2(LoadMoreFragment.LoadParams params) {
    // Same indicator rule as onRefresh2, but false asks the view model for the next page instead
    // of the first.
    if (params.refresh) {
      startLoading();
    }
    mViewModel.getOwnedList(false);
  }

  private void finishLoading() {
    endLoading();
  }

  @Override public void initView() {
    super.initView();
    ((ReachGiftFragmentBinding) mViewBinding).container.setBackgroundColor(Color.TRANSPARENT);
    // The header ordinal gets a header holder, the footer rows theirs, any other view type an item holder.
    getAdapter().setViewHolderFactory((viewGroup, i) -> {
      if (RVViewType.Collection_list_header.ordinal() == i) {
        return new CollectionHeaderViewHolder(viewGroup);
      }
      if (RVViewType.end.ordinal() == i) {
        return new BitmapItemViewHolder(viewGroup.getContext(), viewGroup);
      }
      if (RVViewType.load_more.ordinal() == i) {
        return new LoadMoreCardViewHolder(viewGroup.getContext(), viewGroup);
      }
      return new CollectionItemViewHolder(viewGroup);
    });
    getAdapter().setViewBinder((viewHolder, i) -> {
      // Each position is checked twice, once as a header and once as a normal item, and is bound
      // only when the holder type matches; LoadMore and End rows match neither and get no binding
      // here.
      Object collectionHeader = getAdapter().getItem(i);
      CollectionHeader header = null;
      if (collectionHeader instanceof CollectionHeader) {
        header = (CollectionHeader) collectionHeader;
      }
      if (header != null) {
        CollectionHeaderViewHolder collectionHeaderViewHolder = null;
        if (viewHolder instanceof CollectionHeaderViewHolder) {
          collectionHeaderViewHolder = (CollectionHeaderViewHolder) viewHolder;
        }
        if (collectionHeaderViewHolder != null) {
          collectionHeaderViewHolder.bindHeader(header);
        }
      }
      Object collectionNormalItem = getAdapter().getItem(i);
      CollectionNormalItem normalItem = null;
      if (collectionNormalItem instanceof CollectionNormalItem) {
        normalItem = (CollectionNormalItem) collectionNormalItem;
      }
      if (normalItem != null) {
        CollectionItemViewHolder itemViewHolder = null;
        if (viewHolder instanceof CollectionItemViewHolder) {
          itemViewHolder = (CollectionItemViewHolder) viewHolder;
        }
        if (itemViewHolder != null) {
          itemViewHolder.bindItem(normalItem);
        }
      }
    });
    // The first load runs as a refresh, so the loading indicator shows and page one is requested
    // as soon as the views are set up.
    onRefresh2(new LoadMoreFragment.LoadParams(true));
  }

  @Override public void onNetError() {
    // Loading is stopped before the base class handles the network error.
    finishLoading();
    super.onNetError();
  }

  /**
   * Holds one normal item row and opens a share dialog for the bound item when tapped.
   */
  public final class CollectionItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemCollectionBinding binding;

    /**
     * Read once per holder; it is both the fallback name and the title passed to the share.
     */
    public final String defaultTitle;

    /**
     * Set by bindItem and read by clicks; while it is null, clicks do nothing.
     */
    public CollectionNormalItem item;

    public CollectionItemViewHolder(ViewGroup viewGroup) {
      super(ItemCollectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,
          false).getRoot());
      this.binding = ItemCollectionBinding.bind(itemView);
      String string =
          ResourceUtils.getString(itemView.getContext(), StringResources.oraimo_s_official_recommend);
      this.defaultTitle = string;
      // Taps on the whole row and on the image container both lead to the same share.
      itemView.setOnClickListener(view -> onItemClick(view));
      this.binding.imageContainer.setOnClickListener(view -> onItemClick(view));
      SkinConstraintLayout skinConstraintLayout = this.binding.secondaryContainer;
      skinConstraintLayout.setOnSizeListener(new SkinConstraintLayout.OnSizeListener() {
        @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
          // The name's max width is the secondary container's width minus 40dp, e.g. 300px wide at
          // density 3 gives 300 - 120 = 180px; it is set only when the value differs.
          int i = w - DensityUtils.dpToPx(40f);
          if (CollectionItemViewHolder.this.binding.name.getMaxWidth() != i) {
            CollectionItemViewHolder.this.binding.name.setMaxWidth(i);
          }
        }
      });
    }

    private final void onItemClick(View view) {
      if (item == null) {
        return;
      }
      final ArrayList shares = new ArrayList();
      shares.add(OrderShare.generateBy(item, defaultTitle));
      // The dialog gets a one-element list built from the current item and the default title, and
      // is shown through the parent fragment's manager.
      OrderShareDialogs.create(shares).showSafely(CollectionListFragment.this.getParentFragmentManager());
    }

    public final void bindItem(CollectionNormalItem collectionNormalItem) {
      // The item is stored before the null check, so binding null clears the previous item and
      // turns clicks into no-ops.
      item = collectionNormalItem;
      if (collectionNormalItem == null) {
        return;
      }
      ProductItemView.setHolderImageViewSku(binding.image, collectionNormalItem.main_image, false,
          DensityUtils.dpToPx(6f), true, true);
      // An empty sale_rank_title falls back to the default title.
      if (StringUtils.isEmpty(collectionNormalItem.sale_rank_title)) {
        binding.name.setText(defaultTitle);
      } else {
        binding.name.setText(collectionNormalItem.sale_rank_title);
      }
      Context context = CollectionListFragment.this.getContext();
      // Without a context the measuring is skipped and testWidget keeps its previous height.
      if (context != null) {
        // The name text is measured with the two gold colors, and the rounded result becomes
        // testWidget's height.
        float measureText = TextMeasureHelper.measureText(binding.name,
            new int[]{ResourceUtils.getColor(context, ColorResources.gold_F2C070),
                ResourceUtils.getColor(context, ColorResources.gold_D29132)}, false);
        binding.testWidget.getLayoutParams().height = Math.round(measureText);
      }
      View view = binding.testWidget;
      // Setting the same layout params again makes the view apply the height changed above.
      view.setLayoutParams(view.getLayoutParams());
      binding.middleName.setText(collectionNormalItem.main_title);
      TextView textView = binding.bottomText;
      String string =
          ResourceUtils.getString(itemView.getContext(), StringResources.purchase_time);
      String last_time = collectionNormalItem.created_date;
      // The purchase-time label and created_date are joined with one space and formatted with an
      // empty argument array.
      textView.setText(String.format(string + " " + last_time, Arrays.copyOf(new Object[0], 0)));
    }
  }

  /**
   * Static, unlike the item holder, because it needs nothing from the fragment; its spanning is
   * decided once, in the constructor.
   */
  public static final class CollectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public final CollectionHeaderBinding binding;

    public CollectionHeaderViewHolder(ViewGroup viewGroup) {
      super(CollectionHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,
          false).getRoot());
      this.binding = CollectionHeaderBinding.bind(itemView);
      ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
      // The header spans every column of the staggered grid
      if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
      }
    }

    public final void bindHeader(CollectionHeader collectionHeader) {
      // A null header shows 0 owned items.
      binding.ownedCountView.setText(String.valueOf(collectionHeader != null ? collectionHeader.ownedCount : 0));
      TextView textView = binding.totalValueView;
      String str = "";
      String totalValue;
      // A null header or a null total value shows an empty string.
      if (collectionHeader == null || (totalValue = collectionHeader.totalValue) == null) {
        totalValue = str;
      }
      textView.setText(totalValue);
      String format = ResourceUtils.getString(this.itemView.getContext(),
          StringResources.xxx_best_seller_items);
      // With a null header the best-seller count is the empty string.
      String bestSellerCount = collectionHeader != null ? String.valueOf(collectionHeader.bestSeller) : str;
      // The dash string is the format's only argument and is passed again as the last argument;
      // the count goes in with black and one bold StyleSpan, since style 1 is Typeface.BOLD.
      SpannableString spannableString = SpanUtils.applyAlternatingSpans(
          String.format(format, Arrays.copyOf(new Object[]{"----------------------------------"}, 1)),
          ResourceUtils.getColor(binding.getRoot().getContext(), ColorResources.black),
          new String[]{bestSellerCount},
          new int[]{ResourceUtils.getColor(binding.getRoot().getContext(), ColorResources.black)},
          new StyleSpan[][]{{new StyleSpan(1)}}, "----------------------------------");
      binding.bestSellerView.setText(spannableString);
    }
  }

}
