/*
 * Supplies the developer-menu entries, each an ActivityAction with a title, a subtitle and an
 * action run with the current activity. getItems rebuilds the fixed entries on every call, appends
 * whatever is in the shared extraItems list, and returns a read-only snapshot. The entries open
 * developer screens, switch the language, open a ranking page, open a product detail by typed
 * group ID, or open a typed or scanned URL in a WebView.
 */
package unnamed;

import android.content.Intent;

import com.obdeto.business_activity.ranking.ProductRankingActivity;
import com.obdeto.module_develop.DevScanOpenWebActivity;
import com.obdeto.module_develop.DevelopFunctionActivity;
import com.obdeto.module_develop.ShowSpContentActivity;
import com.garvevio.java_data.RankInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public abstract class DeveloperMenu {
    /**
     * Shared, mutable list of extra entries appended after the built ones; getItems copies it
     * while holding its lock, so code that adds to it needs the same lock for the copy to see a
     * consistent list.
     */
    public static final List extraItems = new ArrayList();

    public static List getItems() {
        List items = new ArrayList(buildItems());
        synchronized (extraItems) {
            items.addAll(extraItems);
        }
        // The caller gets a new unmodifiable copy; later changes to extraItems do not show up in
        // it.
        return Collections.unmodifiableList(items);
    }

    public static List buildItems() {
        // A fresh list and fresh lambdas are created on each call, so no entry object is shared
        // between two getItems results.
        List items = new ArrayList();

        items.add(new ActivityAction("开发模式总入口", "DevelopFunctionActivity",
                activity -> DevelopFunctionActivity.launch(activity)));

        items.add(new ActivityAction("查看 SP 内容", "ShowSpContentActivity",
                activity -> activity.startActivity(new Intent(activity, ShowSpContentActivity.class))));

        items.add(new ActivityAction("切换阿语", "SPManager.switchLanguage(ar)",
                activity -> DevelopFunctionActivity.callSwitchLanguage("ar")));

        items.add(new ActivityAction("商品排行榜", "ProductRankingActivity",
                activity -> {
                    // the top-sellers rank over all categories (category_id 0)
                    RankInfo rank = new RankInfo();
                    rank.type = 1;
                    rank.rank_id = 1;
                    rank.category_rank_type = 1;
                    ProductRankingActivity.launch(activity, rank);
                }));

        items.add(new ActivityAction(
                "按 product_group_id 进商详",
                "[1283]商品主图视频+小窗视频",
                activity -> {
                    List groups = new ArrayList();
                    groups.add(new DeveloperMenuDialogs.GroupItem("[1283]商品主图视频+小窗视频", 1283L));
                    DeveloperMenuDialogs.showGroupIdDialog(
                            activity,
                            "product_group_id",
                            groups,
                            input -> {
                                // Input that is not a long, or a long of zero or below, is
                                // rejected with an error toast; e.g. "abc" and "-5" are refused
                                // while "1283" opens product detail for group 1283.
                                long groupId = 0L;
                                try {
                                    groupId = Long.parseLong(input);
                                } catch (Throwable e) {
                                    ToastUtil.showError("非法");
                                    return;
                                }
                                if (groupId <= 0L) {
                                    ToastUtil.showError("非法");
                                    return;
                                }
                                ActivityNavigator.openProductDetail(activity, groupId, null);
                            }
                    );
                }
        ));

        items.add(new ActivityAction(
                "输入/扫码 URL 进 WebView",
                "[https://shop.example/new-user-gift/test-1]优惠券领取页面",
                activity -> {
                    List options = new ArrayList();
                    options.add(new DeveloperMenuDialogs.OptionItem(
                            "[https://shop.example/new-user-gift/test-1]优惠券领取页面",
                            "https://shop.example/new-user-gift/test-1"));
                    // The dialog is prefilled with the https scheme and one preset URL; the extra
                    // callback starts the scan screen instead of using typed input.
                    DeveloperMenuDialogs.showTextInputDialog(
                            activity,
                            "URL",
                            "https://",
                            options,
                            true,
                            () -> activity.startActivity(new Intent(activity, DevScanOpenWebActivity.class)),
                            input -> {
                                // Empty input shows an error toast; anything else is passed to
                                // WebLinkOpener as typed.
                                if (StringUtils.isEmpty(input)) {
                                    ToastUtil.showError("空");
                                    return;
                                }
                                WebLinkOpener.open(activity, input);
                            }
                    );
                }
        ));

        return items;
    }
}
