/*
 * Runs the subscription screen: a pager with a row of indicator dots, a billing manager that
 * reports back through this activity's listener methods, and a view model shared with the plan
 * page. A plan tap on that page posts a SKU id to the view model. The observer here hands that id
 * to the billing manager. Purchase updates then store the subscription state and close the screen
 * with RESULT_OK. In onCreate the binding and adapter must exist before the dots are built, and
 * billing is started before any click can arrive.
 */
package com.soldeto.spartan.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.soldeto.spartan.Injection
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.action.ActionActivity
import com.soldeto.spartan.base.BaseActivity
import com.soldeto.spartan.databinding.SubscribeActBinding
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.util.ActivityUtils
import com.soldeto.spartan.util.billing.BillingManager

class SubscribeActivity : BaseActivity(), BillingManager.BillingUpdatesListener {

    private lateinit var mBinding: SubscribeActBinding
    private lateinit var mAdapter: SubscriptionAdapter

    private lateinit var mViewModel: SubscribeViewModel
    /**
     * Created and started in onCreate and released in onDestroy; every billing call in this
     * activity goes through it.
     */
    private lateinit var mBillingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.setTransparentStatusBar(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.subscribe_act)
        mViewModel = ViewModelFactory.obtainViewModel(this, SubscribeViewModel::class.java)

        // Built before setupPagerIndicator, which reads mAdapter.count to decide how many dots to
        // inflate.
        mAdapter = SubscriptionAdapter(supportFragmentManager, mBinding.pager.id)
        setupPagerIndicator()

        mBinding.pager.adapter = mAdapter

        mBillingManager = BillingManager(this, this)
        mBillingManager.start()

        // The page change listener is only attached further down, so this jump to the last page
        // does not go through onPageSelected, and the button and dot alphas are set by hand here.
        // With three pages the dots end at 0.6, 0.6 and 1.
        if (intent.getBooleanExtra("subscribe", false)) {
            mBinding.pager.currentItem = mAdapter.count - 1
            mBinding.btSubscribeNow.visibility = View.GONE

            for (i in 0 until mBinding.pageIndicator.childCount) {
                mBinding.pageIndicator.getChildAt(i).alpha = if (i == mAdapter.count - 1) 1f else 0.6f
            }
        }

        mBinding.btSubscribeNow.setOnClickListener {
            mBinding.pager.currentItem = mAdapter.count - 1
        }

        mBinding.pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The indicator holds one dot per page, so childCount - 1 is the last page index,
                // and the subscribe button is hidden there.
                if (position == mBinding.pageIndicator.childCount - 1) {
                    mBinding.btSubscribeNow.visibility = View.GONE
                } else {
                    mBinding.btSubscribeNow.visibility = View.VISIBLE
                }

                for (i in 0 until mBinding.pageIndicator.childCount) {
                    mBinding.pageIndicator.getChildAt(i).alpha = if (i == position) 1f else 0.6f
                }
            }
        })

        mBinding.ivBack.setOnClickListener { onBackPressed() }

        // Plan taps from the fragment arrive here as a SKU id through the shared view model and
        // are passed on to start the purchase.
        mViewModel.mOnSubscribeClick.observe(this, Observer { skuId ->
            mBillingManager.onSubscribeClick(skuId)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mBillingManager.destroy()
    }

    /**
     * Listener callback from BillingManager: queries current subscriptions, then fetches prices
     * for the three plan SKUs into the view model's observable fields. Unlisted SKUs are ignored,
     * and onError leaves the prices unset.
     */
    override fun onBillingClientSetupFinished() {
        mBillingManager.querySubscriptions()

        mBillingManager.getPriceSub(listOf("1month", "3_months", "6months"), object : BillingManager.GetPricesCallback{
            override fun onSuccess(skuDetailsList: List<SkuDetails>?) {
                for (skuDetails in skuDetailsList!!) {
                    when (skuDetails.sku) {
                        "1month" -> {
                            mViewModel.mOneMonthPrice.set(skuDetails.price)
                        }

                        "3_months" -> {
                            mViewModel.mThreeMonthPrice.set(skuDetails.price)
                        }

                        "6months" -> {
                            mViewModel.mSixMonthPrice.set(skuDetails.price)
                        }
                    }
                }
            }

            override fun onError() {
            }

        })
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>?) {
        // Stops at the first purchase whose SKU is a known plan. That purchase stores subscribed,
        // and its callback sets RESULT_OK, opens the subscribed action screen and leaves. Each
        // purchase checked before it stores not subscribed, and an empty list stores nothing.
        for (purchase in purchases!!) {
            if (purchase.sku == "1month" || purchase.sku == "3_months" || purchase.sku == "3months" || purchase.sku == "6months") {
                Injection.provideSharedPrefManager(this).setIsSub(true, object : Runnable{
                    override fun run() {
                        setResult(Activity.RESULT_OK)
                        ActionActivity.startActivity(this@SubscribeActivity, ActionActivity.TYPE_SUBSCRIBED)
                        onBackPressed()
                    }
                })
                break
            }
            Injection.provideSharedPrefManager(this).setIsSub(false, Runnable { })
        }
    }

    private fun setupPagerIndicator() {
        // Builds dots only when the container is empty, one per adapter page, with the first fully
        // opaque to match the pager's starting page.
        if (mBinding.pageIndicator.childCount == 0) {
            val layoutInflater = LayoutInflater.from(this)
            for (i in 0 until mAdapter.count) {
                val view = layoutInflater.inflate(R.layout.subscribe_page_indicator, mBinding.pageIndicator, false)
                view.alpha = if (i == 0) 1f else 0.6f

                mBinding.pageIndicator.addView(view)
            }
        }
    }

    companion object {
        fun startActivity(activity: Activity, subscribe: Boolean) {
            val intent = Intent(activity, SubscribeActivity::class.java)
            intent.putExtra("subscribe", subscribe)
            // RC_SUBSCRIPTION lets the caller read the RESULT_OK that is set after a purchase.
            activity.startActivityForResult(intent, MainScreenActivity.RC_SUBSCRIPTION)
        }
    }
}
