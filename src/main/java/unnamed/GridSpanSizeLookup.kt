/*
 * Sizes grid rows: view type 3 takes one of two columns, and any other type or out-of-range
 * position fills the row.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup(
    private val adapter: RecommendAdapter
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when {
            position < 0 || position >= adapter.itemCount -> 2
            adapter.getItemViewType(position) == 3 -> 1
            else -> 2
        }
    }
}
