/*
 * Gives every list item horizontal offsets on its leading and trailing sides and none above or
 * below, swapping the two in right-to-left layouts. The values come from a Spacing pair, which by
 * default is 13dp per side converted to pixels.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SideSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Spacing spacing;

    public SideSpacingItemDecoration() {
        // Converted once here, because Rect offsets are in pixels.
        this.spacing = new Spacing(DensityUtils.dpToPx(13.0f), DensityUtils.dpToPx(13.0f));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Start and end offsets swap sides in right-to-left layouts.
        if (LayoutDirectionUtils.isRtl(view)) {
            rect.set(Spacing.getEnd(this.spacing), 0, Spacing.getStart(this.spacing), 0);
        } else {
            rect.set(Spacing.getStart(this.spacing), 0, Spacing.getEnd(this.spacing), 0);
        }
    }

    public SideSpacingItemDecoration(Spacing spacing) {
        this.spacing = spacing;
    }

    /**
     * Immutable pair of pixel offsets; the static getters read the fields of the instance passed
     * in.
     */
    public static class Spacing {
        public final int start;
        public final int end;

        public Spacing(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public static int getEnd(Spacing spacing) {
            return spacing.end;
        }

        public static int getStart(Spacing spacing) {
            return spacing.start;
        }
    }
}
