/*
 * Sets up the application: SmartRefresh defaults at construction, then in onCreate the static
 * instance and context and an EventBus subscription that opens LoginActivity whenever a LoginEvent
 * is posted. OSS and Bugly start only when initThird is called, so oss stays unset until then, and
 * reading it earlier throws.
 */
package com.meldarel.jilian

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.tencent.bugly.crashreport.CrashReport
import com.meldarel.gongxiang.api.oss.OssAuthProvider
import com.meldarel.gongxiang.event.LoginEvent
import com.meldarel.jilian.activity.LoginActivity
import com.zendavia.base.BaseApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApp : BaseApp() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goLoginEvent(event: LoginEvent) {
        val context = MyApp.context
        val intent = Intent(context, LoginActivity::class.java)
        // The Application context has no task of its own, so starting an activity from it needs a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    lateinit var oss: OSS
    // The system property jilian.ossEndpoint points uploads elsewhere, e.g. at the stand-in backend;
    // read when OSS starts (after consent), as the backend address is read on each call
    val ENDPOINT: String get() = System.getProperty("jilian.ossEndpoint") ?: "https://oss-cn-hangzhou.aliyuncs.com"

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        // Comes after context is set because goLoginEvent reads MyApp.context.
        EventBus.getDefault().register(this)
    }

    fun initThird(){
        initOss()
        initBugly()
    }

    private fun initBugly() {
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private fun initOss() {
        val provider = OssAuthProvider()
        // ENDPOINT is read once here, so a later change to the property does not affect this
        // client.
        oss = OSSClient(
            this,
            ENDPOINT, provider
        )
    }

    // Keeps the font scale fixed at 1.0 regardless of the system setting
    override fun getResources(): Resources {
        val resources = super.getResources()
        // Changes the shared configuration in place and applies it, so the second
        // super.getResources() call returns the adjusted resources; for example, a system scale of
        // 1.3 is reset to 1.0.
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            resources.configuration.fontScale = 1.0f
            resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        }
        return super.getResources()
    }

    companion object {
        /**
         * Assigned only in onCreate; reading either one before then throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: MyApp
            private set
        @JvmStatic
        lateinit var context: Context
            private set
    }

    /**
     * Runs during construction, before onCreate, so these defaults are in place before any layout
     * is built.
     */
    init {
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)
            MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }

        SmartRefreshHorizontal.setDefaultRefreshInitializer(DefaultRefreshInitializer { context, layout ->
            //全局设置（优先级最低）
            layout.setEnableAutoLoadMore(false) //所有的 Footer 都不会自动加载更多
            val colorPrimary = R.color.colorPrimary
            layout.setPrimaryColorsId(colorPrimary, android.R.color.white) //全局设置主题颜色
        })

        SmartRefreshHorizontal.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(true) //全局设置（优先级最低）
            MaterialHeader(context)
        }

        SmartRefreshHorizontal.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableFooterTranslationContent(true) //全局设置（优先级最低）
            // Reuses a MaterialHeader as the footer by wrapping it.
            RefreshFooterWrapper(MaterialHeader(context))
        }
    }
}
