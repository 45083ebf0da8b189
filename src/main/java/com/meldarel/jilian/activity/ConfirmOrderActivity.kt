/*
 * Shows an order confirmation screen for one EnjoyBean passed in the intent extra "msg", and
 * submits it as a one-item order. jumpConfirmOrder starts the screen. initView reads the bean, and
 * setData then fills the views and appends summary rows, in call order, to llContentBottom through
 * setInfo and createCustomLayout. Tapping the order button posts the order and, on success, hands
 * the returned data to jumpCashier.
 */
package com.meldarel.jilian.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.EnjoyBean
import com.meldarel.jilian.bean.OrdersModel
import com.meldarel.jilian.databinding.ActivityConfirmOrderBinding
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.zendavia.base.ex.showDark
import com.zendavia.base.utils.addSBPrice
import com.zendavia.base.utils.addSBRelativeAfter
import com.zendavia.base.utils.dp2px
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.showToast

class ConfirmOrderActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so the toolbar access
     * in initView is what attaches the layout.
     */
    val binding by lazy { ActivityConfirmOrderBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    lateinit var bean: EnjoyBean

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showDark(binding.toolbar.vStatus)

        // The cast throws if the extra is missing or is not an EnjoyBean. jumpConfirmOrder stores
        // it under this same key.
        bean = intent.getSerializableExtra("msg") as EnjoyBean
        setData(bean)

        binding.btXiadan.setOnClickListener {
            this.bean?.let {
                showProgressDialog(R.string.uploading)
                request({
                    val user=UserHelper.getAuthUser()
                   // The quantity is fixed at 1, and the one-element list is sent to getOrders as
                   // a JSON string.
                   val orders= listOf(OrdersModel(it.lifeId, 1))
                    val json=GsonUtil.gsonString(orders)
                    getHttpApi().getOrders(user.userId,user.token ,json).let {
                        hideProgressDialog()
                        showToast(it.msg)
                        // The server message is shown as a toast whatever the result, but only
                        // statusCode 1 moves on to the cashier screen.
                        if(it.statusCode==1){
                           jumpCashier(instance, ArrayList(it.data))
                        }
                    }
                },{
                    // On a failed request this only closes the progress dialog, and no message is
                    // shown.
                    hideProgressDialog()
                })

            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setData(bean: EnjoyBean) {
        Glide.with(this).load(bean.headImage).into(binding.ivAvatar)
        // cover holds a JSON array of strings, and only its first entry is loaded. If cover is
        // null or empty, ivCover keeps its layout default.
        bean.cover?.let { GsonUtil.jsonToList(it, String::class.java) }?.let { if (!it.isNullOrEmpty()) Glide.with(this).load(it[0]).into(binding.ivCover) }

        binding.tvName.text = bean.nickName
        binding.tvTitle1.text = bean.title
        var str = ""
        // amountType 1 formats the amount with addSBPrice and gives a "¥"-prefixed subtotal. Other
        // types pass amountType - 1 as the position to getPriceTypeByPosition (for example, 3
        // becomes 2), and the same text fills both price views and the subtotal.
        if (bean.amountType == 1) {
            binding.tvPrice.text = bean.amount.addSBPrice(0.8f)
            binding.tvAllPrice.text = bean.amount.addSBPrice(0.6f)
            str = "¥${bean.amount}"
        } else {
            val price = addSBRelativeAfter(bean.amount, getPriceTypeByPosition(this,bean.amountType - 1)).toString()
            binding.tvPrice.text = price
            binding.tvAllPrice.text = price
            str = price
        }

        // Rows appear in call order. For modular 5 that is quantity then subtotal; otherwise it is
        // subtotal then the firstItemize/secondItemize pair.
        if (bean.modular == 5) {
            setInfo("数量","1")
            setInfo("小计",str, R.color.colorPrice)
        } else {
            setInfo("小计",str, R.color.colorPrice)
            setInfo("类组", "${bean.firstItemize}/${bean.secondItemize}")
        }

    }

    private fun setInfo(title:String,contentS:String,contentC:Int = R.color.textBlack) {
        binding.llContentBottom.addView(createCustomLayout(title, contentS,contentC))
    }

    /**
     * Builds one horizontal row. The title sits on the left in color9, and the bold content is
     * right-aligned in contentColor with MATCH_PARENT width, so it fills the space after the
     * title. The 13dp top margin spaces each row from the one above.
     */
    fun createCustomLayout(title: String, content: String,contentColor:Int = R.color.textBlack): LinearLayout {
        val context: Context = this

        // 创建LinearLayout对象
        val layoutParams1 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // 宽度填满父布局
            LinearLayout.LayoutParams.WRAP_CONTENT // 高度为内容决定
        )
        layoutParams1.topMargin = 13f.dp2px()
        val layout = LinearLayout(context).apply {
            // 设置布局参数
            layoutParams =layoutParams1

            // 设置布局方向为水平
            orientation = LinearLayout.HORIZONTAL
        }

        // 左侧TextView
        val rightParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val leftTextView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context,R.color.color9))
            textSize = 14f
            text = title
        }
        layout.addView(leftTextView)

        // 右侧TextView，宽度填满剩余空间

        val rightTextView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context,contentColor))
            textSize = 14f
            text = content
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.RIGHT // 设置文字内容居右对齐
        }
        layout.addView(rightTextView,rightParams)

        // 返回创建的自定义布局
        return layout
    }
}

fun jumpConfirmOrder(context:Context,it:EnjoyBean){
    context.startActivity(Intent(context,ConfirmOrderActivity::class.java).putExtra("msg",it))
}
