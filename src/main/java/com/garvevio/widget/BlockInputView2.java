/*
 * Shows a sixteen-character code of letters and digits as four rounded boxes of four characters
 * each, drawn on the canvas above a full-size hidden EditText child whose text is transparent.
 * Each text change copies the characters into digits and redraws. onDraw gets each box's text from
 * getGroupText and gives one box a green border based on the filled count. isFull, getCode and
 * clear all work on digits, which mirrors the EditText text after each change. No caret is drawn.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.garvevio.java_data.utils.StringUtils;

import java.util.Arrays;

import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.FontUtils;
import unnamed.InputMethodUtils;
import unnamed.LayoutDirectionUtils;
import unnamed.ResourceUtils;

public class BlockInputView2 extends FrameLayout {
    private static final int BLOCK_COUNT = 16;
    public float gap;
    public float padding;
    /**
     * Fills each box before its border is stroked; its colour is set in the constructor after
     * initViews.
     */
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Entries are null until the first text change and again right after clear, and are empty
     * strings for unfilled slots once the text has changed; every reader treats both as empty.
     */
    public String[] digits = new String[BLOCK_COUNT];
    public Paint borderPaint, textPaint;
    public SelectionEditText editText;
    public int blockWidth;
    public float cornerRadius;
    public RectF boxRect;


    public BlockInputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        initViews(context);
        backgroundPaint.setColor(ResourceUtils.getColor(context, ColorRes.background));
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        // Guards calls made before initViews has created the field; in that case the watcher is
        // simply not added.
        if (editText == null) return;
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * True only when all 16 slots hold a character, which matches a 16-character text.
     */
    public boolean isFull() {
        for (String digit : digits) {
            if (StringUtils.isEmpty(digit)) {
                return false;
            }
        }
        return true;
    }

    public void clear() {
        // Nulls the slots first; setText("") then runs the text watcher, which refills every slot
        // with empty strings and redraws.
        Arrays.fill(digits, null);
        if (editText != null) {
            editText.setText("");
        }
        invalidate();
    }

    public String getCode() {
        // Joins the non-empty slots in order, so the result equals the field text up to 16
        // characters.
        StringBuilder builder = new StringBuilder();
        for (String digit : digits) {
            if (StringUtils.isNotEmpty(digit)) {
                builder.append(digit);
            }
        }
        return builder.toString();
    }

    public EditText getHiddenEditText() {
        return editText;
    }

    public String getVerificationCode() {
        return editText.getText().toString();
    }

    public final void initViews(Context context) {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtils.dpToPx(1.0f));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ResourceUtils.getColor(context, ColorRes.black));
        textPaint.setTextSize(DensityUtils.dpToPx(16.0f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(FontUtils.getSemiBoldTypeface(getContext()));

        editText = new SelectionEditText(context);
        editText.setBackground(null);
        editText.setLongClickable(false);
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                int length = editText.getText().length();
                editText.setSelection(length); // 光标定位到最后
            } else {
                InputMethodUtils.onFocusChanged(view, hasFocus);
            }
        });
        // Forces the caret to the end after any selection move, so characters are only added or
        // removed at the end and fill the slots in order.
        editText.setOnSelectionChangedListener((selStart, selEnd) -> {
            int length = editText.getText().length();
            if (selStart != length || selEnd != length) {
                editText.setSelection(length, length);
            }
        });
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BLOCK_COUNT)});
        // The first filter drops a whole inserted chunk if any character in it is not a letter or
        // digit, so pasting "12-34" inserts nothing; returning null keeps the input as is. The
        // length filter then cuts the text at 16 characters.
        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (!Character.isLetterOrDigit(source.charAt(i))) {
                                return "";
                            }
                        }
                        return null;
                    }
                },
                new InputFilter.LengthFilter(BLOCK_COUNT)
        });
        editText.setTextColor(Color.TRANSPARENT);  // 隐藏文字，显示方框
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Every slot is reset before copying, so deleted characters leave their slots
                // empty.
                Arrays.fill(digits, "");
                for (int i = 0; i < Math.min(input.length(), BLOCK_COUNT); i++) {
                    digits[i] = String.valueOf(input.charAt(i));
                }
                invalidate();
            }
        });
        // A tap only moves focus to the hidden field; the soft keyboard is not requested here.
        setOnClickListener(v -> {
            editText.requestFocus();
        });

        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        boxRect = new RectF();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float strokeWidth = borderPaint.getStrokeWidth();
        final float halfStroke = strokeWidth / 2f;

        int filledCount = getFilledCount();
        for (int i = 0; i < 4; i++) {
            // Exactly one box gets the green border and the other three get the background colour;
            // RTL mirrors which slot is chosen.
            if (LayoutDirectionUtils.isRtl(this)) {
                // With no characters yet, the first box is highlighted: slot 3 in RTL and slot 0
                // otherwise.
                if (filledCount < 1) {
                    borderPaint.setColor(ResourceUtils.getColor(getContext(), (i == 3) ? ColorRes.theme_green : ColorRes.background));
                } else {
                    // Green marks the group holding the latest character, (filledCount - 1) / 4:
                    // four characters keep group 0 green and five move it to group 1. In RTL that
                    // group sits in slot 3 - group.
                    int group = (filledCount - 1) / 4;
                    if (group == (3 - i)) {
                        borderPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.theme_green));
                    } else {
                        borderPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.background));
                    }
                }
            } else {
                if (filledCount < 1) {
                    borderPaint.setColor(ResourceUtils.getColor(getContext(), (i == 0) ? ColorRes.theme_green : ColorRes.background));
                } else {
                    int group = (filledCount - 1) / 4;
                    if (group == i) {
                        borderPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.theme_green));
                    } else {
                        borderPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.background));
                    }
                }
            }

            // Each slot advances by blockWidth plus two paddings and one gap; with blockWidth 229,
            // padding 15 px and gap 21 px the lefts are 0, 280, 560 and 840.
            int left = Math.round(i * (blockWidth + padding * 2.0f + gap));
            int right = left + blockWidth;
            int top = 0;
            // Box height is blockWidth times 0.5714286, the same factor onMeasure uses for the
            // view height.
            int bottom = (int) (blockWidth * 0.5714286f);

            boxRect.set(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke);
            // The fill is drawn first so the border stroke lies on top of it.
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, backgroundPaint);
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, borderPaint);

            String groupText = getGroupText(i);
            if (StringUtils.isNotEmpty(groupText)) {
                float x = left + blockWidth / 2f; // 水平居中
                float y = top + bottom / 2f - (textPaint.descent() + textPaint.ascent()) / 2f; // 垂直居中修正
                canvas.drawText(groupText, x, y, textPaint);
            }
        }
    }

    /**
     * Counts the non-empty slots, which equals the text length because slots fill from the start.
     */
    public final int getFilledCount() {
        int count = 0;
        for (int i = 0; i < digits.length; i++) {
            if (StringUtils.isNotEmpty(digits[i])) {
                count++;
            }
        }
        return count;
    }

    /**
     * Maps an on-screen box to its four characters. In LTR, box g shows digits[4g] to digits[4g+3]
     * in order. In RTL, box g shows chunk 3 - g with its characters reversed, so box 0 shows
     * digits 15, 14, 13 and 12. Null slots become empty strings, and any group of 4 or more gives
     * an empty string.
     */
    public String getGroupText(int group) {
        boolean rtl = LayoutDirectionUtils.isRtl(this);
        if (rtl) {
            if (group >= 4) return "";
            int i = (3 - group) * 4;
            String d3 = digits[i + 3];
            String d2 = digits[i + 2];
            String d1 = digits[i + 1];
            String d0 = digits[i];
            d3 = d3 == null ? "" : d3;
            d2 = d2 == null ? "" : d2;
            d1 = d1 == null ? "" : d1;
            d0 = d0 == null ? "" : d0;
            return String.format("%s%s%s%s", d3, d2, d1, d0);
        }
        if (group >= 4) return "";
        int i = group * 4;
        String v1 = digits[i];
        String v2 = digits[i + 1];
        String v3 = digits[i + 2];
        String v4 = digits[i + 3];
        v1 = v1 == null ? "" : v1;
        v2 = v2 == null ? "" : v2;
        v3 = v3 == null ? "" : v3;
        v4 = v4 == null ? "" : v4;
        return String.format("%s%s%s%s", v1, v2, v3, v4);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Subtracts six paddings and three gaps, divides the rest by four, rounds and takes off
        // one dp; width 1080, padding 15 px, gap 21 px and one dp at 3 px give round(927 / 4) =
        // 232, minus 3 = 229.
        blockWidth = (int) (Math.round((width - padding * 3.0f * 2.0f - gap * 3.0f) / 4.0f) - DensityUtils.dpToPx(1.0f));
        // Height is blockWidth times 0.5714286, truncated, so 229 gives 130.
        setMeasuredDimension(width, (int) (blockWidth * 0.5714286f));
    }

    public void setOnCompleteListener(OnCompleteListener listener) {

    }

    public interface OnCompleteListener {
    }
}
