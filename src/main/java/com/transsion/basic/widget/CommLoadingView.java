/*
 * A horizontal loading indicator that inflates its layout into itself and shows an optional text
 * label over an optional background. The constructor inflates the layout and finds the label
 * before applyAttributes runs. This order matters, because applyAttributes reads loadingText and
 * show_loading_bg and immediately sets the label. showLoading and hideLoading toggle the whole
 * view's visibility, and startLoading and stopLoading simply forward to them.
 */
package com.transsion.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvevio.java_data.utils.StringUtils;

import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.LoadingViewAttrs;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * 通用的横向布局loading view，可利用 app:loadingText 指定显示的文字，app:show_loading_bg 控制是否显示背景。
 *
 */
public class CommLoadingView extends LinearLayout {

	/**
	 * Set in the constructor; setLoadingText dereferences it, so the inflated layout must contain
	 * tv_loading.
	 */
	public TextView loadingText;

	public CommLoadingView(Context context) {
		this(context, null);
	}

	public CommLoadingView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CommLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(context).inflate(LayoutIds.view_loading, this, true);
		loadingText = findViewById(ViewIds.tv_loading);
		applyAttributes(context, attrs);
	}


	//********************************** methods ********************************//

	public final void applyAttributes(Context context, AttributeSet attrs) {
		// With null attrs, as from the one-argument constructor, the defaults apply: showBg is
		// true and text is null, so the string resource is used.
		TypedArray array = context.obtainStyledAttributes(attrs, LoadingViewAttrs.CommLoadingView);
		String text = array.getString(LoadingViewAttrs.CommLoadingView_loadingText);
		boolean showBg = array.getBoolean(LoadingViewAttrs.CommLoadingView_show_loading_bg, true);
		// The TypedArray is returned to the pool here and must not be read afterwards.
		array.recycle();
		View loadingLayout = findViewById(ViewIds.layout_loading);
		if (loadingLayout != null) {
			// If the layout has no layout_loading view, the background step is skipped silently.
			Drawable bg = showBg ? ResourceUtils.getDrawable(context, DrawableRes.shape_loading_bg) : new ColorDrawable(Color.TRANSPARENT);
			loadingLayout.setBackground(bg);
		}
		// An empty XML value falls back to the resource string, so the label starts hidden only if
		// that resource is itself empty.
		text = StringUtils.isEmpty(text) ? ResourceUtils.getString(context, StringResources.srl_footer_loading) : text;
		setLoadingText(text);
	}


	/**
	 * 设置loading文字（隐藏或显示）
	 *
	 * @param text 文字内容（为空时，文字不显示）
	 * @return 当前view
	 */
	public CommLoadingView setLoadingText(String text) {
		// Empty or null text uses GONE, so the label also gives up its space; any non-empty text
		// makes it visible again.
		if (TextUtils.isEmpty(text)) {
			loadingText.setVisibility(GONE);
		} else {
			loadingText.setVisibility(VISIBLE);
			loadingText.setText(text);
		}
		return this;
	}

	public void showLoading() {
		setVisibility(VISIBLE);
	}

	public void hideLoading() {
		setVisibility(GONE);
	}

	public void startLoading() {
		showLoading();
	}

	public void stopLoading() {
		hideLoading();
	}

	public void setBg(@Nullable Drawable bg) {
		// A null drawable is ignored, so this method cannot clear the background; pass a
		// transparent ColorDrawable instead.
		if (bg == null) {
			return;
		}
		View loadingLayout = findViewById(ViewIds.layout_loading);
		if (loadingLayout != null) {
			loadingLayout.setBackground(bg);
		}
	}
}
