/*
 * Hosts StatEntryFragment for one salesperson. onCreate calls initView, which reads "salesNo" from
 * the intent, passes it to the fragment in a Bundle under the same key, and places the fragment in
 * R.id.fragment_main.
 */
package com.brivilin.housekeeperhm.ui.salesteam

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivilin.housekeeperhm.R
import com.brivilin.housekeeperhm.base.BaseActivity
import com.brivilin.housekeeperhm.databinding.ActivitySalesTeamStatBinding
import com.brivilin.housekeeperhm.ext.replaceFragment
import com.brivilin.housekeeperhm.ui.stat.StatEntryFragment

class SalesTeamStatActivity : BaseActivity<ActivitySalesTeamStatBinding>() {

    private fun initView() {
        // This throws if the extra is missing. SalesTeamDetailActivity always supplies it.
        val salesNo = intent.getStringExtra("salesNo")!!
        showTitle("业绩统计", binding.titleActivity)

        val fragment: Fragment = StatEntryFragment()
        val bundle = Bundle()
        bundle.putString("salesNo", salesNo)
        fragment.arguments = bundle
        replaceFragment(fragment, R.id.fragment_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

}
