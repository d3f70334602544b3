/*
 * A custom ConstraintLayout that inflates its title layout into itself when constructed and hands
 * that binding to a PointItemTitleHolder.
 */
package com.obdeto.business_mine.point.home.item_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import q9.PointItemTitleHolder
import x8.PointItemViewTitleBinding

class PointItemViewTitle(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * With attachToRoot true the inflated views become children of this layout, so the binding is
     * ready before the holder is created.
     */
    val binding = PointItemViewTitleBinding.inflate(LayoutInflater.from(context), this, true)
    val presenter = PointItemTitleHolder(binding)
}
