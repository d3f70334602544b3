package unnamed;

import com.obdeto.module_core.entity.SearchWord;

import java.util.List;

/**
 * Told when the recommended search words change (ListenerRegistry.notifySearchTermsListeners,
 * after SPManager.saveSearchTerms stores a new list).
 */
public interface SearchTermsListener {
    void onGetSearchTerms(List<SearchWord> terms);
}
