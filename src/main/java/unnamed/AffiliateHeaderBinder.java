package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.garvevio.java_data.entity.response.AffiliateUserDetailBaseInfo;
import com.garvevio.java_data.entity.response.AffiliateUserDetailShareInfo;

import java.math.BigDecimal;

/**
 * The affiliate home's section for affiliates who may invite affiliates of their own
 * (can_user_has_subordinate 1), inflated from its ViewStub on the first such detail: the affiliate
 * code, the invitation link, and the commission stage reached with what is left to the next one
 * (AffiliateUserDetailBaseInfo.getViewData). For other affiliates the section stays hidden.
 */
public final class AffiliateHeaderBinder {
    private final ViewStub stub;
    private LayoutUserDetailSubordinateBinding binding;

    public AffiliateHeaderBinder(ViewStub stub) {
        this.stub = stub;
    }

    public void bind(AffiliateUserDetailBaseInfo baseInfo, AffiliateUserDetailShareInfo shareInfo) {
        if (baseInfo == null || baseInfo.can_user_has_subordinate != 1) {
            if (binding != null) {
                binding.getRoot().setVisibility(View.GONE);
            }
            return;
        }
        if (binding == null) {
            binding = LayoutUserDetailSubordinateBinding.bind(stub.inflate());
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        Context context = binding.getRoot().getContext();
        binding.codeText.setText(context.getString(R.string.affiliate_invite_info_label_1) + ": " + baseInfo.affiliate_code);
        binding.linkText.setText(context.getString(R.string.affiliate_invite_info_label_2) + ": " + (shareInfo != null && shareInfo.affiliate_url != null ? shareInfo.affiliate_url : ""));
        Object[] stage = baseInfo.commission_rate_setting != null ? baseInfo.getViewData() : null;
        if (stage == null || stage[0] == null) {
            binding.stageText.setVisibility(View.GONE);
            binding.stageProgress.setVisibility(View.GONE);
            return;
        }
        binding.stageText.setVisibility(View.VISIBLE);
        binding.stageText.setText(context.getString(R.string.affiliate_stage_progress, stage[0], stage[2], stage[1]));
        binding.stageProgress.setVisibility(View.VISIBLE);
        binding.stageProgress.setProgress(stage[3] == null ? 0 : ((BigDecimal) stage[3]).multiply(BigDecimal.valueOf(100)).intValue());
    }
}
