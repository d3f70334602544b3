/*
 * Runs the search screen: the user types or picks a keyword, the view model first looks up a
 * keyword deeplink, and only when that gives no jump does searchData query products with a sort
 * mode. Results come back through onChanged as live data messages. These fill a two-column product
 * grid, add further pages through a scroll listener, or switch to an empty state with recommended
 * products. State shared across these paths lives in mLastText, mSortMode and mIsLoading. Exposure
 * of shown products is buffered, flushed on resume or shortly after a bind, and reported on pause.
 */
package com.transsion.oraimostore.module.home.view;

import com.garvevio.java_data.OnSearchTermsListener;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.obdeto.module_core.entity.SearchWord;
import com.transsion.basic.entity.Jump;
import com.transsion.basic.entity.PageEntryDataSearch;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.ImageViewHolder;
import unnamed.LiveDataObserver;
import unnamed.CommentAdapter;
import unnamed.ReviewImageAdapter;
import unnamed.LiveDataMessage;
import unnamed.EmptyStatePresenter;
import unnamed.SearchBinding;
import unnamed.EmptyBinding;
import unnamed.SortFilterView;
import unnamed.ItemProductBinding2;
import unnamed.FontUtils;
import unnamed.ActivityNavigator;
import unnamed.ProductExposureTracker;
import unnamed.PageUtils;
import unnamed.LayoutRes;
import unnamed.AppInfoProvider;
import unnamed.Logger;
import unnamed.ViewIds;
import unnamed.StringResources;
import unnamed.CheckoutTracker;
import unnamed.LoadMoreScrollListener;
import unnamed.ListenerRegistry;
import unnamed.PageInfo;
import unnamed.InputMethodUtils;
import unnamed.ClickListener;
import unnamed.ItemSpacingDecoration;
import unnamed.ProductCardViewHolder;
import unnamed.NavigationSection;
import unnamed.SearchViewModel;
import unnamed.ProductGridTopSpacingDecoration;
import unnamed.RecommendProductConfig;
import unnamed.EmptyRecommendView;
import unnamed.ResourceUtils;
import unnamed.SimpleTextWatcher;
import unnamed.BaseAdapter;
import unnamed.ConfirmDialogFragment;

