/*
 * Supplies only its content layout to the titled activity base with MineViewModel, using
 * ActivityLoginBinding under a local alias as the binding type.
 */
package com.obdeto.business_mine.point.checkout

import com.garvevio.business_common.activity.BaseTitleActivity
import com.garvevio.business_common.vm.MineViewModel
import unnamed.ActivityLoginBinding as PointVirtualCheckoutActivityBinding

class PointVirtualCheckoutActivity: BaseTitleActivity<MineViewModel, PointVirtualCheckoutActivityBinding>() {
    override fun getContentViewBinding(): PointVirtualCheckoutActivityBinding {
        return PointVirtualCheckoutActivityBinding.inflate(layoutInflater)
    }
}
