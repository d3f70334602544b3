/*
 * Shows text cut to maxLines lines, ending in "..." and a clickable label taken from a string
 * resource. Tapping the label restores the full text and runs onExpand. setExpandableText stores
 * the line limit and text, then applyEllipsis shows the full text and posts a task that runs after
 * layout. If the text takes more than maxLines lines, the task binary-searches for the longest
 * prefix of those lines that still fits with the ellipsis appended. It tests each candidate with a
 * StaticLayout built from the view's paint, line spacing and content width.
 */
package com.garvevio.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StringResources;

public class ExpandableTextView extends androidx.appcompat.widget.AppCompatTextView {
    public int maxLines = 2;
    public CharSequence fullText;
    /**
     * Defaults only; every constructor replaces both with the localized string from
     * StringResources.more.
     */
    public String moreText = "More";
    public String ellipsisText = "...More";
    public Runnable onExpand;

    // 定义“more”按钮的可点击样式
    public final ClickableSpan moreSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            setText(fullText);
            if (onExpand != null) {
                onExpand.run();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // 去掉下划线
            ds.setUnderlineText(false);
        }
    };

    public ExpandableTextView(Context context) {
        super(context);
        initEllipsisText();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEllipsisText();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEllipsisText();
    }

    private void initEllipsisText() {
        moreText = getContext().getString(StringResources.more);
        ellipsisText = String.format("...%s", moreText);
    }

    /**
     * Measures a candidate string with this view's line spacing and no font padding, so its line
     * count can be compared with maxLines.
     */
    public final StaticLayout buildStaticLayout(String substring, TextPaint paint, int width) {
        StaticLayout.Builder builder = StaticLayout.Builder
                .obtain(substring, 0, substring.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(false);
        builder.setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR);
        return builder.build();
    }

    public void setExpandableText(int maxLines, CharSequence fullText) {
        this.maxLines = maxLines;
        this.fullText = fullText;
        applyEllipsis();
    }

    public final void applyEllipsis() {
        if (fullText == null) {
            return;
        }

        // The full text is set first, so the layout checked in the posted task has the real line
        // count.
        setText(fullText);
        // 延迟计算，确保布局尺寸已经测量完成
        post(() -> {
            // No layout yet, or the text already fits: the full text set above stays as it is.
            if (getLayout() == null || getLayout().getLineCount() <= maxLines) {
                // 行数没超过，直接显示完整文本
                return;
            }

            int viewWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
            if (viewWidth <= 0) {
                // 视图宽度还未初始化，直接显示完整文本
                setText(fullText);
                return;
            }

            // 获取到第maxLines行结束位置
            // 如果包含完整文本行数多于maxLines，说明内容超长了。
            int lineEnd = getLayout().getLineEnd(maxLines - 1);
            String raw = fullText.subSequence(0, lineEnd).toString().trim();

            TextPaint paint = this.getPaint();

            // 二分法
            int left = 0, right = raw.length();
            int bestFit = 0;
            // Assumes that more characters never take fewer lines. E.g. raw length 10: 5 fits, 8
            // does not, 6 fits, 7 fits, so bestFit is 7. A bestFit of 0 leaves only the ellipsis.
            while (left <= right) {
                int middle = (left + right) / 2;
                String test = raw.substring(0, middle) + ellipsisText;
                StaticLayout staticLayout = buildStaticLayout(test, paint, viewWidth);
                int checkLines = staticLayout.getLineCount();
                if (checkLines <= maxLines) {
                    // 当前middle个字符+省略符正好不超过maxLines，尝试更多字符
                    bestFit = middle;
                    left = middle + 1;
                } else {
                    // 超过maxLines，需要更少字符
                    right = middle - 1;
                }
            }
            // 最终文本
            String finalText = raw.substring(0, bestFit).replaceAll("\\s+$", "");

            // 拼接 “... More”
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(finalText);
            ssb.append(ellipsisText);
            // 在 “More” 上设置可点击样式
            int spanStart = ssb.length() - moreText.length();
            int spanEnd = ssb.length();
            ssb.setSpan(moreSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what makes the ClickableSpan react to taps.
            this.setMovementMethod(LinkMovementMethod.getInstance());
            // A fully transparent highlight, so tapping the label does not tint it.
            this.setHighlightColor(0x00000000);
            this.setText(ssb);
        });
    }

    public void setOnExpand(Runnable onExpand) {
        this.onExpand = onExpand;
    }
}