public class SearchActivity extends BaseNetActivity<SearchViewModel, SearchBinding> implements LiveDataObserver<LiveDataMessage>, OnSearchTermsListener, SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Last trimmed keyword passed to the view model; refresh, load more, retry and sort changes
	 * search it again, and it names the page in getCurrentPageInfo.
	 */
	private String mLastText;
	/**
	 * Set at the start of a search and cleared by a result, failure or network error message;
	 * while it is set, new searches and search button taps are dropped.
	 */
	private boolean mIsLoading;
	/**
	 * Sort mode sent with every search. It starts at 4, the same value requestProductByMode uses
	 * for an unmatched sort type, and is package-visible so SearchKeywordRunnable can read it.
	 */
	int mSortMode = 4;

	private CommentAdapter mProductAdapter;
	private ReviewImageAdapter mSearchRecordAdapter;
	private ReviewImageAdapter mRecommendAdapter;
	private ReviewImageAdapter mWordsAdapter;

	private LoadMoreScrollListener loadMoreScrollListener;
	private EmptyRecommendView mEmptyViewRecommendList;
	private ProductExposureTracker exposureHelper;
	private SortFilterView filterView;

	private View mPopularSearchesView;

	/**
	 * Used only for the delayed exposure flush; onDestroy clears its queue.
	 */
	private final Handler handler = new Handler();
	/**
	 * Whether exposure has been flushed since the last resume; bindProductData2View schedules a
	 * delayed flush only while this is false.
	 */
	private boolean haveExposureWhenResume = false;

	@Override
	public View[] getContentView() {
		if (mViewBinding == null) {
			return null;
		}
		return new View[]{mViewBinding.content.recyclerView};
	}

	@Override
	public SearchBinding getViewBinding() {
		return SearchBinding.inflate(getLayoutInflater());
	}

	@Override
	public void initEvent() {
		super.initEvent();
		mViewBinding.searchBar.input.setTypeface(FontUtils.getTypeface(this));
		String searchText = "";
		boolean autoSearch = false;
		// The passed text becomes the hint, so an empty input can still search it through
		// getTextFromEditText.
		if (mEntryData instanceof PageEntryDataSearch) {
			searchText = ((PageEntryDataSearch) mEntryData).searchText;
			autoSearch = ((PageEntryDataSearch) mEntryData).autoSearch;
		}
		if (StringUtils.isNotEmpty(searchText)) {
			mViewBinding.searchBar.input.setHint(searchText);
		}
		mViewBinding.searchBar.input.requestFocus();
		// Registers for view model messages and search term updates before the lists are built;
		// the terms listener is removed in onDestroy.
		mViewModel.getLiveData().observe(this, this);
		ListenerRegistry.addSearchTermsListener(this);
		initEventListener();
		initRecyclerView();
		// Auto search runs before filterView exists, so setRadioButtonEnable does nothing during
		// this first search.
		if (autoSearch && !TextUtils.isEmpty(searchText)) {
			searchData(searchText, mSortMode, false,true,false);
		}
		// The sort bar is created once; picking a sort type restarts the search for mLastText with
		// the mapped mode.
		if (filterView == null) {
			filterView = new SortFilterView(mViewBinding.content.filterContainer);
			filterView.setCallback(new Callback<Void, SortType>() {
				@Override
				public Void onCall(SortType... pairs) {
					if (pairs != null && pairs.length > 0) {
						SortType sortType = pairs[0];
						if (sortType == null) {
							return null;
						}
						requestProductByMode(sortType);
					}
					return null;
				}
			});
		}
	}

	private void initEventListener() {
		mViewBinding.searchBar.backButton.setOnClickListener(new ClickListener() {
			@Override
			public void onSingleClick(View v) {
				finishAfterTransition();
			}
		});
		mViewBinding.searchBar.input.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChange(String text) {
				super.onTextChange(text);
				if (!isFinishing() && !isDestroyed()) {
					if (mViewBinding != null) {
						mViewBinding.searchBar.clearButton.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
					}
				}
			}
		});

		// The keyboard search action hides the keyboard and reuses the search button's path
		// instead of searching directly.
		mViewBinding.searchBar.input.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				InputMethodUtils.hideSoftInput(v, true);
				mViewBinding.searchBar.searchButton.performClick();
				return true;
			}
			return false;
		});
		mViewBinding.searchBar.searchButton.setOnClickListener(new ClickListener() {
			@Override
			public void onSingleClick(View v) {
				String keyword = getTextFromEditText();
				// An empty keyword here means both the input and a usable hint are empty.
				if (mIsLoading || TextUtils.isEmpty(keyword)) {
					return;
				}
				// Hides the results and stores the real search; the deeplink lookup answer in
				// onChanged either jumps away or runs this runnable.
				mViewBinding.content.getRoot().setVisibility(View.GONE);
				originalSearchRunnable = new Runnable() {
					@Override
					public void run() {
						searchData(keyword, mSortMode, false,true,true);
					}
				};
				mViewBinding.loadingView.show();
				SearchWord searchWord = SearchWord.getInstance(keyword);
				mViewModel.getKeywordDeeplink(searchWord);
			}
		});
		mViewBinding.searchBar.clearButton.setOnClickListener(new ClickListener() {
			@Override
			public void onSingleClick(View v) {
				mViewBinding.searchBar.input.setText(null);
			}
		});
		mViewBinding.recordSection.clearHistoryButton.setOnClickListener(new DeleteHistoryClickListener(this));
		mViewBinding.emptyView.getRoot().setOnClickListener(new ClickListener() {
			@Override
			public void onSingleClick(View v) {
				String text = getTextFromEditText();
				// Retries from the network error view with whatever the input or hint holds.
				searchData(text, mSortMode, false,true,true);
			}
		});
		mViewBinding.content.refreshLayout.setOnRefreshListener(this);
		// Lets pull-to-refresh start only when the visible list is at its top: the recommend list
		// while the empty state shows it, otherwise the product grid.
		mViewBinding.content.refreshLayout.setOnChildScrollUpCallback((parent, child) -> {
			if (mViewBinding.content.recommendLayout.getVisibility() == View.VISIBLE) {
				return mEmptyViewRecommendList != null && mEmptyViewRecommendList.canScrollUp();
			}

			return mViewBinding.content.recyclerView.canScrollVertically(-1);
		});
		// Paging search for the same keyword and sort; canLoadMore true keeps the existing list
		// and skips the page record and search logging.
		loadMoreScrollListener = new LoadMoreScrollListener(mViewBinding.content.recyclerView, () -> searchData(mLastText, mSortMode, true, false,true));
	}

	/**
	 * Returns the trimmed input text. When the input is empty it falls back to the hint, unless
	 * the hint is the default search string. Example: opened with searchText "earbuds" and nothing
	 * typed, this returns "earbuds". It returns null or empty when neither source applies.
	 */
	private String getTextFromEditText() {
		String keyword = null;
		if (mViewBinding.searchBar.input.getText() != null) {
			keyword = mViewBinding.searchBar.input.getText().toString();
		}
		if (TextUtils.isEmpty(keyword)) {
			CharSequence hintText = mViewBinding.searchBar.input.getHint();
			if (hintText != null) {
				String hintStr = hintText.toString();
				if (!hintStr.equals(getString(StringResources.search))) {
					keyword = hintStr;
				}
			}
		}
		if (!TextUtils.isEmpty(keyword)) {
			keyword = keyword.trim();
		}
		return keyword;
	}

	private void initRecyclerView() {
		// History chips are filled from the saved records, and the section hides when there are
		// none.
		mViewBinding.recordSection.historyRecycler.setLayoutManager(new FlexboxLayoutManager(this));
		List<SearchWord> mSearchRecords = mViewModel.getSearchRecords();
		mViewBinding.recordSection.historyContainer.setVisibility(mSearchRecords.isEmpty() ? View.GONE : View.VISIBLE);
		mSearchRecordAdapter = new ReviewImageAdapter<SearchWord>(this, LayoutRes.item_search_record, mSearchRecords) {
			@Override
			public void convert(ImageViewHolder holder, SearchWord record, int position) {
				if (record != null) {
					String recommend_keyword = record.recommend_keyword;
					holder.setText(ViewIds.tv_text, recommend_keyword);
					ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.icon);
					if (imageView != null) {
						if (StringUtils.isEmpty(record.icon)) {
							imageView.setVisibility(View.GONE);
						} else {
							imageView.setVisibility(View.GONE);
						}
					}
				}
			}
		}.setOnItemClickListener((view, record, position) -> {
			SearchWord searchWord = (SearchWord) mSearchRecordAdapter.getItem(position);
			if (searchWord == null) {
				return;
			}
			String keyword = searchWord.recommend_keyword;
			if (!StringUtils.isEmpty(keyword)) {
				originalSearchRunnable = new SearchKeywordRunnable(SearchActivity.this, keyword);
				mViewBinding.loadingView.hide();
				mViewModel.getKeywordDeeplink(searchWord);
			}
		});
		mViewBinding.recordSection.historyRecycler.setAdapter(mSearchRecordAdapter);

		mViewBinding.recordSection.recommendRecycler.setLayoutManager(new FlexboxLayoutManager(this));
		// Recommended terms come from stored preferences, and later updates arrive in
		// onGetSearchTerms; the same list also backs the popular words block.
		List<SearchWord> recommendWords = SPManager.getSearchTerms();
		mViewBinding.recordSection.recommendTitle.setVisibility(recommendWords.isEmpty() ? View.GONE : View.VISIBLE);
		mViewBinding.recordSection.recommendRecycler.setVisibility(recommendWords.isEmpty() ? View.GONE : View.VISIBLE);
		mRecommendAdapter = new ReviewImageAdapter<SearchWord>(this, LayoutRes.item_search_record, recommendWords) {
			@Override
			public void convert(ImageViewHolder holder, SearchWord record, int position) {
				if (record != null) {
					holder.setText(ViewIds.tv_text, record.recommend_keyword);
					ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.icon);
					if (imageView != null) {
						if (StringUtils.isEmpty(record.icon)) {
							imageView.setVisibility(View.GONE);
						} else {
							imageView.setVisibility(View.VISIBLE);
							ProductItemView.setHolderImageViewSku(imageView, record.icon, false);
						}
					}
				}
			}
		}.setOnItemClickListener((view, record, position) -> {
			SearchWord word = (SearchWord) mRecommendAdapter.getItem(position);
			if (word == null) {
				return;
			}
			JSONObject json = word.toJson();
			if (json != null) {
				Jump.jump(this, json);
				mViewModel.saveSearchRecord(word);
				return;
			}
			searchData(word.recommend_keyword, mSortMode, false,true,true);
		});
		mViewBinding.recordSection.recommendRecycler.setAdapter(mRecommendAdapter);

		// Popular words are inflated without a parent; refreshEmpty passes this view as the anchor
		// of the empty recommend list only when it has words.
		mPopularSearchesView = getLayoutInflater().inflate(LayoutRes.layout_search_popular_words, null, false);
		RecyclerView wordsRecycler = mPopularSearchesView.findViewById(ViewIds.rv_words);
		wordsRecycler.setLayoutManager(new FlexboxLayoutManager(this));
		mWordsAdapter = new ReviewImageAdapter<SearchWord>(this, LayoutRes.item_popular_search, recommendWords) {
			@Override
			public void convert(ImageViewHolder holder, SearchWord record, int position) {
				if (record != null) {
					holder.setText(ViewIds.tv_text, record.recommend_keyword);
					ImageView imageView = (ImageView) holder.itemView.findViewById(ViewIds.icon);
					if (imageView != null) {
						if (StringUtils.isEmpty(record.icon)) {
							imageView.setVisibility(View.GONE);
						} else {
							imageView.setVisibility(View.VISIBLE);
							ProductItemView.setHolderImageViewSku(imageView, record.icon, false);
						}
					}
				}
			}
		}.setOnItemClickListener((view, record, position) -> {
			SearchWord word = (SearchWord) mWordsAdapter.getItem(position);
			if (word == null) {
				return;
			}
			JSONObject json = word.toJson();
			if (json != null) {
				Jump.jump(this, json);
				mViewModel.saveSearchRecord(word);
				return;
			}
			searchData(word.recommend_keyword, mSortMode, false,true,true);
		});
		wordsRecycler.setAdapter(mWordsAdapter);

		// Two-column grid in which empty, load-more and end rows take both spans. With 5 products,
		// product 5 sits alone on row three and the load-more row takes row four.
		GridLayoutManager manager = new GridLayoutManager(this, 2);
		manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				if (mProductAdapter == null) {
					return 1;
				}
				int viewType = mProductAdapter.getItemViewType(position);
				if (viewType == RVViewType.empty.ordinal()
						|| viewType == RVViewType.load_more.ordinal()
						|| viewType == RVViewType.end.ordinal()
				) {
					return 2;
				}
				return 1;
			}
		});
		mViewBinding.content.recyclerView.setLayoutManager(manager);
		// The exposure tracker is created once and watches grid scrolling.
		if (exposureHelper == null) {
			exposureHelper = new ProductExposureTracker(mViewBinding.content.recyclerView);
			exposureHelper.attachScrollListener();
		}
		CommentAdapter adapter = new CommentAdapter();
		adapter.setListInfo(NavigationSection.search.label, getCurrentSearchListId());
		// On each bind of a product card, this refreshes its page info with the current input
		// text, hides the add button, and sends taps to a ProductClickListener for that row's
		// entity.
		adapter.setOnBindListener((holder, position) -> {
			if (!(holder instanceof ProductCardViewHolder)) {
				return;
			}
			ProductCardViewHolder productHolder = (ProductCardViewHolder) holder;
			productHolder.setPageInfo(NavigationSection.search.label, getCurrentSearchListId());
			ProductEntity entity = adapter.getProduct(position);
			if (entity == null) {
				return;
			}
			ItemProductBinding2 binding = ItemProductBinding2.bind(productHolder.itemView);
			binding.ivAdd.setVisibility(View.GONE);
			binding.ivAdd.setOnClickListener(null);
			productHolder.itemView.setOnClickListener(new ProductClickListener(this, entity));
		});
		mProductAdapter = adapter;
		mViewBinding.content.recyclerView.setAdapter(adapter);
		mViewBinding.content.recyclerView.addItemDecoration(new ItemSpacingDecoration());
		mViewBinding.content.recyclerView.addItemDecoration(new ProductGridTopSpacingDecoration());
	}

	/**
	 * 默认搜索不跳转到动画
	 */
	public static void jumpIntoSearchActivity(Context context, String searchText,
											  boolean autoSearch, View... sharedElements) {
		if (context == null) {
			return;
		}
		PageEntryDataSearch entryDataSearch = new PageEntryDataSearch(autoSearch, searchText);
		Intent intent = new Intent()
				.setClass(context, SearchActivity.class)
				.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entryDataSearch);
		Bundle options = null;
		// Shared element transitions apply only when the context is an Activity and at least one
		// view has a transition name; otherwise the screen starts without options.
		if (sharedElements != null && sharedElements.length > 0 && context instanceof Activity) {
			List<Pair> list = new ArrayList<>();
			for (View v : sharedElements) {
				if (v != null) {
					String transitionName = v.getTransitionName();
					if (!TextUtils.isEmpty(transitionName)) {
						list.add(new Pair<>(v, transitionName));
					}
				}
			}
			if (!list.isEmpty()) {
				options = ActivityOptions.makeSceneTransitionAnimation((Activity) context,
						list.toArray(new Pair[list.size()])).toBundle();
			}
		}
		if (options == null) {
			context.startActivity(intent);
		} else {
			context.startActivity(intent, options);
		}
	}

	/**
	 * Asks for confirmation before clearing all history; only the right-hand button calls the view
	 * model's clearHistory.
	 */
	private static class DeleteHistoryClickListener extends ClickListener {
		private final SearchActivity activity;

		private DeleteHistoryClickListener(SearchActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onSingleClick(View v) {
			ConfirmDialogFragment.newInstance(
					activity.getString(StringResources.delete_all_search_history),
					activity.getString(StringResources.cancel),
					activity.getString(StringResources.yes)
			).setContent(ResourceUtils.getString(activity, StringResources.delete_all_search_history))
					.setRightClickListener(v1 -> activity.mViewModel.clearHistory())
					.showSafely(activity.getSupportFragmentManager());
		}
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		// Dragging the grid hides the keyboard.
		mViewBinding.content.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					InputMethodUtils.hideSoftInput(mViewBinding.searchBar.input, true);
				}
			}
		});
		setupEmptyManager();
		if (emptyManager != null) {
			// The empty-state action retries only network and HTTP errors, with no loading overlay
			// and no history record.
			emptyManager.setOnActionListener(type -> {
				if (type != EmptyStatePresenter.EmptyType.network &&
						type != EmptyStatePresenter.EmptyType.http_error) {
					return;
				}
				searchData(mLastText, mSortMode, false, false,false);
			});
		}
		mEmptyViewRecommendList = new EmptyRecommendView(this);
		// The empty recommend view lives in the content's recommend layout; refreshEmpty shows it
		// and each search hides it.
		mEmptyViewRecommendList.attachTo(mViewBinding.content.recommendLayout);

		InputMethodUtils.showSoftInputDelayed(new WeakReference<>(this), mViewBinding.searchBar.input, 900L);
	}

	@Override
	public EmptyStatePresenter.EmptyState getListEmptyEntity() {
		return EmptyStatePresenter.EMPTY_SEARCH;
	}

	/**
	 * Counts only product grid rows, not load-more or end rows, so the paging checks ignore
	 * footers.
	 */
	private int getProductCount() {
		if (mProductAdapter == null) {
			return 0;
		}
		return mProductAdapter.countOfType(RVViewType.Product_grid_item);
	}

	/**
	 * Binds one page of results. A fresh page replaces the list and reports whether it is empty; a
	 * load-more page appends. Example: 20 products shown and load more returns 20 with total 45,
	 * so loadedCount is 40, and PageUtils decides from 45 and 40 whether a load-more row follows.
	 */
	private void bindProductData2View(SearchResultEntity entity, boolean loadMore) {

		SearchBinding bind = mViewBinding;
		List<ProductEntity> list = null;
		if (entity != null) {
			list = entity.products;
			// Tags each product with the search page and keyword for view tracking; a false result
			// is only logged.
			boolean result = ProductEntity.setPageAndSection(list, "search", entity.frontendSearchWord,
					"list", entity.frontendSearchWord, PageInfo.getReferrerType(),
					PageInfo.getReferrerName(), null);
			if (!result) {
				String sn = AppInfoProvider.getInstance().getSerialNumber();
				Logger.log(sn, "埋点 view_list", String.format("type: %s, name: %s", "search", entity.frontendSearchWord));
			}
		} else {
			list = new ArrayList<>();
		}
		bind.content.getRoot().setVisibility(View.VISIBLE);
		bind.content.refreshLayout.setVisibility(View.VISIBLE);
		int loadedCount = (loadMore ? getProductCount() : 0) + (list == null ? 0 : list.size());
		// Page size never drops below 10, also when the server reports less or no entity arrives.
		int pageSize = Math.max(entity == null ? 10 : entity.page_size, 10);
		boolean hasNext = PageUtils.canLoadMore(false, entity == null ? 0 : entity.total, loadedCount, pageSize);
		List items = PageUtils.withLoadMore(list, hasNext);
		CommentAdapter adapter = mProductAdapter;
		if (loadMore) {
			BaseAdapter.addData(adapter, adapter, items);
		} else {
			adapter.setList(items);
		}
		if (!loadMore) {
			boolean isEmpty = list == null || list.isEmpty();
			onRequestSuccess(isEmpty);
		}
		if (exposureHelper != null) {
			// Hands all adapter data to the exposure tracker; if nothing was flushed since resume,
			// one flush is scheduled 500 ms later and the flag blocks further ones.
			exposureHelper.setPendingProducts(mProductAdapter.getData());
			if (!haveExposureWhenResume) {
				haveExposureWhenResume = true;
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						exposureHelper.flushPending();
					}
				}, 500);
			}
		}
		updateLoadMoreState(entity);
	}

	/**
	 * List id used for tracking: the input text as typed and untrimmed, or an empty string before
	 * the binding exists.
	 */
	final String getCurrentSearchListId() {
		if (mViewBinding == null || mViewBinding.searchBar == null) {
			return "";
		}
		CharSequence sequence = mViewBinding.searchBar.input.getText();
		if (sequence == null) {
			return "";
		}
		return sequence.toString();
	}

	@Override
	public boolean outsidePageSystem() {
		return true;
	}

	@Override
	public PageInfo getCurrentPageInfo() {
		PageInfo pageInfo = new PageInfo();
		pageInfo.pageType = "search";
		pageInfo.pageName = (mLastText == null) ? "" : mLastText;
		return pageInfo;
	}

	@Override
	public void onChanged(LiveDataMessage message) {
		if (message == null) {
			return;
		}
		LiveDataType dataType = message.dataType;
		if (dataType != null) {
			switch (dataType) {
				// Recommend product results are ignored here.
				case search_get_recommend_product_success:
				case search_get_recommend_product_failed:
					return;
				case search_failed:
					mIsLoading = false;
					setRadioButtonEnable(true);
					endLoading();
					mViewBinding.content.refreshLayout.setVisibility(View.VISIBLE);
					finishRefreshAndLoading(false);

					// A Boolean true payload switches to the error state through onRequestError.
					boolean needLaunchLoadRecommend = false;
					if (message.value instanceof Boolean) {
						needLaunchLoadRecommend = (boolean) message.value;
					}
					if (needLaunchLoadRecommend) {
						onRequestError(null);
					}
					return;
				// A failed lookup runs the stored plain search; clearing it afterwards keeps a
				// second message from searching twice.
				case get_keyword_deeplink_failed:
					if (originalSearchRunnable == null) {
						return;
					}
					originalSearchRunnable.run();
					originalSearchRunnable = null;
					return;
				// A SearchWord with jump data opens its target, is saved to history and drops the
				// stored search; any other payload falls back to running the stored search.
				case get_keyword_deeplink_success:
					Object data = message.value;
					if (data instanceof SearchWord) {
						SearchWord searchWord = (SearchWord) data;
						JSONObject json = searchWord.toJson();
						if (json != null) {
							endLoading();
							Jump.jump(this, json);
							mViewModel.saveSearchRecord(searchWord);
							originalSearchRunnable = null;
							return;
						}
					}
					if (originalSearchRunnable == null) {
						return;
					}
					originalSearchRunnable.run();
					originalSearchRunnable = null;
					return;
			}
		}

		switch (message.type) {
			// Type 1 carries the refreshed history list; the section is hidden when the list is
			// empty but is not shown again here when it has items.
			case 1:
				@SuppressWarnings("unchecked")
				List<SearchWord> records = (List<SearchWord>) message.value;
				mSearchRecordAdapter.setData(records);
				if (records.isEmpty()) {
					mViewBinding.recordSection.historyContainer.setVisibility(View.GONE);
				}
				break;
			// Type 2 is a fresh search result: the history section hides, and an empty or missing
			// product list goes to the empty state.
			case 2:
				mIsLoading = false;
				setRadioButtonEnable(true);
				endLoading();
				mViewBinding.recordSection.getRoot().setVisibility(View.GONE);
				SearchResultEntity entity = (SearchResultEntity) message.value;
				List<ProductEntity> mlist = null;
				if (entity != null) {
					mlist = entity.products;
				}
				if (entity == null || mlist == null || mlist.isEmpty()) {
					showNoDataView(false);
				} else {
					onRequestSuccess(false);
					bindProductData2View(entity, false);
				}
				finishRefreshAndLoading(true);
				break;
			// Type 3 is a load-more result; an empty page keeps the existing rows and only stops
			// paging.
			case 3:
				mIsLoading = false;
				setRadioButtonEnable(true);
				endLoading();
				mViewBinding.recordSection.getRoot().setVisibility(View.GONE);
				entity = (SearchResultEntity) message.value;
				if (entity == null || entity.products == null || entity.products.isEmpty()) {
					showNoDataView(true);
				} else {
					bindProductData2View(entity, true);
				}
				finishRefreshAndLoading(true);
				break;
		}
	}

	/**
	 * Marks no more data when the server total is zero or negative, or when the shown products
	 * reach it. Example: total 45 with 40 shown keeps paging, while 45 shown stops it.
	 */
	private void updateLoadMoreState(SearchResultEntity entity) {
		if (loadMoreScrollListener == null || entity == null) {
			return;
		}
		int size = getProductCount();
		boolean enable = (entity.total > 0 && size >= entity.total) || entity.total <= 0;
		loadMoreScrollListener.setNoMoreData(enable);
	}

	/**
	 * With products already shown, paging stops and a load-more miss ends here. Otherwise the
	 * screen switches to the empty search state with recommendations and the keyboard closes.
	 */
	private void showNoDataView(boolean loadMore) {
		if (getProductCount() > 0) {
			setLoadMoreNoMore();
			if (loadMore) {
				return;
			}
		}
		mViewBinding.emptyView.getRoot().setVisibility(View.GONE);
		refreshEmpty(EmptyStatePresenter.EMPTY_SEARCH);
		InputMethodUtils.hideSoftInput(mViewBinding.searchBar.input, true);
	}

	@Override
	public EmptyBinding getEmptyBinding() {
		if (mViewBinding == null) {
			return null;
		}
		return mViewBinding.emptyView.emptyBinding;
	}

	@Override
	public View[] getEmptyView() {
		if (mViewBinding == null) {
			return null;
		}
		return new View[]{mViewBinding.emptyView.getRoot()};
	}

	private void resetLoadMoreState() {
		if (loadMoreScrollListener == null) {
			return;
		}
		loadMoreScrollListener.setNoMoreData(false);
	}

	/**
	 * Plain search stored by the search button or a history tap, and run or dropped once by the
	 * keyword deeplink result in onChanged.
	 */
	public Runnable originalSearchRunnable;

	/**
	 * Starts a product search. canLoadMore asks for the next page instead of a new list,
	 * showLoading shows the overlay, and addHistory records the page view. Empty text or a running
	 * search returns early, but the page record happens before that check.
	 */
	final void searchData(final String text, final int sortMode, final boolean canLoadMore,
						  final boolean showLoading,boolean addHistory) {
		if (!canLoadMore && addHistory) {
			PageInfo.record("search", text);
		}
		if (mIsLoading || TextUtils.isEmpty(text)) {
			return;
		}
		if (!canLoadMore) {
			// Search logging happens only for new searches, not for paging.
			CheckoutTracker.logSearch(this, text.trim());
		}
		mIsLoading = true;
		setRadioButtonEnable(false);
		final String realKeyword = text.trim();
		CommentAdapter adapter = mProductAdapter;
		if (adapter != null) {
			// Later card binds tag clicks with the trimmed keyword.
			adapter.setListInfo(NavigationSection.search.label, realKeyword);
		}
		if (showLoading) {
			startLoading();
		}
		mViewBinding.recordSection.getRoot().setVisibility(View.GONE);
		mViewBinding.emptyView.getRoot().setVisibility(View.GONE);
		mEmptyViewRecommendList.hide();
		// Changing the sort for the same keyword hides the old results until the new ones arrive.
		if (mSortMode != sortMode && TextUtils.equals(realKeyword, mLastText)) {
			mViewBinding.content.refreshLayout.setVisibility(View.GONE);
		}
		// Writes the trimmed keyword back into the input, which also updates the clear button
		// through the text watcher.
		mViewBinding.searchBar.input.setText(realKeyword);
		mSortMode = sortMode;
		resetLoadMoreState();
		// When the view model's search returns false, the refresh and load-more indicators stop
		// here instead of waiting for a result message.
		boolean needLoadRecommend = !mViewModel.search(realKeyword, mSortMode, canLoadMore);
		if (needLoadRecommend) {
			stopRefreshIndicators();
		}
		// mLastText is updated only after the request, so the sort check above compares against
		// the previous keyword.
		mLastText = realKeyword;
		uploadViewPageEvent(realKeyword);
	}

	@Override
	public void onGetSearchTerms(List<SearchWord> searchWords) {
		mRecommendAdapter.setData(searchWords);
		mWordsAdapter.setData(searchWords);
	}

	@Override
	public void onNetError() {
		setRadioButtonEnable(true);
		mViewBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
		mViewBinding.recordSection.getRoot().setVisibility(View.GONE);
		mEmptyViewRecommendList.hide();
		mViewBinding.content.getRoot().setVisibility(View.VISIBLE);
		endLoading();
		mIsLoading = false;
	}

	@Override
	public void onDestroy() {
		// Unregisters the terms listener and drops any pending exposure flush before the activity
		// goes away.
		ListenerRegistry.removeSearchTermsListener(this);
		handler.removeCallbacksAndMessages(null);
		if (loadMoreScrollListener != null) {
			loadMoreScrollListener.release();
		}
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void refreshEmpty(EmptyStatePresenter.EmptyState entity) {
		if (entity == EmptyStatePresenter.EMPTY_SEARCH) {
			mViewBinding.content.getRoot().setVisibility(View.VISIBLE);
			boolean hasWords = mWordsAdapter != null && mWordsAdapter.getItemCount() > 0;
			mEmptyViewRecommendList.show(new RecommendProductConfig
					.Builder(entity)
					.setEnabled(true)
					.setProductType(RecommendProductType.SEARCH)
					.setAnchorView(hasWords ? mPopularSearchesView : null)
					.setListener(v -> {
						ActivityNavigator.openMainPage(this, MainPageType.HOME, null);
					})
					.build());
			return;
		}
		setupEmptyManager();
		if (emptyManager != null) {
			emptyManager.bind(entity);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resets the flush flag, then flushes buffered exposure; the result tells
		// bindProductData2View whether a delayed flush is still needed.
		haveExposureWhenResume = false;
		if (exposureHelper != null) {
			haveExposureWhenResume = exposureHelper.flushPending();
		}
		if (StringUtils.isNotEmpty(mLastText)) {
			uploadViewPageEvent(mLastText);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (exposureHelper != null) {
			// Reports exposures with the current input text as list id; any exception is caught,
			// so the pause continues.
			try {
				String query = mViewBinding.searchBar.input.getText().toString();
				exposureHelper.report(this, OraimoStoreApp::uploadAppEvent, NavigationSection.search.label, query);
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onRefresh() {
		if (loadMoreScrollListener != null) {
			loadMoreScrollListener.reset();
		}
		mViewBinding.content.refreshLayout.setRefreshing(true);
		searchData(mLastText, mSortMode, false,false,true);
	}

	private void finishRefreshAndLoading(boolean result) {
		stopRefreshIndicators();
	}

	private void stopRefreshIndicators() {
		if (mViewBinding != null) {
			if (mViewBinding.content.refreshLayout.isRefreshing()) {
				mViewBinding.content.refreshLayout.setRefreshing(false);
			}
			if (loadMoreScrollListener != null) {
				loadMoreScrollListener.finishLoading();
			}
		}
	}

	private void startLoading() {
		if (mViewBinding == null) {
			return;
		}
		mViewBinding.loadingView.show();
	}

	private void endLoading() {
		if (mViewBinding == null) {
			return;
		}
		mViewBinding.loadingView.hide();
	}

	private void setRadioButtonEnable(boolean enable) {
		if (filterView == null) {
			return;
		}
		filterView.setEnabled(enable);
	}

	private void setLoadMoreNoMore() {
		if (loadMoreScrollListener == null) {
			return;
		}
		loadMoreScrollListener.setNoMoreData(true);
	}

	/**
	 * Maps the chosen sort type to a numeric mode: newest gives 7, low-to-high price gives 2,
	 * high-to-low gives 3, and anything else gives 4.
	 */
	private void requestProductByMode(SortType sortType) {
		if (sortType == null) {
			return;
		}
		int mode = 4;
		switch (sortType) {
			case newest:
				mode = 7;
				break;
			case price_low_to_high:
				mode = 2;
				break;
			case price_high_to_low:
				mode = 3;
				break;
		}
		// searchData stores the mode itself; if that search returns early, the assignment after it
		// still keeps the new mode.
		searchData(mLastText, mode, false, true,true);
		mSortMode = mode;
	}

	/**
	 * Tracks a view_page event with empty attributes through the shared tracking producer.
	 */
	private void uploadViewPageEvent(String keyword) {
		AppEvent event = new AppEvent();
		event.event_type = "view_page";
		event.attributes = new HashMap<>();
		TrackingFileProducer producer = TrackingFileProducer.getInstance(this, OraimoStoreApp::uploadAppEvent);
		producer.track(this, event, false);
	}
}
