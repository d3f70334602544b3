/*
 * Supplies only a content layout to the shared titled activity base, with InviteViewModel as its
 * view model and no logic of its own.
 */
package com.obdeto.business_mine.invite

import com.garvevio.business_common.activity.BaseTitleActivity
import com.garvevio.business_common.vm.InviteViewModel
import unnamed.InviteResultBinding as InviteResultActivityBinding

class InviteResultActivity:BaseTitleActivity<InviteViewModel, InviteResultActivityBinding>() {
    override fun getContentViewBinding(): InviteResultActivityBinding {
      // Inflated with no parent and left unattached.
      return  InviteResultActivityBinding.inflate(layoutInflater, null, false)
    }
}
