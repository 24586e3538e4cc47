/*
 * Shows one step of a subscription progress sequence: an image from the app's assets plus a title
 * and a description set on a data-binding layout. newInstance stores the step number in the
 * arguments under "type", and onCreateView reads it back to choose the asset and strings to bind.
 */
package com.soldeto.spartan.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.soldeto.spartan.R
import com.soldeto.spartan.databinding.SubscribeProgressImageFragBinding

class SubscriptionProgressImageFragment : Fragment(){
    companion object {
        /**
         * These are the accepted values for the "type" argument; any other value leaves the image
         * and both texts unset.
         */
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3

        /**
         * Creating the fragment here puts type in the arguments Bundle, which the framework
         * restores when it recreates the fragment.
         */
        fun newInstance (type: Int) : SubscriptionProgressImageFragment{
            val fragment = SubscriptionProgressImageFragment()
            val args = Bundle()
            args.putInt("type",type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressImageFragBinding: SubscribeProgressImageFragBinding

    override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?,  savedInstanceState: Bundle?): View? {

        progressImageFragBinding = SubscribeProgressImageFragBinding.inflate(inflater, container, false)

        // arguments!! throws if the fragment was built without newInstance; get returns Any?, and
        // when matches it to the Int constants by equality.
        when (arguments!!.get("type")) {

            TYPE_ONE -> {
                progressImageFragBinding.ivImage.load("//android_asset/sub/progress_1.jpg")
                progressImageFragBinding.title = getString(R.string.progress_1)
                // Types one and three share the three-month description, and only type two uses
                // the two-month one.
                progressImageFragBinding.des = getString(R.string.subscribeProgress_3months)
            }

            TYPE_TWO -> {
                progressImageFragBinding.ivImage.load("//android_asset/sub/progress_2.jpg")
                progressImageFragBinding.title = getString(R.string.progress_2)
                progressImageFragBinding.des = getString(R.string.subscribeProgress_2months)
            }

            TYPE_THREE -> {
                progressImageFragBinding.ivImage.load("//android_asset/sub/progress_3.jpg")
                progressImageFragBinding.title = getString(R.string.progress_3)
                progressImageFragBinding.des = getString(R.string.subscribeProgress_3months)
            }

        }

        return progressImageFragBinding.root
    }

    private fun ImageView.load(path: String){
        // context!! throws when the fragment is detached; Glide.with ties the load to that
        // context.
        Glide.with(context!!).load(path).into(this)
    }
}
