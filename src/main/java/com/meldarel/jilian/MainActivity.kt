/*
 * Main screen that holds four tab fragments behind a bottom bar, gates third-party setup behind a
 * consent dialog, checks for a newer app build and opens a grid popup of publish shortcuts. On
 * start it inflates the layout, puts the first fragment into fl_content and wires the bar's five
 * buttons to onClick. The message, follow and mine tabs, and every publish shortcut, send a
 * logged-out user to login instead. Tab switches go through changeTab, which restyles the bar and
 * then asks showFragment to hide the visible fragment and show or add the chosen one. The
 * fragments list and selectIndex are the state these two methods share.
 */
package com.meldarel.jilian

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.activity.jumpLogin
import com.meldarel.jilian.activity.jumpPublishZiyouAndMoBan
import com.meldarel.jilian.activity.jumpPublishZuxiang
import com.meldarel.jilian.activity.jumpZiyou
import com.meldarel.jilian.adapter.HomePopuIconAdapter
import com.meldarel.jilian.bean.VersionBean
import com.meldarel.jilian.databinding.ActivityMainBinding
import com.meldarel.jilian.dialog.CommonDialog
import com.meldarel.jilian.fragment.FollowFragment
import com.meldarel.jilian.fragment.HomeFragment
import com.meldarel.jilian.fragment.MessageFragment
import com.meldarel.jilian.fragment.MineFragment
import com.meldarel.jilian.utils.CONSENT_PROTOCOL
import com.meldarel.jilian.utils.JSON_DATA
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getHomeIcon
import com.meldarel.jilian.utils.jumpPrivateAgreement
import com.meldarel.jilian.utils.jumpUserAgreement
import com.zendavia.base.BaseFragment
import com.zendavia.base.popu.BasePopupWindow
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.getValue
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.putValue
import com.zendavia.base.utils.getVersionCode

class MainActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMainBinding
    /**
     * Holds one instance of each tab, in the order HomeFragment, MessageFragment, FollowFragment,
     * MineFragment. The list positions are the indexes that changeTab and showFragment use, so the
     * order must match the cases in changeTab.
     */
    lateinit var fragments: List<BaseFragment>
    /**
     * Built lazily by initProtocolDialog and kept so that later calls reuse the same dialog
     * instead of stacking new ones.
     */
    var protocolDialog: CommonDialog? = null
    /**
     * Starts at 0 because initView already places fragments[0] in fl_content. changeTab compares
     * against it to skip a fragment transaction when the tab is tapped again.
     */
    var selectIndex = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityMainBinding.inflate(layoutInflater);
        setContentView(binding.root)
        fragments = listOf(HomeFragment(), MessageFragment(), FollowFragment(), MineFragment())
        // Uses replace rather than add, so fragment 0 is already added when showFragment later
        // runs. Returning to it then takes the show branch.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragments[0]).commit();

        binding.llHome.setOnClickListener(this)
        binding.llMessage.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)
        binding.llMine.setOnClickListener(this)
        binding.llPublish.setOnClickListener(this)
        // Runs before the consent check, so the category list is fetched whether or not the user
        // has agreed yet.
        getType()
        // A missing key reads as false, so a first launch always reaches the dialog. Third-party
        // init and the version check run here only on launches where consent was already stored.
        if (getValue(CONSENT_PROTOCOL, false) != true) {
            //表示 用户没有同意使用协议
            initProtocolDialog()
        } else {
            MyApp.instance.initThird()
            initVersion()
        }

    }

    /**
     * Runs the version call through the base class's request helper. Only a response with
     * statusCode 1 and a non-null body is considered. An update starts only when the server code
     * is strictly greater than the installed one: server 12 against installed 11 triggers it,
     * while 11 against 11 does nothing.
     */
    private fun initVersion() {
        request({
            val result = getHttpApi(this).version(null, null)
            if (result.statusCode == 1) {
                val versionBean: VersionBean? = result.data
                if (versionBean != null && versionBean.versionCode > getVersionCode(this)) {
                    versionUpdate(versionBean)
                }
            }
        }
        )
    }

    /**
     * Hands the download to AllenVersionChecker in download-only mode, with no extra version
     * request of its own. A forced redownload fetches the file again even if one exists, and the
     * library's failure dialog stays hidden.
     */
    private fun versionUpdate(versionBean: VersionBean) {

        AllenVersionChecker.getInstance()
            .downloadOnly(crateUIData(versionBean))
            .setForceRedownload(true)
            .setShowDownloadFailDialog(false)
            .executeMission(this)

    }

    /**
     * Fills the library's dialog with a fixed title string plus the server's download URL and
     * message text.
     */
    private fun crateUIData(versionBean: VersionBean): UIData {
        logd(TAG, "versionUrl==" + versionBean.versionUrl)
        val uiData = UIData.create()
        uiData.setTitle(getString(R.string.update_title))
        uiData.setDownloadUrl(versionBean.versionUrl)
        uiData.setContent(versionBean.message)
        return uiData
    }

    /**
     * Span for the user agreement title inside the consent text. Being an inner class, it can
     * reach the activity for the jump and for the colour resource.
     */
    inner class UserURLSpan : ClickableSpan() {
        // 实现 ClickableSpan 的 onClick 方法，处理点击事件
        override fun onClick(widget: View) {
            jumpUserAgreement(this@MainActivity)
        }

        override fun updateDrawState(ds: TextPaint) {
            // 设置文本样式
            ds.color = resources.getColor(R.color.colorPrimary)
            ds.setUnderlineText(true)
        }
    }

    /**
     * Same as UserURLSpan but opens the privacy policy. The two differ only in the jump they make.
     */
    inner class TextViewURLSpan : ClickableSpan() {
        // 实现 ClickableSpan 的 onClick 方法，处理点击事件
        override fun onClick(widget: View) {
            jumpPrivateAgreement(this@MainActivity)
        }

        override fun updateDrawState(ds: TextPaint) {
            // 设置文本样式
            ds.color = getResources().getColor(R.color.colorPrimary)
            ds.setUnderlineText(true)
        }
    }

    /**
     * Builds the dialog once and re-attaches the button listener on every call. It shows the
     * dialog only when it isn't already showing, so repeated calls never open a second copy.
     */
    fun initProtocolDialog(): CommonDialog? {
        if (protocolDialog == null) {
            protocolDialog = CommonDialog(this).apply {
                setTitle("个人信息保护指引")
                var content: CharSequence =
                    "请充分阅读并理解后，点击下面按钮以接受我们的服务\n" +
                            "1.我们可能会申请存储权限，用于下载及缓存相关信息\n" +
                            "2.当您使用一些功能时，我们会在获得您的同意后，收集您的一些敏感信息，例如您在使用附近功能时我们会收集您的地理位置信息。除非按照相关法律法规要求必须收集，拒绝提供这些信息仅会使您无法使用相关特定功能，但不影响您正常使用济连的其他功能\n" +
                            "3.亲爱的用户：\n" +
                            "请您在使用前仔细阅读并同意《用户协议》和《隐私政策》，如您同意，请点击“同意并使用”。"
                var spannableString = SpannableStringBuilder(content)
                // Each bracketed title, brackets included, is six characters long. So the span
                // runs from indexOf to indexOf + 6 and covers exactly the title.
                spannableString.setSpan(
                    UserURLSpan(),
                    content.indexOf("《用户协议》"),
                    content.indexOf("《用户协议》") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    TextViewURLSpan(),
                    content.indexOf("《隐私政策》"),
                    content.indexOf("《隐私政策》") + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setMessage(spannableString)
                // Without link movement the clickable spans would render styled but wouldn't
                // respond to taps.
                setMessageLinkMovement(true)
                setPositive("同意并使用")
                setNegtive("不同意")
                // Not cancelable, so the user must pick one of the two buttons and can't skip
                // consent with back or an outside tap.
                setCancelable(false)
            }
        }

        protocolDialog?.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            // Stores consent before initThird so the next launch takes the else branch in
            // initView. The version check isn't started from here, so on the launch where consent
            // is first given it only runs at the next start.
            override fun onPositiveClick() {
                protocolDialog?.dismiss()
                //同意用户协议和隐私政策
                putValue(CONSENT_PROTOCOL, true)
                MyApp.instance.initThird()
            }

            // Declining closes the activity without storing anything, so the dialog returns on the
            // next launch.
            override fun onNegtiveClick() {
                protocolDialog?.dismiss()
                finish()
            }
        })
        if (protocolDialog?.isShowing != true) {
            protocolDialog?.show()
        }

        return protocolDialog
    }

    /**
     * On statusCode 1 the response body is serialized back to a JSON string and stored under
     * JSON_DATA. Any other status leaves the earlier stored value in place.
     */
    private fun getType() {
        request({
            val result = getHttpApi(this@MainActivity).selItemizeList()
            if (result.statusCode == 1) {
                putValue(JSON_DATA, GsonUtil.gsonString(result.data));
            }
        })
    }

    /**
     * Performing the click routes through onClick and changeTab(0), so a new intent always lands
     * on the home tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        binding.llHome.performClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_home -> changeTab(0)
            R.id.ll_message -> {
                if (UserHelper.isLogin()) {
                    changeTab(1)
                } else {
                    jumpLogin(this)
                }
            }

            R.id.llFollow -> {
                if (UserHelper.isLogin()) {
                    changeTab(2)
                } else {
                    jumpLogin(this)
                }
            }

            R.id.llMine -> {
                if (UserHelper.isLogin()) {
                    changeTab(3)
                } else {
                    jumpLogin(this)
                }
            }

            // Publishing isn't login-gated at this point. The check happens per item inside the
            // popup.
            R.id.ll_publish -> {
                showPopuWindow()
            };
        }
    }

    /**
     * Builds a fresh popup on each tap. It lists getHomeIcon entries five per row and dims the
     * activity window while it's open.
     */
    private fun showPopuWindow() {

        // WRAP_CONTENT, so the height follows the icon grid.
        val popupWindow = BasePopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Focusable plus outside-touchable, with a non-null background, lets a tap outside or
            // the back key dismiss the popup and fire the dismiss listener.
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.pop_recycler_view, null, false)
        popupWindow.contentView = contentView
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(this, 5)
        val homePopuAdapter = HomePopuIconAdapter()
        recyclerView.adapter = homePopuAdapter
        val list = getHomeIcon()
        homePopuAdapter.setList(list)

        // A logged-out tap returns before popupWindow.dismiss, so the popup stays open behind the
        // login screen.
        homePopuAdapter.setOnItemClickListener { adapter, view, position ->
            //先判断是否登录，登录可以查看，不登录跳登录页
            if (!UserHelper.isLogin()) {
                jumpLogin(this@MainActivity)
                return@setOnItemClickListener
            }
            // 按图标类型打开对应的发布页
            when (list[position].typeId) {
                0 -> {
                    showDialog(listener = object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, p1: Int) {
                            di?.dismiss()
                            jumpPublishZuxiang(this@MainActivity, 1)
                        }

                    })
                }
                1 -> {
                    showDialog(listener = object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, p1: Int) {
                            di?.dismiss()
                            jumpPublishZuxiang(this@MainActivity, 2)
                        }

                    })
                }
                2 -> {
                    showDialog(listener = object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            p0?.dismiss()
                            jumpPublishZuxiang(this@MainActivity, 3)
                        }

                    })
                }
                3 -> {
                    showDialog(listener = object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            p0?.dismiss()
                            jumpPublishZuxiang(this@MainActivity, 5)
                        }

                    })
                }
                4 -> {
                    showDialog(listener = object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            p0?.dismiss()
                            jumpPublishZuxiang(this@MainActivity, 4)
                        }
                    })
                }
                5 -> {
                    jumpPublishZiyouAndMoBan(this, 6)
                }
                6 -> {
                    jumpPublishZiyouAndMoBan(this, 7)
                }
                7 -> {
                    showDialog(
                        R.string.publish_hint_duijiexuqiu,
                        listener = object : DialogInterface.OnClickListener {
                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                p0?.dismiss()
                                jumpPublishZiyouAndMoBan(this@MainActivity, 8)
                            }

                        })
                }
                8 -> {
                    jumpPublishZuxiang(this, 9)
                }
                9 -> {
                    jumpPublishZuxiang(this, 10)
                }

            }
            popupWindow.dismiss()
        }

        //显示在哪个view的上方

        val location = IntArray(2)

        // Passing 0 twice is an UNSPECIFIED measure spec, which lets the content size itself. This
        // gives measuredHeight before the popup is shown, and the y offset below depends on that
        // value.
        contentView.measure(0, 0)

        binding.llPublish.getLocationOnScreen(location)
        //背景变暗，关闭时恢复
        var windowAttributes = window.attributes
        // Dims the whole activity to 40% opacity. The dismiss listener sets alpha back to 1.0, so
        // the screen must not be dimmed along any path that skips the listener.
        windowAttributes.alpha = 0.4f
        window.attributes = windowAttributes
        popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                window.attributes = windowAttributes.apply {
                    alpha = 1.0f;
                }
            }
        })
        // With no gravity, x and y are screen coordinates, so the popup's bottom sits 20dp above
        // the publish button's top. For example, a button top at 1800px, a popup 600px tall and
        // 60px for 20dp on a 3x screen give y = 1140.
        popupWindow.showAtLocation(
            binding.ivPublish, Gravity.NO_GRAVITY,
            location[0],
            location[1] - contentView.measuredHeight - dp2px(20f)
        )
    }

    /**
     * Shows a titled dialog with the given message resource, defaulting to publish_hint_content.
     * It has a single button, and the caller's listener both dismisses it and performs the jump.
     */
    fun showDialog(
        content: Int = R.string.publish_hint_content,
        listener: DialogInterface.OnClickListener,
    ) {

        AlertDialog.Builder(this).setTitle("提示").setMessage(content)
            .setPositiveButton(R.string.know, listener)
            .create().show()
    }

    /**
     * First resets all four labels and icons to the normal look, then highlights only the chosen
     * index. Any index outside 0 to 3 leaves every tab unhighlighted.
     */
    fun changeTab(index: Int) {
        binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomNormal));
        binding.tvMessage.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomNormal));
        binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomNormal));
        binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomNormal));
        binding.ivHome.setImageResource(R.mipmap.ic_home_normal)
        binding.ivMessage.setImageResource(R.mipmap.ic_message_normal)
        binding.ivFollow.setImageResource(R.mipmap.ic_follow)
        binding.ivMine.setImageResource(R.mipmap.ic_mine_normal)
        when (index) {
            0 -> {
                binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomSelecter))
                binding.ivHome.setImageResource(R.mipmap.ic_home_selecter)
            }

            1 -> {
                binding.tvMessage.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomSelecter))
                binding.ivMessage.setImageResource(R.mipmap.ic_message_selecter)
            }

            2 -> {
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomSelecter))
                binding.ivFollow.setImageResource(R.mipmap.ic_follow_selecter)
            }

            3 -> {
                binding.tvMine.setTextColor(ContextCompat.getColor(this, R.color.colorMainBottomSelecter))
                binding.ivMine.setImageResource(R.mipmap.ic_mine_selecter)
            }
        }

        // Restyling always happens, but the fragment swap and the selectIndex update happen only
        // on a real change.
        if (selectIndex != index) {
            showFragment(index)
            selectIndex = index
        }
    }

    /**
     * The visible fragment is looked up among the four tabs rather than taken from selectIndex. A
     * fragment is added to fl_content the first time it's chosen and shown on later visits, so
     * each tab keeps its state while hidden.
     */
    private fun showFragment(index: Int) {
        val shownFragment = supportFragmentManager.fragments.firstOrNull { it.isVisible && (it in fragments) }

        val nextFragment = fragments[index]
        supportFragmentManager.beginTransaction().apply {
            shownFragment?.apply { hide(this) }
            if (nextFragment.isAdded) show(nextFragment) else add(
                R.id.fl_content,
                nextFragment
            )
        }.commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back sends the whole task to the background instead of finishing. The activity and its
        // fragments stay alive, so returning later resumes on the same tab.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不直接finish程序进入后台
            moveTaskToBack(true)
            return false;
        }
        return super.onKeyDown(keyCode, event)
    }

}
