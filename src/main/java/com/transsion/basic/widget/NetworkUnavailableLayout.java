/*
 * A ConstraintLayout that spreads one click listener over its whole subtree while leaving buttons
 * alone, and that cooperates with a scrolling parent. setOnClickListener copies the listener to
 * every descendant except the layout itself, Button instances and the view whose id resource is
 * named "button"; a null listener clears them again. dispatchTouchEvent blocks parent interception
 * on touch-down and releases it once vertical movement passes the touch slop. As a result, a tap
 * reaches the children while a vertical drag scrolls the parent.
 */
package com.transsion.basic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class NetworkUnavailableLayout extends ConstraintLayout {
	/**
	 * Density-scaled distance in pixels that a touch must move before it counts as a scroll.
	 */
	public final float touchSlop;
	public float touchDownY;
	public boolean scrolling;
	/**
	 * -1 means not yet looked up. If no "button" id exists, getIdentifier gives 0, which is
	 * cached; since real ids are never 0, no view is then excluded by id.
	 */
	public int retryButtonId = -1;

	public NetworkUnavailableLayout(Context context) {
		this(context, null);
	}

	public NetworkUnavailableLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkUnavailableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private int getRetryButtonId() {
		if (retryButtonId != -1) {
			return retryButtonId;
		}
		Resources res = getResources();
		@SuppressLint("DiscouragedApi")
		int id = res.getIdentifier("button", "id", getContext().getPackageName());
		retryButtonId = id;
		return retryButtonId;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		ViewParent parent = getParent();
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				touchDownY = ev.getY();
				// Reset on every new gesture so a previous drag does not carry over.
				scrolling = false;
				// 不让父控件拦截事件
				if (parent != null) {
					parent.requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (!scrolling) {
					// Only vertical distance counts. With a slop of 24 px, a touch down at y=100
					// and a move to y=130 gives dy=30, which hands the gesture back to the parent.
					// Horizontal drags keep interception blocked.
					float dy = Math.abs(ev.getY() - touchDownY);
					if (dy > touchSlop) {
						scrolling = true;
						// 允许父布局拦截事件，触发父布局的滑动
						if (parent != null) {
							parent.requestDisallowInterceptTouchEvent(false);
						}
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Released at gesture end so the parent can intercept normally until the next
				// touch-down.
				if (parent != null) {
					parent.requestDisallowInterceptTouchEvent(false);
				}
				break;
			default:
				break;
		}
		// The event always goes on to super; this method never consumes it itself.
		return super.dispatchTouchEvent(ev);
	}

	public final void setClickListenerRecursive(View v, OnClickListener listener) {
		if (v == null) {
			return;
		}
		if (shouldHandleClick(v)) {
			// Setting a listener also makes the view clickable, so plain views such as images now
			// take taps.
			v.setOnClickListener(listener);
		}

		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				setClickListenerRecursive(vg.getChildAt(i), listener);
			}
		}
	}

	public final void clearClickListenersRecursive(View v) {
		if (v == null) {
			return;
		}
		// Views sharing this layout's id, when it has one, are also left alone.
		if ((getId() == View.NO_ID || v.getId() != getId()) && shouldHandleClick(v)) {
			v.setOnClickListener(null);
		}
		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				clearClickListenersRecursive(vg.getChildAt(i));
			}
		}
	}

	public final boolean shouldHandleClick(View v) {
		// Excluding the layout keeps the recursion from calling the overridden setOnClickListener
		// on itself, which would loop without end.
		if (v == this) {
			return false;
		}
		// Any Button subclass keeps its own click handling.
		if (v instanceof Button) {
			return false;
		}
		int id = v.getId();
		int btnId = getRetryButtonId();
		return btnId == -1 || id != btnId;
	}

	@Override
	public void setOnClickListener(@Nullable OnClickListener l) {
		// super runs first so the layout also handles taps on its own bare area.
		super.setOnClickListener(l);
		if (l == null) {
			clearClickListenersRecursive(this);
			return;
		}
		setClickListenerRecursive(this, l);
	}
}
