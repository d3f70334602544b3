/*
 * Drives a quantity text field with plus and minus buttons and treats the field's text as the
 * current quantity. Every text change, whether typed, from a button or from setup, recolors the
 * buttons and saves the value in quantities under the current key, so calling setup again with an
 * earlier key restores that key's value. setup must run before the buttons are used, because
 * maxQuantity starts at 0 and the plus button clamps to it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.garvevio.java_data.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class QuantitySelector {
    public final ViewQuantityBinding binding;
    /**
     * Values persist for the life of this object across setup calls, one entry per key.
     */
    public Map<String, Integer> quantities = new HashMap<>();
    public final boolean readOnly;
    public String key;
    public int maxQuantity;

    public QuantitySelector(ViewQuantityBinding binding, boolean readOnly) {
        this.binding = binding;
        this.readOnly = readOnly;
        bindListeners();
    }

    public int getQuantity() {
        return StringUtils.toInt(binding.quantityInput.getText().toString());
    }

    public void bindListeners() {
        // Disabling the field stops typing; the buttons check readOnly on their own.
        binding.quantityInput.setEnabled(!readOnly);
        binding.quantityInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field empty puts it back to 1.
                if (!hasFocus && StringUtils.isEmpty(binding.quantityInput.getText().toString())) {
                    binding.quantityInput.setText("1");
                }
            }
        });
        binding.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                applyTintsFor(s.toString());
                // Before setup gives a key, changes are not stored.
                if (StringUtils.isNotEmpty(key)){
                    quantities.put(key, StringUtils.toInt(s.toString()));
                }

                if (binding == null) return;

                final int last = binding.quantityInput.getText().length();
                // Keeps the cursor at the end of the text after each change.
                binding.quantityInput.setSelection(last);
            }
        });
        binding.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) return;

                int quantity = getQuantity();

                // Example: with a max of 5, text 5 shows the stock message and writes 5 again,
                // while text 3 becomes 4.
                if (quantity >= maxQuantity) {
                    ToastUtil.show(String.format(binding.getRoot().getContext().getString(StringResources.only_left_in_stock), maxQuantity + "" ));
                    binding.quantityInput.setText(String.valueOf(maxQuantity));
                    return;
                }
                binding.quantityInput.setText(String.valueOf(quantity + 1));
            }
        });
        binding.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) return;

                int quantity = getQuantity();

                // This button never takes the quantity below 1.
                if (quantity <= 1) {
                    binding.quantityInput.setText(String.valueOf(1));
                    return;
                }
                binding.quantityInput.setText(String.valueOf(quantity - 1));
            }
        });
    }

    public final void applyTintsFor(String text) {
        int input = StringUtils.toInt(text);
        int plusColor;
        int minusColor;

        if (readOnly) {
            minusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.divider);
            plusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.divider);
        } else if (input <= 1) {
            minusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.divider);
            plusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black);
        } else if (input >= maxQuantity) {
            minusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black);
            plusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.divider);
        } else {
            minusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black);
            plusColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black);
        }
        binding.minusButton.setImageTintList(ColorStateList.valueOf(minusColor));
        binding.plusButton.setImageTintList(ColorStateList.valueOf(plusColor));
    }

    public void setup(String key, int max, int initial) {
        // The key is set before the text so that the watcher stores the new text under this key
        // rather than the previous one.
        this.key = key;
        // A max below 1 is raised to 1.
        maxQuantity = Math.max(max, 1);
        binding.quantityInput.setFilters(new InputFilter[] {
                new MinMaxFilter(binding.quantityInput, maxQuantity)
        });
        // A saved value for this key wins over initial, and an initial of 0 or less becomes 1.
        Integer stateValue = quantities.get(key);
        if (stateValue == null) {
            binding.quantityInput.setText(initial <= 0 ? "1" : String.valueOf(initial));
        }
        else
            binding.quantityInput.setText(String.valueOf(stateValue));
        int currentQuantity = getQuantity();
        // A saved or initial value above the max is cut down to the max.
        if (currentQuantity > maxQuantity)  binding.quantityInput.setText(String.valueOf(maxQuantity));
        applyTintsFor(binding.quantityInput.getText().toString());
    }
}
