package com.garvevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A row of small images, one per colour of a product. The caller loads each image through the listener.
 */
public class SkuColor2 extends LinearLayout {

    /** Loads the picture at url into the image view of one colour. */
    public interface OnImageLoadListener {
        void onLoadImage(ImageView imageView, String url);
    }

    public SkuColor2(Context context) {
        this(context, null);
    }

    public SkuColor2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows one image per url (the row is hidden when there is none). */
    public void setColorImages(List<String> urls, OnImageLoadListener listener) {
        removeAllViews();
        if (urls == null || urls.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        int gap = Math.round(4 * getResources().getDisplayMetrics().density);
        for (String url : urls) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMarginEnd(gap);
            addView(iv, lp);
            if (listener != null) listener.onLoadImage(iv, url);
        }
    }
}
