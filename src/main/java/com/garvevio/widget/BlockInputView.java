/*
 * Shows a six-digit numeric code as six rounded boxes drawn on the canvas, while a full-size
 * hidden EditText child with transparent text takes the real input. Each text change copies the
 * characters into digits and redraws. onDraw then reads digits, the text length and the focus
 * state to colour the borders, draw the characters and draw a blinking caret in the next empty
 * box. The blink is a Handler loop on the main looper that flips cursorOn every 500 ms. It starts
 * when the field gains focus and stops when focus is lost or the view is detached.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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

public class BlockInputView extends FrameLayout {
    private static final int BLOCK_COUNT = 6;
    private static final int BLOCK_MARGIN = 20;
    public String[] digits = new String[BLOCK_COUNT];
    public Paint borderPaint, textPaint, fillPaint;
    public SelectionEditText editText;
    public int blockSize;
    public float cornerRadius;
    public RectF boxRect;
    public OnCompleteListener onCompleteListener;
    public boolean cursorOn = true;  // 光标闪烁控制
    public final Handler blinkHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after each toggle, so once posted it keeps running until stopBlink removes
     * it; each run redraws to show or hide the caret.
     */
    public final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            cursorOn = !cursorOn;
            invalidate();
            blinkHandler.postDelayed(this, 500);  // 每500ms切换一次
        }
    };

    public BlockInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this the boxes would never be drawn.
        setWillNotDraw(false);
        initViews(context);
    }

    public EditText getEt() {
        return editText;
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
        textPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.black));
        textPaint.setTextSize(DensityUtils.dpToPx(24.0f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(FontUtils.getTypeface(getContext()));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(DensityUtils.dpToPx(2.0f));

        editText = new SelectionEditText(context);
        // Moves the caret back to the end whenever the selection goes elsewhere, so digits are
        // only typed or deleted at the end and the boxes always fill from the first one.
        editText.setOnSelectionChangedListener((selStart, selEnd) -> {
            int length = editText.getText().length();
            if (selStart != length || selEnd != length) {
                editText.setSelection(length, length);
            }
        });
        editText.setBackground(null);
        editText.setLongClickable(false);
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                int length = editText.getText().length();
                editText.setSelection(length); // 光标定位到最后
                startBlink();
            } else {
                InputMethodUtils.onFocusChanged(view, hasFocus);
                stopBlink();
            }
        });
        // Caps the text at six characters, so digits never needs more than BLOCK_COUNT entries.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(BLOCK_COUNT)});
        editText.setTextColor(Color.TRANSPARENT);  // 隐藏文字，显示方框
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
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
                // Every slot is reset before copying, so deleted characters vanish from their
                // boxes; going from "1234" to "123" leaves slot 3 empty.
                Arrays.fill(digits, "");
                for (int i = 0; i < Math.min(input.length(), BLOCK_COUNT); i++) {
                    digits[i] = String.valueOf(input.charAt(i));
                }
                // Shows the caret at once after each edit instead of waiting for the next blink
                // toggle.
                cursorOn = true;
                invalidate();
                // Runs on every change, not only at completion: it passes true once the text holds
                // six characters and false otherwise, including after a deletion from six to five.
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(input.length() == BLOCK_COUNT);
                }
            }
        });
        // A tap anywhere on the view focuses the hidden field, which starts the blink through the
        // focus listener, and asks for the soft keyboard.
        setOnClickListener(v -> {
            editText.requestFocus();
            InputMethodUtils.showSoftInput(editText);
        });

        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        boxRect = new RectF();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void startBlink() {
        // Removing any pending post first keeps a single blink chain; two chains would flip
        // cursorOn twice per cycle.
        stopBlink(); // 避免重复
        blinkHandler.post(blinkRunnable);
    }

    public final void stopBlink() {
        blinkHandler.removeCallbacks(blinkRunnable);
        // Leaves the caret hidden while blinking is off.
        cursorOn = false;
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the self-reposting callback so the main-thread Handler stops redrawing a view
        // that is no longer shown.
        stopBlink();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float strokeWidth = borderPaint.getStrokeWidth();
        float halfStroke = strokeWidth / 2f;

        int length = editText.getText().length();
        boolean focused = editText.isFocused();

        for (int i = 0; i < BLOCK_COUNT; i++) {
            // In right-to-left layouts, on-screen slot i shows digits[5 - i], so the first digit
            // lands in the rightmost box.
            int index = LayoutDirectionUtils.isRtl(this) ? BLOCK_COUNT - 1 - i : i;

            int left = i * (blockSize + BLOCK_MARGIN);
            int top = 0;
            int right = left + blockSize;
            int bottom = (int) (blockSize * 1.1764706f);

            // Only the box whose index equals the current length, which is the next one to fill,
            // counts as focused; with six characters no box matches.
            boolean isFocused = (index == length) && focused;
            boolean isEmpty = StringUtils.isEmpty(digits[index]);

            // Filled or focused boxes get the green border; empty unfocused ones get the line
            // colour.
            int colorId = (isFocused || !isEmpty) ? ColorRes.theme_green : ColorRes.line;
            int color2 = ResourceUtils.getColor(getContext(), colorId);
            borderPaint.setColor(color2);
            // Insets the rectangle by half the stroke width so the whole border stroke stays
            // inside the box bounds.
            boxRect.set(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke);
            canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, borderPaint);

            if (!isEmpty) {
                float x = left + blockSize / 2f;
                // The baseline is the box's vertical middle shifted down by half of (descent +
                // ascent); ascent is negative, so this centres the glyph vertically.
                float y = top + bottom / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(digits[index], x, y, textPaint);
            }

            if (isFocused && cursorOn && length < BLOCK_COUNT) {
                fillPaint.setColor(color2);
                float cx = left + blockSize / 2f;
                float lineHeight = blockSize * 0.6f;
                float cy1 = (bottom - lineHeight) / 2f;
                float cy2 = cy1 + lineHeight;
                canvas.drawLine(cx, cy1, cx, cy2, fillPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width left after the five 20 px margins is split evenly and one dp is taken off;
        // width 1080 gives 980 / 6 = 163 by integer division, and with one dp at 3 px blockSize is
        // 160.
        blockSize = (int) ((width - BLOCK_MARGIN * (BLOCK_COUNT - 1)) / BLOCK_COUNT - DensityUtils.dpToPx(1.0f));
        // The view height matches the box height used in onDraw, blockSize times 1.1764706, so 160
        // gives 188.
        setMeasuredDimension(width, (int) (blockSize * 1.1764706f));
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }

    public interface OnCompleteListener {
        void onComplete(boolean isComplete);
    }
}
