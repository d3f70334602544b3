/*
 * Builds two AlertDialogs for entering a value, each a vertical layout with a preset spinner above
 * an EditText. The spinner's first entry is a custom-input placeholder, so list items sit one
 * position later than their list index. Picking a preset copies its value into the text field,
 * where it can still be edited. On the positive button, the trimmed text is passed to
 * InputCallback, or a toast is shown if it is empty. GroupItem and OptionItem carry the preset
 * names and values shown and copied.
 */
package unnamed;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class DeveloperMenuDialogs {

    public static void showGroupIdDialog(Activity activity, String title, List<GroupItem> list, InputCallback inputCallback) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels using the screen density; at density 2.0 the padding is 32px on
        // every side, and the cast truncates any fraction.
        int dpToPx = (int) (activity.getResources().getDisplayMetrics().density * 16.0f);
        linearLayout.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);

        Spinner spinner = new Spinner(activity);
        List<String> entries = new ArrayList<>();
        // The placeholder takes adapter position 0, so adapter position p maps to list index p -
        // 1.
        entries.add("自定义输入");
        for (GroupItem groupItem : list) {
            entries.add(groupItem.name);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, entries);
        spinner.setAdapter(arrayAdapter);
        linearLayout.addView(spinner, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        EditText editText = new EditText(activity);
        // The field accepts digits only; presets fill it with the decimal text of groupId.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setHint("product_group_id");
        linearLayout.addView(editText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, and selecting it leaves the field's current text
                // as it is.
                if (position <= 0) {
                    return;
                }
                // For example, adapter position 2 reads list element 1.
                GroupItem groupItem = list.get(position - 1);
                editText.setText(String.valueOf(groupItem.groupId));
                // Places the cursor after the inserted text so further typing appends to it.
                editText.setSelection(editText.getText().length());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(linearLayout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("进入", (dialog, which) -> {
                    // Trimming makes whitespace-only input count as empty. The dialog closes in
                    // both branches, so the empty case only shows the toast.
                    String text = String.valueOf(editText.getText()).trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.show("空");
                    } else {
                        // The callback receives the raw digit string; no number parsing happens
                        // here.
                        inputCallback.onInput(text);
                    }
                })
                .show();
    }

    /**
     * Works like showGroupIdDialog with string presets, free-text input, a custom hint and an
     * optional scan button.
     */
    public static void showTextInputDialog(
            Activity activity,
            String title,
            String hint,
            List<OptionItem> options,
            boolean showScan,
            Runnable scanAction,
            InputCallback callback
    ) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (activity.getResources().getDisplayMetrics().density * 16);
        layout.setPadding(pad, pad, pad, pad);

        final Spinner spinner = new Spinner(activity);
        List<String> items = new ArrayList<>();
        items.add("自定义输入");
        for (OptionItem option : options) {
            items.add(option.name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, items);
        spinner.setAdapter(adapter);
        layout.addView(spinner, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        final EditText editText = new EditText(activity);
        // No input type is set, so any text is accepted. Presets copy their value string verbatim.
        editText.setHint(hint);
        layout.addView(editText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position <= 0) {
                    return;
                }
                OptionItem item = options.get(position - 1);
                editText.setText(item.value);
                editText.setSelection(editText.getText().length());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("打开", (dialog, which) -> {
                    String input = String.valueOf(editText.getText()).trim();
                    if (TextUtils.isEmpty(input)) {
                        ToastUtil.show("空");
                    } else {
                        callback.onInput(input);
                    }
                });
        // The neutral button is added only when showScan is true, and then scanAction must not be
        // null. Pressing the button closes the dialog and runs scanAction without passing the
        // typed text.
        if (showScan) {
            builder.setNeutralButton("扫码", (dialog, which) -> scanAction.run());
        }
        builder.show();
    }

    public static interface InputCallback {
        void onInput(String input);
    }

    /**
     * name is the spinner label, and groupId is written into the field as decimal text when the
     * item is chosen.
     */
    public static final class GroupItem {
        public final String name;
        public final long groupId;

        public GroupItem(String name, long groupId) {
            this.name = name;
            this.groupId = groupId;
        }
    }

    /**
     * name is the spinner label, and value is copied unchanged into the field when the item is
     * chosen.
     */
    public static final class OptionItem {
        public final String name;
        public final String value;

        public OptionItem(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
