/*
 * Binds article rows to an inflated item layout that shows the title and an icon loaded by Glide.
 * Tapping a row that has a page URL opens a link dialog on the hosting activity, with the app's
 * language code added to the URL as a query parameter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevio.java_data.entity.ArticleEntity;
import com.garvevio.java_data.utils.StringUtils;

/**
 * The "why buy from us" rows of the mine tab (MineConfigResponse.why_buy_from_oraimo): icon and
 * title; a tap shows the article's page in a web dialog, in the app's language.
 */
public final class WhyBuyAdapter extends BaseRecyclerAdapter<ArticleEntity> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMineWhyBinding binding = ItemMineWhyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The binding is rebuilt from itemView on every bind instead of being kept on the holder.
        ItemMineWhyBinding binding = ItemMineWhyBinding.bind(holder.itemView);
        ArticleEntity article = getItem(position);
        if (binding == null || article == null) {
            return;
        }
        binding.title.setText(article.title);
        Glide.with(binding.icon).load(article.image).into(binding.icon);
        // The listener is set again on each bind, so a recycled row always opens the article it
        // shows now.
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            // The dialog needs a FragmentManager, so only a FragmentActivity context can show it.
            // A row with an empty page URL ignores taps.
            if (context instanceof FragmentActivity && !StringUtils.isEmpty(article.h5_url)) {
                // Example: a page URL of p and a language code of en give p?language_code=en.
                DialogHelper.showLinkDialog(((FragmentActivity) context).getSupportFragmentManager(), article.title,
                        article.h5_url + "?language_code=" + FormatUtils.getLanguageCode(), true);
            }
        });
    }
}
