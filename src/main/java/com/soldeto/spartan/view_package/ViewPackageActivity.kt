/*
 * Shows a shop package found by the id extra and closes when it is missing. An owned package shows
 * an owned note; any other package shows a buy button. Buying only returns the package's sku as
 * RESULT_OK data to the activity that started this one with RC_PACKAGES; no purchase happens on
 * this screen.
 */
package com.soldeto.spartan.view_package

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.base.BaseActivity
import com.soldeto.spartan.main.MainScreenActivity

/** A shop package; "buy" returns its "sku" and the main screen makes the purchase through billing. */
class ViewPackageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as id 0; a null package finishes before any layout is set.
        val pack = ViewModelFactory.obtainViewModel(this, ViewPackageViewModel::class.java)
                .getPackage(intent.getIntExtra(EXTRA_ID, 0)) ?: return finish()
        setContentView(R.layout.view_item_act)
        findViewById<TextView>(R.id.tv_title).text = pack.name
        findViewById<TextView>(R.id.tv_description).text = pack.description
        // Exactly one of tv_items or bt_action is made visible, chosen by isPurchased.
        if (pack.isPurchased) {
            findViewById<TextView>(R.id.tv_items).apply {
                visibility = View.VISIBLE
                setText(R.string.viewPackage_owned)
            }
        } else findViewById<Button>(R.id.bt_action).apply {
            visibility = View.VISIBLE
            setText(R.string.viewPackage_buy)
            setOnClickListener {
                // The sku travels under the key "sku". Leaving with Back instead gives
                // RESULT_CANCELED with no data.
                setResult(RESULT_OK, Intent().putExtra("sku", pack.sku))
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "id"

        /**
         * Started for a result with MainScreenActivity.RC_PACKAGES, so the reply comes back to the
         * launching activity's onActivityResult.
         */
        @JvmStatic
        fun startActivity(activity: Activity, id: Int) = activity.startActivityForResult(
                Intent(activity, ViewPackageActivity::class.java).putExtra(EXTRA_ID, id), MainScreenActivity.RC_PACKAGES)
    }
}
