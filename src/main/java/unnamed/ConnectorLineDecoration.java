/*
 * Draws dashed vertical connectors behind a RecyclerView's items, one for each pair of adjacent
 * attached children. Each connector links a chosen child view in the upper item to a chosen child
 * view in the lower one. The constructor sets the dash, stroke and paint from screen density once.
 * onDraw then reuses the single Paint, recoloring it for each pair through the optional
 * HighlightPredicate before drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 在相邻两项之间画一条竖直虚线：从上一项中 topChildId 视图的底部到下一项中 bottomChildId 视图的顶部。
 */
public class ConnectorLineDecoration extends RecyclerView.ItemDecoration {

    public final float strokeWidth;
    public final Paint paint;

    public final int topChildId;
    public final int bottomChildId;

    public final float dashOn;   // 虚线“实线段”长度（px）
    public final float dashOff;  // 虚线“空白段”长度（px）

    public final HighlightPredicate highlightPredicate;

    /**
     * Receives the index of the upper child among the RecyclerView's currently attached children,
     * as passed by onDraw, not an adapter position.
     */
    public interface HighlightPredicate {
        boolean isHighlighted(int index);
    }

    public ConnectorLineDecoration(Context context, HighlightPredicate highlightPredicate, int topChildId, int bottomChildId) {
        this.topChildId = topChildId;
        this.bottomChildId = bottomChildId;

        // Dash lengths and stroke width scale by display density; at density 2.0 each dash and
        // each gap is 8 px and the stroke is 4 px.
        this.dashOn = dpToPx(context, 4);
        this.dashOff = dpToPx(context, 4);

        strokeWidth = dpToPx(context, 2);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF82E600);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setPathEffect(new DashPathEffect(new float[]{dashOn, dashOff}, 0));

        this.highlightPredicate = highlightPredicate;
    }

    public final float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 在相邻项之间画线。
     * - 未设置判断条件或第 i 项被高亮时，画成绿色；
     * - 否则画成浅灰色。
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // 相邻条目之间最多有 childCount-1 条“连接线”。
        int[] location_root = new int[2];
        parent.getLocationOnScreen(location_root);
        int y_root = location_root[1];
        int x_root = location_root[0];
        for (int i = 0; i < childCount - 1; i++) {
            // The shared Paint's color has to be set on every pass because the previous pair may
            // have left it gray.
            paint.setColor(highlightPredicate == null || highlightPredicate.isHighlighted(i) ? 0xFF82E600 : Color.LTGRAY);

            View topItem = parent.getChildAt(i);
            View bottomItem = parent.getChildAt(i + 1);

            View from = topItem.findViewById(topChildId);
            View to = bottomItem.findViewById(bottomChildId);
            // Pairs where either item lacks its target view are skipped without drawing.
            if (from == null || to == null) continue;

            // 使用屏幕坐标，再换算为相对 RecyclerView 的坐标
            int[] fromLocation = new int[2];
            int[] toLocation = new int[2];
            from.getLocationOnScreen(fromLocation);
            to.getLocationOnScreen(toLocation);

            // 两端放在 from 视图的中心 X
            float x = fromLocation[0] + from.getWidth() / 2f - x_root;

            // 从 from 底部到 to 顶部
            float startY = fromLocation[1] + from.getHeight() - y_root;
            // Example: with the RecyclerView at screen y 200, a from view at y 300 with height 100
            // and a to view at y 350, startY is 200 and endY is 150, so nothing is drawn.
            float endY = toLocation[1] - y_root;

            // 只有存在间隙时才画线
            if (startY < endY) {
                c.drawLine(x, startY, x, endY, paint);
            }
        }
    }
}
