package unnamed;

import android.text.TextUtils;

import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.obdeto.module_core.entity.SearchWord;
import com.transsion.oraimostore.utils.SPManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Data side of the search screen: keyword search with sort and paging (GET /api/app/search), the
 * keyword deeplink check (GET /api/search/deeplink) and the local search history.
 *
 * Messages to the screen: type 1 carries the history list, type 2 a first result page and type 3
 * a further page (both SearchResultEntity); search_failed carries true when the failure was on a
 * first page (the screen then shows the recommendations); get_keyword_deeplink_success carries the
 * SearchWord the server returned, get_keyword_deeplink_failed nothing.
 */
public class SearchViewModel extends BaseNetViewModel {
    public static final int PAGE_SIZE = 10;

    /**
     * The page the next load-more asks for; a new search starts again at 1.
     */
    public int nextPage = 1;

    public List<SearchWord> getSearchRecords() {
        return SPManager.getSearchCache();
    }

    /**
     * Moves the word to the front of the history (a word already there is not kept twice) and
     * sends the new history to the screen.
     */
    public void saveSearchRecord(SearchWord word) {
        if (word == null || TextUtils.isEmpty(word.recommend_keyword)) {
            return;
        }
        List<SearchWord> records = SPManager.getSearchCache();
        Iterator<SearchWord> iterator = records.iterator();
        while (iterator.hasNext()) {
            SearchWord record = iterator.next();
            if (record == null || TextUtils.equals(record.recommend_keyword, word.recommend_keyword)) {
                iterator.remove();
            }
        }
        records.add(0, word);
        SPManager.saveSearchCache(records);
        sendData2View(new LiveDataMessage(1, records));
    }

    public void clearHistory() {
        SPManager.saveSearchCache(new ArrayList<>());
        sendData2View(new LiveDataMessage(1, new ArrayList<SearchWord>()));
    }

    /**
     * Asks whether the keyword leads somewhere else than the result list.
     */
    public void getKeywordDeeplink(SearchWord searchWord) {
        if (searchWord == null || !isNetworkEnable()) {
            sendData2View(new LiveDataMessage(LiveDataType.get_keyword_deeplink_failed, (Object) null));
            return;
        }
        ShopRequests.fetchSearchWord(searchWord.recommend_keyword, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(LiveDataType.get_keyword_deeplink_success, data));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.get_keyword_deeplink_failed, message, null));
            }
        });
    }

    /**
     * Starts a search for the keyword with the sort mode (SortType.api_request_value: 2 price low
     * to high, 3 high to low, 4 relevance, 7 newest). A new search (loadMore false) asks for page 1
     * and is added to the history; a load-more asks for the next page. Returns false when nothing
     * was requested (no keyword, or no network).
     */
    public boolean search(final String keyword, int sortMode, final boolean loadMore) {
        if (TextUtils.isEmpty(keyword) || !isNetworkEnable()) {
            return false;
        }
        if (!loadMore) {
            nextPage = 1;
            saveSearchRecord(SearchWord.getInstance(keyword));
        }
        final int page = nextPage;
        ShopRequests.searchProducts(keyword, page, PAGE_SIZE, sortMode, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                SearchResultEntity entity = (SearchResultEntity) data;
                if (entity != null) {
                    entity.frontendSearchWord = keyword;
                    if (entity.products != null && !entity.products.isEmpty()) {
                        nextPage = page + 1;
                    }
                }
                sendData2View(new LiveDataMessage(page > 1 ? 3 : 2, entity));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.search_failed, message, page <= 1));
            }
        });
        return true;
    }
}
