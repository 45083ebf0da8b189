/*
 * Collects a user's profile details through text fields and pickers, gathers them in a
 * YouAndMeUserBean and submits them through the HTTP API. initView reads the launch intent extras,
 * wires the click listeners and loads the province, city and area lists from an assets JSON file
 * inside a request block. Each picker callback writes both the visible TextView and the matching
 * bean field, while the address comes back from a separate city selector through onActivityResult.
 * After a successful submit, the activity opens the next screen with the page, list and position
 * it was given, then finishes.
 */
package com.meldarel.jilian.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.bean.JsonBean
import com.meldarel.jilian.bean.YouAndMeBean
import com.meldarel.jilian.bean.YouAndMeUserBean
import com.meldarel.jilian.databinding.ActivityPublishUserInfoBinding
import com.meldarel.jilian.utils.GetJsonDataUtil
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getAddress
import com.meldarel.jilian.utils.getAffective
import com.meldarel.jilian.utils.getConstellationInt
import com.meldarel.jilian.utils.getZodiacInt
import com.meldarel.jilian.utils.showOptionsPicker
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.showToast
import java.util.ArrayList
import java.util.Calendar

class PublishUserInfoActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityPublishUserInfoBinding
    var ymId = 0
    /**
     * Request code sent by jumpCitySelector; onActivityResult only reacts to results carrying this
     * code.
     */
    val CITY_SELECT_CODE = 1
    /**
     * Filled by initJsonData as index-aligned lists: options1Items holds the provinces,
     * options2Items[i] holds the city names of province i, and options3Items[i][c] holds the areas
     * of city c in that province.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * The profile being edited. Each picker sets one field, and sendData reads every field when it
     * submits.
     */
    lateinit var bean:YouAndMeUserBean
    /**
     * page, newList and position are not used on this screen; they are passed unchanged to
     * jumpYouAndMeInfo after a successful submit.
     */
    var page = 1
    lateinit var newList:ArrayList<YouAndMeBean>
    var position = -1


    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityPublishUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        ymId = intent.getIntExtra("lifeId", 0)
        page = intent.getIntExtra("msg1",1)
        newList = intent.getSerializableExtra("msg2") as ArrayList<YouAndMeBean>
        position = intent.getIntExtra("position",-1)
        bean = YouAndMeUserBean()

        binding.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            showLight(toolbar.vStatus)

            btSubmit.setOnClickListener {
                sendData()
            }
        }


        // Fills the option lists that showPickerView reads.
        request {
            initJsonData()
        }

        binding.llAddress.setOnClickListener(this)
        binding.llAffective.setOnClickListener(this)
        binding.llBirthday.setOnClickListener(this)
        binding.llLearn.setOnClickListener(this)
        binding.llConstellation.setOnClickListener(this)
        binding.llShengxiao.setOnClickListener(this)
    }

    /**
     * Height and weight are the only fields checked here. Every other field is left to
     * bean.checkData.
     */
    private fun sendData() {
        val height = binding.etHeight.text.toString()
        if (height.isEmpty()){
            showToast(R.string.please_input_height)
            return
        }

        val weight = binding.etWeight.text.toString()
        if (weight.isEmpty()){
            showToast(R.string.please_input_weight)
            return
        }
        bean.height = height.toInt()
        bean.weight = weight.toInt()

        // A false result stops the submit before any network call is made.
        val flag = bean.checkData(this)
        if (!flag) return

        request {
            val bean = bean?:return@request
            val userBean = UserHelper.getAuthUser()
            val result = getHttpApi(this@PublishUserInfoActivity).youAndMeUser(
                userBean.userId, userBean.token, bean.addr, null,
                bean.emotion, bean.birth, bean.height, bean.weight,
                bean.education, bean.constellation, bean.zodiac
            )

            // The server message is shown whether or not the request succeeded. Only statusCode 1
            // moves on to the next screen and closes this one.
            showToast(result.msg)
            if (result.statusCode==1){
                jumpYouAndMeInfo(getInstance(), page, newList, position)
                finish()
            }
        }
    }


    override fun onClick(v: View?) {
        v?.hideSoftInput()
        when (v?.getId()) {
            R.id.ll_address -> {
               jumpCitySelector(this,CITY_SELECT_CODE)
            }
            R.id.ll_affective ->{
                // The emotion code is derived from the chosen text through getAffective, not from
                // the index in the list.
                val asList = resources.getStringArray(R.array.affective).toList()
                showOptionsPicker(this,asList, optionsSelectListener = { options1, option2, options3, v ->
                    val s = asList[options1]
                    binding.tvAffective.setText(s)
                    bean.emotion = getAffective(this@PublishUserInfoActivity,s)
                })
            }
            R.id.ll_birthday ->{
                showTimeOptions()
            }
            R.id.ll_learn ->{
                val asList = resources.getStringArray(R.array.learn2).toList()
                showOptionsPicker(this,asList, optionsSelectListener = { options1, option2, options3, v ->
                    val s = asList[options1]
                    binding.tvLearn.setText(s)
                    bean.education = options1+1
                })
            }

            R.id.ll_constellation ->{
                val asList = resources.getStringArray(R.array.constellation).toList()
                showOptionsPicker(this,asList, optionsSelectListener = { options1, option2, options3, v ->
                    val s = asList[options1]
                    binding.tvConstellation.setText(s)
                    bean.constellation = getConstellationInt(getInstance(),s)
                })
            }

            R.id.ll_shengxiao ->{
                val asList = resources.getStringArray(R.array.shengxiao).toList()
                showOptionsPicker(this,asList, optionsSelectListener = { options1, option2, options3, v ->
                    val s = asList[options1]
                    binding.tvShengxiao.setText(s)
                    bean.zodiac = getZodiacInt(getInstance(),s)
                })
            }
        }
    }

    private fun showTimeOptions() {
        //时间选择器
        val pvTime = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //正确设置方式 原因：注意月份是从0-11的
        startDate.set(1865, 0, 1)
        TimePickerBuilder(this) { date, _ ->
            binding.tvBirthday.setText(date.formatTime("yyyy年MM月dd日"))
            // The bean gets an ISO-style date such as 1990-05-03, while the label shows the
            // year-month-day form with Chinese units. A null format result is stored as an empty
            // string.
            val s = date.formatTime("yyyy-MM-dd")
            bean.birth = if (s==null)"" else s
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText("出生年月日")
            .setDate(pvTime)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .build()
            .show()
    }

    private fun showPickerView() { // 弹出选择器
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            var tx: String? = null
            // If no provinces are loaded yet, the province text is empty, which avoids an index
            // error.
            tx = if (options1Items.size > 0)
                options1Items[options1].getPickerViewText() else ""

            var tx2 = ""
            // The city is appended only when the chosen province has cities, so the label reads
            // like "Province City". The third-level area choice is ignored.
            if (options2Items.size > 0
                && options2Items[options1].size > 0
            )
                tx2 = options2Items[options1][option2]
            tx = "$tx $tx2"
            binding.tvAddress.setText(tx)
        }
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()

        // Only two levels are passed, so the picker shows just province and city wheels, even
        // though options3Items is filled.
        pvOptions.setPicker(options1Items, options2Items )
        pvOptions.show()

    }

    suspend fun initJsonData() {
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        val JsonData: String =
            GetJsonDataUtil().getJson(this, "province.json") //获取assets目录下的json文件数据

        // Parses the asset's JSON array into one JsonBean per province.
        val jsonBean = GsonUtil.jsonToList(
            JsonData,
            JsonBean::class.java)
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体类，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */

        options1Items = jsonBean
        // Each call appends to options2Items and options3Items without clearing them, so the lists
        // stay aligned with options1Items only if this runs once.
        for (i in jsonBean.indices) { //遍历省份
            val CityList: ArrayList<String> = ArrayList<String>() //该省的城市列表（第二级）

            val Province_AreaList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）

            // For each city, its name goes into the second level and a copy of its area list goes
            // into the third level, in the same order.
            for (c in 0 until jsonBean[i].cityList.size) { //遍历该省份的所有城市
                val CityName: String = jsonBean[i].cityList[c].name
                CityList.add(CityName) //添加城市
                val City_AreaList = ArrayList<String>()

                City_AreaList.addAll(jsonBean[i].cityList[c].area)
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList)

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       super.onActivityResult(requestCode, resultCode, data)
        // A cancelled selector or any other request code leaves the current address unchanged.
        if (resultCode==RESULT_OK&&requestCode==CITY_SELECT_CODE){
            data?.let {
               // This local bean is the selector's result and shadows the profile field, so the
               // profile is reached as this.bean below.
               val bean = it.getSerializableExtra("msg") as CitySelectBean
                val address = getAddress(bean)
                binding.tvAddress.text = address
                // A null address is stored as an empty string, so addr is never null.
                this.bean.addr = address?.toString() ?: ""

            }
        }
    }
}
