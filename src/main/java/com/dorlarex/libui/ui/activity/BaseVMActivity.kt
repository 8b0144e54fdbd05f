/*
 * Base activity for screens that pair a view binding with a ViewModel, pinning the font scale
 * through its base context. In onCreate it inflates the binding via getVB, shows its root, stores
 * itself in mActivity, obtains the ViewModel via getVM and finally calls init. Subclasses supply
 * getVB, getVM and init.
 */
package com.dorlarex.libui.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import text.StringDecoder

abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    lateinit var binding: VB
    lateinit var viewModel: VM
    lateinit var mActivity: Activity

    // Pins the font scale so system font size settings do not affect the layout
    private fun getConfigurationContext(context: Context): Context {
        val configuration = context.resources.configuration
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getVB()
        setContentView(binding.root)
        mActivity = this
        // getVM runs after binding and mActivity are set, so an implementation may use them, and
        // init then finds all three lateinit fields ready.
        viewModel = getVM()
        init()
    }

    /**
     * 打开其他Activity
     */
    fun openActivity(context: Context, clazz: Class<*>?) {
        context.startActivity(Intent(context, clazz))
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before onCreate, makes every resource lookup of the activity use font
        // scale 1.
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    abstract fun init()
    abstract fun getVB(): VB
    abstract fun getVM(): VM

    override fun onDestroy() {
        super.onDestroy()
    }
}
