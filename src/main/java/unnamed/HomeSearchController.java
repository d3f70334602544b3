/*
 * Runs the home search bar. The constructor reads the context from the binding's root and wires
 * the click listeners at once, so the binding must already be inflated. setSearchWords refills the
 * keyword flipper with one TextView per non-empty keyword and tags each with its SearchWord. The
 * search button reads that tag: a keyword whose SearchWord gives a JSON jump opens that target,
 * and any other case opens search. The points and message entries ask for login first and park a
 * callback in a shared pending-login field, and the develop entry is wired only in debug builds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdeto.module_core.entity.SearchWord;
import com.transsion.basic.entity.Jump;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.home.view.SearchActivity;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

import org.json.JSONObject;

public class HomeSearchController {
    public final HomeSearchBarBinding binding;
    /**
     * Taken from the root view, so it may be any Context; each action that needs an Activity
     * checks the type first and does nothing otherwise.
     */
    public final Context context;

    public HomeSearchController(HomeSearchBarBinding binding) {
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        this.context = context;
        bindClickListeners();
    }

    /**
     * Static relay to jumpToSearch; the keyword and search-button listeners go through it.
     */
    public static void jumpToSearchFrom(HomeSearchController homeSearchController, boolean autoSearch) {
        homeSearchController.jumpToSearch(autoSearch);
    }

    /**
     * Opens search prefilled with the keyword now shown. The keyword is null when the flipper has
     * no children or shows a non-TextView. autoSearch is passed on as is: false from a keyword
     * tap, true from the search button.
     */
    public final void jumpToSearch(boolean autoSearch) {
        View currentView = this.binding.searchBar.keywordFlipper.getCurrentView();
        String charSequence = currentView instanceof TextView ? ((TextView) currentView).getText().toString() : null;
        Context context = this.context;
        SearchBarBinding bar = this.binding.searchBar;
        SearchActivity.jumpIntoSearchActivity(context, charSequence, autoSearch, bar.keywordFlipper, bar.searchButton);
    }

    /**
     * Builds one flipper child: single line, cut with an ellipsis at the end, vertically centred
     * (gravity 16). Unit 0 is pixels, matching what getDimension returns. The height is the
     * flipper's height at call time, 0 if it is not laid out yet. An empty keyword shows the search
     * hint instead.
     */
    public final TextView createHintView(String keyword) {
        TextView textView = new TextView(this.context);
        textView.setTextSize(0, this.context.getResources().getDimension(DimenIds._375_small_body_1));
        textView.setTextColor(ResourceUtils.getColor(this.context, ColorRes.gray3_cccccc));
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setHint(this.context.getString(StringRes.search));
        textView.setHintTextColor(ResourceUtils.getColor(this.context, ColorRes.gray3_cccccc));
        textView.setGravity(16);
        textView.setHeight(this.binding.searchBar.keywordFlipper.getHeight());
        textView.setText(keyword);
        textView.setTypeface(FontUtils.getTypeface(this.context));
        return textView;
    }

    public final void bindClickListeners() {
        // The point entry uses a plain View.OnClickListener, while the flipper, search button and
        // message entry use SafeClickListener.
        this.binding.pointEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeSearchController.this.onPointClick(view);
            }
        });
        this.binding.searchBar.keywordFlipper.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                HomeSearchController.jumpToSearchFrom(HomeSearchController.this, false);
            }
        });
        this.binding.searchBar.searchButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                View currentView = HomeSearchController.this.binding.searchBar.keywordFlipper.getCurrentView();
                // An empty flipper has no current view, so the button does nothing.
                if (currentView == null) {
                    return;
                }
                // Keywords added by setSearchWords carry their SearchWord under this tag key; the
                // hint view added for a null or empty list has no tag, so it falls through to
                // plain search with autoSearch true.
                Object tag = currentView.getTag(HomeLayoutIds.search_deeplink);
                if (!(tag instanceof SearchWord)) {
                    HomeSearchController.jumpToSearchFrom(HomeSearchController.this, true);
                    return;
                }
                // A keyword with its own deeplink opens that target instead of the search page
                JSONObject json = ((SearchWord) tag).toJson();
                // A SearchWord whose toJson gives null also falls back to plain search.
                if (json != null) {
                    Jump.jump(HomeSearchController.this.context, json);
                } else {
                    HomeSearchController.jumpToSearchFrom(HomeSearchController.this, true);
                }
            }
        });
        this.binding.messageEntry.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                HomeSearchController.this.openMsgCenter();
            }
        });
        // In non-debug builds developEntry gets no listener here, so taps on it do nothing.
        if (DebugConfig.isDebug()) {
            this.binding.developEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeSearchController.this.onDevelopClick(view);
                }
            });
        }
    }

    /**
     * When logged out, stores a PointLoginCallback holding this controller in the shared
     * pendingLoginHandle field, replacing whatever was there, then starts login with FALSE. When
     * logged in, it opens the points page only if the context is an Activity.
     */
    public void openPointPage() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new PointLoginCallback(this);
            LoginManager.startLogin(Boolean.FALSE);
        } else {
            if (!(this.context instanceof Activity)) {
                return;
            }
            ActivityNavigator.openPoints((Activity) this.context);
        }
    }

    public final void onPointClick(View view) {
        openPointPage();
    }

    public void setSearchWords(List list) {
        // Stopping and clearing first makes repeated calls replace the keywords instead of
        // appending to them, and no flip runs over views being removed.
        this.binding.searchBar.keywordFlipper.stopFlipping();
        this.binding.searchBar.keywordFlipper.removeAllViews();
        // A null or empty list yields one untagged view with empty text, which shows the search
        // hint.
        if (list != null && !list.isEmpty()) {
            for (SearchWord searchWord : (List<SearchWord>) list) {
                if (searchWord != null) {
                    String keyword = searchWord.recommend_keyword;
                    // Null entries and entries with an empty recommend_keyword are skipped. If
                    // every entry is skipped the flipper stays empty, unlike the empty-list case:
                    // the search button then does nothing and a keyword tap opens search with a
                    // null keyword.
                    if (!StringUtils.isEmpty(keyword)) {
                        TextView createHintView = createHintView(keyword);
                        if (createHintView == null) {
                            continue;
                        } else {
                            createHintView.setTag(HomeLayoutIds.search_deeplink, searchWord);
                            // -1 is MATCH_PARENT for both width and height, so each keyword fills
                            // the flipper.
                            this.binding.searchBar.keywordFlipper.addView(createHintView, new FrameLayout.LayoutParams(-1, -1));
                        }
                    }
                }
            }
        } else {
            TextView createHintView2 = createHintView("");
            if (createHintView2 != null) {
                this.binding.searchBar.keywordFlipper.addView(createHintView2, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        // Flipping starts only with two or more children. For example, three keywords give three
        // children and the flipper rotates, while one keyword or the lone hint stays still.
        if (this.binding.searchBar.keywordFlipper.getChildCount() > 1) {
            this.binding.searchBar.keywordFlipper.startFlipping();
        }
    }

    /**
     * A non-Activity context is ignored, so nothing opens.
     */
    public final void onDevelopClick(View view) {
        if (!(this.context instanceof Activity)) {
            return;
        }
        ActivityNavigator.openDevelopFunctions((Activity) this.context);
    }

    /**
     * The same login gate as openPointPage, except that the parked handle is a ForwardingRunnable
     * holding this controller.
     */
    public void openMsgCenter() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new ForwardingRunnable(this);
            LoginManager.startLogin(Boolean.FALSE);
        } else {
            if (!(this.context instanceof Activity)) {
                return;
            }
            ActivityNavigator.openMessages((Activity) this.context);
        }
    }

    /**
     * Any positive count shows the badge. Zero or a negative count hides it.
     */
    public void setBadgeVisibility(int count) {
        this.binding.messageBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
