/*
 * Hosts a single fragment: on setup it adds HomeFragment, imported here as MeFragment, into the
 * container and tags it with the class name.
 */
package com.obdeto.business_mine.me_home

import android.os.Bundle
import com.transsion.basic.base.BaseActivity
import unnamed.MeResourceIds
import unnamed.PointViewModel
import unnamed.ActivityLoginBinding as MeActivityBinding
import com.obdeto.business_mine.me_home.HomeFragment as MeFragment

class MeActivity : BaseActivity<PointViewModel, MeActivityBinding>() {
    private val FRAGMENT_TAG = MeFragment::class.java.name
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // When the activity is recreated, the fragment manager restores the earlier fragment under
        // the same tag, so this check stops a second copy from being added.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(MeResourceIds.fragment_container, MeFragment(), FRAGMENT_TAG)
                .commit()
        }
    }

    override fun getViewBinding(): MeActivityBinding {
        return MeActivityBinding.inflate(layoutInflater)
    }
}
