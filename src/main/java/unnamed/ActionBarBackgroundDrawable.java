/*
 * Background drawable that paints from the drawables of one ActionBarContainer and reports an
 * outline, reading the container's fields fresh on every call. When h is set only g is drawn;
 * otherwise e is drawn first and f over it, the latter only when i is set. Alpha and colour-filter
 * calls have empty bodies and change nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
	public final ActionBarContainer container;

	public ActionBarBackgroundDrawable(ActionBarContainer container) {
		this.container = container;
	}

	/**
	 * Each drawable is null-checked before drawing, so a container with none set paints nothing.
	 */
	@Override
	public void draw(Canvas canvas) {
		ActionBarContainer actionBarContainer = this.container;
		if (actionBarContainer.h) {
			Drawable drawable = actionBarContainer.g;
			if (drawable != null) {
				drawable.draw(canvas);
				return;
			}
			return;
		}
		Drawable drawable2 = actionBarContainer.e;
		if (drawable2 != null) {
			drawable2.draw(canvas);
		}
		ActionBarContainer actionBarContainer2 = this.container;
		Drawable drawable3 = actionBarContainer2.f;
		if (drawable3 != null && actionBarContainer2.i) {
			drawable3.draw(canvas);
		}
	}

	/**
	 * 0 is PixelFormat.UNKNOWN, so no opacity is promised to the framework.
	 */
	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void getOutline(Outline outline) {
		ActionBarContainer actionBarContainer = this.container;
		if (actionBarContainer.h) {
			if (actionBarContainer.g != null) {
				OutlineHelper.fillOutline(actionBarContainer.e, outline);
			}
		} else {
			Drawable drawable = actionBarContainer.e;
			if (drawable != null) {
				OutlineHelper.fillOutline(drawable, outline);
			}
		}
	}

	@Override
	public void setAlpha(int i) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	public static abstract class OutlineHelper {
		public static void fillOutline(Drawable drawable, Outline outline) {
			drawable.getOutline(outline);
		}
	}
}
