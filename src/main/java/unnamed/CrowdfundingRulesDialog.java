/*
 * Shows a rules dialog whose body text arrives through fragment arguments. The static show method
 * packs the text into a bundle and displays the dialog. onViewCreated then hides the back button,
 * sets the title, fills the body from getContent and wires the close icon to dismiss.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.garvevio.java_data.utils.StringUtils;

public class CrowdfundingRulesDialog extends BindingDialogFragment<CrowdfundingRulesBinding> {

    /**
     * The text travels in the arguments bundle, so it is still available when the system recreates
     * the fragment.
     */
    public static void show(AppCompatActivity activity,String text) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_CONTENT", text);
        CrowdfundingRulesDialog rulesDialog = new CrowdfundingRulesDialog();
        rulesDialog.setArguments(bundle);
        rulesDialog.showDialog(activity.getSupportFragmentManager());
    }

    @Override
    public CrowdfundingRulesBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return CrowdfundingRulesBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void onViewCreated(View view) {
        binding.titleBar.backButton.setVisibility(View.GONE);
        binding.titleBar.title.setText(getString(StringResources.crowdfunding_rules));
        String content = getContent();
//如果content不为空就显示
        if (StringUtils.isNotEmpty(content)){
            binding.content.setText(content);
        }

        binding.titleBar.close.setImageResource(DrawableResources.close);
        binding.titleBar.close.setOnClickListener((view1)->{onCloseClick(view1);});
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    private String getContent() {
        BaseBundle args = getArguments();
        // With no arguments an empty string is returned, so the body keeps its layout text.
        return args == null ? "" : args.getString("BUNDLE_KEY_CONTENT");
    }
}
