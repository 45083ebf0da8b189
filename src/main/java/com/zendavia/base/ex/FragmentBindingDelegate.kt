/*
 * Property delegate that binds a ViewBinding to a Fragment's existing view and drops it when the
 * view lifecycle is destroyed. The first read after each view creation calls the binding class's
 * static bind(View) by reflection. That binding is then cached until ON_DESTROY.
 */
package com.zendavia.base.ex

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>): ReadOnlyProperty<Fragment, VB>  {
    // 定义ViewBinding
    private var _binding: VB? = null
    // 获取ViewBinding
    private val binding: VB get() = _binding!!

    private var isInitialized: Boolean = false


    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // Reading before the fragment has a view throws, since viewLifecycleOwner and requireView
        // both fail then. The observer is added again for each new view lifecycle.
        if (!isInitialized) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                // 在生命周期结束时销毁引用
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    // Clearing here makes the next read bind the new view instead of returning a
                    // binding to the destroyed one.
                    _binding = null
                    isInitialized = false
                }
            })
            _binding = clazz.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as VB
            isInitialized = true
        }
        return binding
    }
}
