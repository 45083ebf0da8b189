/*
 * Pins the font scale to 1 so that sp-sized text ignores the system font setting. It also owns a
 * progress dialog that is created on first use and offers ViewBinding helpers that work by
 * reflection. onCreate runs super first and then initView, so subclasses set up their views in
 * initView.
 */
package com.zendavia.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.zendavia.base.dialog.ProgressDialogFragment
import com.zendavia.base.utils.logd

abstract class BaseActivity : AppCompatActivity(), IBase {
    private lateinit var progressDialogFragment: ProgressDialogFragment
    val TAG = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        logd(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        //禁止app字体大小跟随系统字体大小调节
        overrideConfiguration.fontScale = 1f
        return super.createConfigurationContext(overrideConfiguration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs the getResources override below, which rebuilds the Resources
        // with fontScale 1.
        if (newConfig.fontScale != 1f)
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Builds a new configuration context on every call; createConfigurationContext above sets
        // fontScale to 1 on res.configuration itself before building it.
        val configContext = createConfigurationContext(res.configuration)
        return configContext.resources.apply {
            configuration.fontScale = 1f
            // With fontScale 1, scaledDensity equals density: at density 3.0, 14sp becomes 42px
            // whatever the system font size.
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
        }
    }

    fun showProgressDialog(@StringRes message: Int? = R.string.loading) {
        // One dialog fragment is created on first use and reused by later calls.
        if (!this::progressDialogFragment.isInitialized) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        progressDialogFragment.show(supportFragmentManager, message, false)
    }

    fun hideProgressDialog() {
        // Skips dismissal when the dialog was never created or is not visible; onDestroy relies on
        // this.
        if (this::progressDialogFragment.isInitialized && progressDialogFragment.isVisible) {
            progressDialogFragment.dismiss()
        }
    }

    override fun onDestroy() {
        hideProgressDialog()
        super.onDestroy()
    }

    /**
     * 获取ViewBinding对象
     */
    inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> {
        // Lazy, so the layout is inflated and set as the content view on first access, not when
        // declared. VB must have a static inflate(LayoutInflater) method, or getMethod throws.
        return lazy {
            val clazz = VB::class.java
            val m = clazz.getMethod(
                "inflate", LayoutInflater::class.java
            )
            val layoutInflater = this@inflate.layoutInflater
            val vb = m.invoke(null, layoutInflater) as VB
            setContentView(vb.root)
            vb
        }
    }

    /**
     * 获取ViewBinding对象 for Dialog
     */
    inline fun <reified VB : ViewBinding> Dialog.inflate(): Lazy<VB> {
        // Works like the Activity version but uses the dialog's inflater and content view.
        return lazy {
            val clazz = VB::class.java
            val m = clazz.getMethod(
                "inflate", LayoutInflater::class.java
            )
            val layoutInflater = this@inflate.layoutInflater
            val vb = m.invoke(null, layoutInflater) as VB
            setContentView(vb.root)
            vb
        }
    }

    /**
     * 通过LayoutInflater获取ViewBinding对象
     */
    inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB {
        // reified lets VB::class.java name the binding class; unlike the extensions, this does not
        // call setContentView, so the caller attaches root.
        val clazz = VB::class.java
        val m = clazz.getMethod(
            "inflate", LayoutInflater::class.java
        )
        val vb = m.invoke(null, layoutInflater) as VB
        return vb
    }

}
