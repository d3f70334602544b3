/*
 * Acts as a launcher screen with one button per affiliate screen: initEvent attaches a click
 * listener to each button that starts the matching activity. The content layout comes from
 * getContentViewBinding, while the buttons are looked up by id with findViewById rather than read
 * from that binding.
 */
package com.obdeto.business_affiliate.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevio.business_common.activity.BaseTitleActivity
import unnamed.AffiliateResourceIds
import unnamed.AffiliateTestActivityBinding
import com.garvevio.business_common.vm.AffiliateViewModel

class TestActivity : BaseTitleActivity<AffiliateViewModel, AffiliateTestActivityBinding>() {
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
    }

    /**
     * Each listener builds an explicit Intent with no extras, so every target screen opens with
     * nothing passed to it from here.
     */
    override fun initEvent() {
        super.initEvent()
        findViewById<View>(AffiliateResourceIds.button1).setOnClickListener { startActivity(
            Intent(this, ActivityListActivity::class.java)) }
        // button6 sits out of numeric order, between button1 and button2; the id alone, not the
        // position in this list, decides which screen a button opens.
        findViewById<View>(AffiliateResourceIds.button6).setOnClickListener { startActivity(Intent(this, ApplyActivity::class.java)) }
        findViewById<View>(AffiliateResourceIds.button2).setOnClickListener { startActivity(
            Intent(this, CashFlowListActivity::class.java)) }
        findViewById<View>(AffiliateResourceIds.button3).setOnClickListener { startActivity(
            Intent(this, OrderListActivity::class.java)) }
        findViewById<View>(AffiliateResourceIds.button4).setOnClickListener{ startActivity(
            Intent(this, AffiliateHomeActivity::class.java)) }

        findViewById<View>(AffiliateResourceIds.button5).setOnClickListener{ startActivity(
            Intent(this,WithdrawActivity::class.java)) }

        findViewById<View>(AffiliateResourceIds.button7).setOnClickListener{ startActivity(
            Intent(this,WithdrawHistoryActivity::class.java)) }
        findViewById<View>(AffiliateResourceIds.button8).setOnClickListener{ startActivity(
            Intent(this,SubordinateListActivity::class.java)) }
        findViewById<View>(AffiliateResourceIds.button9).setOnClickListener{ startActivity(
            Intent(this,ActivityDetailActivity::class.java)) }
    }

    /**
     * Inflated with no parent and handed to the base class as the content layout.
     */
    override fun getContentViewBinding(): AffiliateTestActivityBinding {
        return AffiliateTestActivityBinding.inflate(layoutInflater)
    }
}
