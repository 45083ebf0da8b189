/*
 * Creates ViewBinding instances by calling the binding class's static inflate(LayoutInflater)
 * through reflection, using the reified type to find the class. The Activity and Dialog variants
 * also set the binding root as the content view.
 */
package com.zendavia.base.ex

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.Lazy

/**
 * Each call of the returned function inflates a new binding and sets it as the content view, so a
 * second call replaces the first one.
 */
inline fun <reified VB : ViewBinding> Activity.inflate(layoutInflater: LayoutInflater): () -> VB {
    return {
        val methodInflate = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        val viewBinding = methodInflate.invoke(null, layoutInflater) as ViewBinding
        setContentView(viewBinding.root)
        viewBinding as VB
    }
}

/**
 * The first access inflates the binding and sets the content view; later accesses return the same
 * binding.
 */
inline fun <reified VB : ViewBinding> Dialog.inflate(): Lazy<VB> {
    return kotlin.lazy {
        VB::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater).let {
                val viewBinding = it as ViewBinding
                setContentView(viewBinding.root)
                it as VB
            }
    }
}

/**
 * Only inflates the binding; the caller has to place its root view.
 */
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater) =
    VB::class.java.getMethod("inflate",
        LayoutInflater::class.java).invoke(null, layoutInflater) as VB


/**
 * Returns a delegate to be used with by inside a Fragment.
 */
inline fun <reified VB : ViewBinding> Fragment.bindView()= FragmentBindingDelegate(VB::class.java)
