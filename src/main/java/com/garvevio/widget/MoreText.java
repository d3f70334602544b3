/*
 * Text view that, on each layout, passes itself, fullText, reviewInfo and its width to
 * MoreTextHelper.layoutText.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garvevio.java_data.ReviewInfo;

import unnamed.MoreTextHelper;

public class MoreText extends AppCompatTextView {

    public ReviewInfo reviewInfo;
    public String fullText;

    public MoreText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so that right minus left is the final width; set fullText and
        // reviewInfo before layout, because they are read here.
        MoreTextHelper.layoutText(this, fullText, reviewInfo, right - left);
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public void setReviewInfo(ReviewInfo reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

}
