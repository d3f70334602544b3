/*
 * Shows a static help screen listing three reasons a verification code may not arrive. initEvent
 * sets the title, builds a fixed list of FaqItem entries and gives it to a RecyclerView adapter
 * that binds each entry's icon, title and content resources into item_code_faq rows.
 * ResetPasswordActivity opens this screen from its "cannot receive code" link.
 */
package com.transsion.oraimostore.module.account.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.transsion.oraimostore.R;
import com.garvevio.business_common.activity.BaseTitleActivity;

import unnamed.ImageViewHolder;
import unnamed.ReviewImageAdapter;

import unnamed.FaqItem;

import unnamed.PointViewModel;

import unnamed.VerificationCodeFaqBinding;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeFaqActivity extends BaseTitleActivity<PointViewModel, VerificationCodeFaqBinding> {

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(R.string.can_not_receive_code);
        mContentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Double-brace initialisation creates an anonymous ArrayList subclass and fills it with
        // the three entries in display order.
        List<FaqItem> list = new ArrayList<FaqItem>() {{
            add(new FaqItem(R.string.network_delay, R.string.network_delay_des, R.mipmap.ic_network_delay));
            add(new FaqItem(R.string.misjudged_as_spam, R.string.misjudged_as_spam_des, R.mipmap.ic_email_blocked));
            add(new FaqItem(R.string.email_account_error, R.string.email_account_error_des, R.mipmap.ic_email_error));
        }};
        mContentViewBinding.recyclerView.setAdapter(new ReviewImageAdapter<FaqItem>(this, R.layout.item_code_faq, list) {

            @Override
            public void convert(ImageViewHolder holder, FaqItem itemData, int position) {
                // Every field is a resource id, so rows show localised strings and images without
                // any runtime data.
                holder.setImageResource(R.id.iv_icon, itemData.iconRes);
                holder.setText(R.id.tv_title, itemData.titleRes);
                holder.setText(R.id.tv_content, itemData.contentRes);
            }
        });
    }

    @Override
    public VerificationCodeFaqBinding getContentViewBinding() {
        return VerificationCodeFaqBinding.inflate(getLayoutInflater());
    }
}
