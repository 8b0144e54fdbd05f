/*
 * Gives fragments a view-binding base: onCreateView asks the subclass for its binding through
 * getBinding, stores it, then runs init before returning the root view. The host activity is kept
 * in mActivity from onAttach to onDetach, and on detach every subscription in mSubList is
 * unsubscribed and the list is cleared.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.util2.StatusBarUtil
import app.util2.SubscriptionUtil
import reactive.Subscription

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView before init runs, so subclasses may use it from init onward; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var binding: VB

    /**
     * Filled on attach and set back to null on detach, so code outside that window sees null.
     */
    var mActivity: Activity? = null

    var mSubList: MutableList<Subscription> = ArrayList()

    /**
     * Unsubscribes each entry through SubscriptionUtil and then empties the list, so a later
     * attach starts with no entries.
     */
    private fun releaseSub() {
        for (sub in mSubList) {
            SubscriptionUtil.unsubscribe(sub)
        }
        mSubList.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before init, because init implementations read binding.
        binding = getBinding(inflater, container)
        init()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
        releaseSub()
    }

    fun setTitleBarMarginTop(titleBarView: View) {
        val layoutParams = titleBarView.layoutParams
        // The cast throws unless the view's parent supplies margin-based layout params.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        //修改之前的距离
        val habitTopMargin = marginLayoutParams.topMargin
        // Adds the status bar height to the current margin instead of replacing it, e.g. 8 plus a
        // 60 px bar gives 68; a second call on the same view adds it again.
        marginLayoutParams.topMargin = habitTopMargin + StatusBarUtil.getStatusBarHeight(
            requireActivity()
        )
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun init()
}
