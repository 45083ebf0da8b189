/*
 * Base for fragments built from a layout. Once the view exists, it wraps the arguments in
 * ResultArgs and calls initView, and lazyLoad runs once per view on the first resume. The
 * navigation helpers find the NavController from the view, and the dialog helpers need a
 * BaseActivity host.
 */
package com.zendavia.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.meldarel.youxuan.model.api.BaseHttpModel
import com.zendavia.base.utils.logd
import kotlinx.coroutines.Job
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId), IBase, BaseHttpModel {

  val TAG: String = javaClass.simpleName
  lateinit var rootView: View
  /**
   * Reset in onDestroyView, so when the view is created again, lazyLoad runs again on the next
   * resume.
   */
  private var isLoaded = false
  private var isVisibleToUser = false
  lateinit var mArgs: ResultArgs

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Assigned before initView, so subclasses can read mArgs inside initView.
    mArgs = ResultArgs(arguments)
    logd(TAG, "onViewCreated")
    initView(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    if (!isLoaded) {
      lazyLoad()
      isLoaded = true
    }
  }

  open fun lazyLoad() {

  }

  fun showProgressDialog(message: Int? = R.string.loading) {
    (activity as BaseActivity).showProgressDialog()
  }

  fun hideProgressDialog() {
    (activity as BaseActivity).hideProgressDialog()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    isLoaded = false
  }

  protected fun go(destination: Int) = go(destination, null)
  protected fun go(destination: Int, bundle: Bundle?) {
    getNavController().navigate(destination, bundle)
  }

  protected fun back() {
    getNavController().popBackStack()
  }

  protected fun getNavController(): NavController {
    // Throws when no view exists, that is, before onCreateView or after onDestroyView.
    return Navigation.findNavController(view!!)
  }

  inline fun <reified VB : ViewBinding> Fragment.bindView(): FragmentBindingDelegate<VB> {
    return FragmentBindingDelegate(VB::class.java)
  }

  class FragmentBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>
  ) : ReadOnlyProperty<Fragment, VB> {

    private var isInitialized = false
    // 不使用lateinit 因为需要针对binding对象 进行判空
    private var _binding: VB? = null

    /**
     * Read only in the already-initialized branch, after _binding has been set, so the assertion
     * holds while the view lives.
     */
    private val binding: VB
      get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
      // On the first read for each view, it registers a view-lifecycle observer that clears the
      // binding on destroy. It then calls the generated static bind(View) by reflection with a
      // null receiver. Reading it before the view exists throws.
      if (!isInitialized) {
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

          @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
            _binding = null
            isInitialized = false
          }
        })
        isInitialized = true
        return (clazz.getMethod("bind", View::class.java).invoke(
          null,
          thisRef.requireView()
        ) as VB).also { _binding = it }
      } else {
        return binding
      }
    }


  }
}
