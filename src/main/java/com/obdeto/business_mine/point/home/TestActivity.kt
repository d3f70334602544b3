/*
 * Fills a recycler view with 800 default PointItemDataCheckIn items, each drawn by the check-in
 * view holder, so that this row type appears in a long scrolling list.
 */
package com.obdeto.business_mine.point.home

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvevio.business_common.activity.BaseTitleActivity
import com.garvevio.java_data.entity.PointItemDataCheckIn
import unnamed.PointViewModel
import unnamed.CheckInViewHolder as PointItemCheckInViewHolder
import unnamed.CommentAdapter as PointItemAdapter
import unnamed.PointHomeActivityBinding
import unnamed.CheckInBinding as PointItemCheckInBinding

class TestActivity : BaseTitleActivity<PointViewModel, PointHomeActivityBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val pointItemAdapter = PointItemAdapter()
        // Every row gets the same check-in holder, since the ignored second argument plays no part
        // in choosing it. Inflating against parent without attaching keeps the row's layout params
        // suited to the recycler view, which attaches the view itself.
        pointItemAdapter.setViewHolderCreator { parent, _ ->
            PointItemCheckInViewHolder(
                PointItemCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        mContentViewBinding.recyclerView.adapter = pointItemAdapter
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // All 800 items are identical default instances, and they are passed in only after the
        // adapter and layout manager are in place.
        val mutableList = mutableListOf<PointItemDataCheckIn>()
        repeat(800) {
            mutableList.add(PointItemDataCheckIn())
        }
        pointItemAdapter.setData(mutableList)
    }

    override fun getContentViewBinding(): PointHomeActivityBinding {
        return PointHomeActivityBinding.inflate(layoutInflater)
    }
}
