package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.garvevio.java_data.entity.ShareData;

/**
 * The invite share sheet over the screen in front, heightPx high: the invitation text with the
 * user's link and code, a copy button and the system share.
 */
public final class InviteShareDialog extends Dialog {
    private final DialogShareInvite2Binding binding;
    private final ShareData shareData = new ShareData();

    public InviteShareDialog(Integer heightPx) {
        super(ActivityUtils.getTopContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogShareInvite2Binding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        }
        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.copyButton.setOnClickListener(v -> {
            ClipboardUtils.copy(ShareUtils.text(shareData));
            ToastUtil.show(getContext().getString(StringResources.copy_success));
        });
        binding.shareButton.setOnClickListener(v -> {
            ShareUtils.share(getContext(), shareData);
            dismiss();
        });
    }

    /** The text shared: the invitation for newUserPoint points, the code, then the link. */
    public void setShareInfo(String link, String code, String url, long newUserPoint) {
        Context context = getContext();
        String content = String.format(context.getString(StringResources.invite_a_friend_to_download_and_sign_up), String.valueOf(newUserPoint));
        binding.contentText.setText(content);
        binding.linkText.setText(link);
        binding.codeText.setText(code);
        shareData.content = content + "\n" + code;
        shareData.link = url;
    }
}
