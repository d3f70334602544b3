/*
 * Dialog for switching between production and test servers. onInitViews sets the title, wires the
 * radio and title listeners, and makes the close button dismiss. setupListeners checks one button
 * from the flag saved under SERVER_ENVIRONMENT. Tapping the title saves the production button's
 * state and then ends the process half a second later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.utils.StringUtils;

public class ServerEnvironmentDialog extends BaseDialogFragment<DialogSwitchEnvironmentBinding> {

    /**
     * Mirrors the radio group's selection: true only while the production option is checked.
     */
    public boolean production;

    @Override
    public void applyBottomSheetStyle(View contentView, boolean taller) {
        // Always passes false for taller, ignoring the caller's argument, then resets padding.
        super.applyBottomSheetStyle(contentView, false);
        resetPadding();
    }

    @Override
    public DialogSwitchEnvironmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return DialogSwitchEnvironmentBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Not cancelable, so back presses and outside taps leave it open until the close button is
     * used.
     */
    public static ServerEnvironmentDialog newInstance() {
        ServerEnvironmentDialog dialog = new ServerEnvironmentDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        setTitle("切换服务器");
        setupListeners();
        binding.titleBar.closeButton
                .setOnClickListener(new ClickListener() {
                    @Override
                    public void onClicked(View v) {
                        ServerEnvironmentDialog.this.dismiss();
                    }
                });
    }

    public void setupListeners() {
        binding.environmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == EnvironmentViewIds.production) {
                    production = true;
                } else {
                    production = false;
                }
            }
        });

        // The listener is registered before setChecked, so restoring the saved state also updates
        // production. The default of false checks the test button on first run.
        boolean isProduction = (boolean) SPUtil.get("SERVER_ENVIRONMENT", false);
        binding.productionButton.setChecked(isProduction);
        binding.testButton.setChecked(!isProduction);

        binding.title.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                SPUtil.put("SERVER_ENVIRONMENT", binding.productionButton.isChecked());
                // 保存后结束进程，下次启动时使用新的服务器环境
                binding.title.postDelayed(() -> {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }, 500);
            }
        });
    }

    /**
     * Empty titles are ignored, keeping the existing text.
     */
    public void setTitle(String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }
        binding.titleBar.titleView.setText(title);
    }
}
