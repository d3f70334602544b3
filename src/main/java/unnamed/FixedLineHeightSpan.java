/*
 * Line height span that rescales a line's font metrics so that ascent to descent covers the
 * field's pixel height, rounded up.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * A LineHeightSpan that preserves a fixed line height in pixels.
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
	
	public final float lineHeight;
	
	public FixedLineHeightSpan(float lineHeight) {
		this.lineHeight = lineHeight;
	}
	
	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
		int originHeight = FontMetricsUtils.getHeight(fm);
		if (originHeight <= 0) return;
		int targetHeight = (int) Math.ceil(this.lineHeight);
		
		// Example: a target of 21 from 20.3, a height of 14 and a descent of 4 give a ratio of
		// 1.5, a descent of 6 and an ascent of -15.
		double ratio = targetHeight * 1.0f / originHeight;
		fm.descent = (int) Math.ceil(fm.descent * ratio);
		fm.ascent = fm.descent - targetHeight;
	}
}
