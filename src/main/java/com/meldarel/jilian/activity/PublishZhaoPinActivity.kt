/*
 * Collects a job posting on one form screen and submits it. Each tappable row goes through
 * onClick, which opens a picker and writes the choice into both a label and zhaoPinModel, mostly
 * as a 1-based index. Text fields and the two image lists are read only when the submit button
 * calls sendData. sendData validates the form, uploads every chosen image and sends the resulting
 * object keys with the model's fields in one recruit request. The city row hands off to a separate
 * screen whose answer arrives in onActivityResult, and zhaoPinModel survives recreation through
 * the saved-state bundle under the key "msg1".
 */
package com.meldarel.jilian.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.WheelTime
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.gongxiang.api.oss.UploadHelper
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.adapter.OnItemClickListener
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.bean.ItemizeBean
import com.meldarel.jilian.bean.ZhaoPinModel
import com.meldarel.jilian.databinding.ActivityPublishZhaoPinBinding
import com.meldarel.jilian.interfaces.OnCustomOptionsSelectListener
import com.meldarel.jilian.utils.ItemizeHelper
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.addContent2Level
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAddress
import com.meldarel.jilian.utils.getBirthDay
import com.meldarel.jilian.utils.getLearnInt
import com.meldarel.jilian.utils.getLevelSelect2Id
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.meldarel.jilian.utils.getSalaryEnd
import com.meldarel.jilian.utils.getSalaryStart
import com.meldarel.jilian.utils.showCustom2TimeSelect
import com.meldarel.jilian.utils.showCustomOptionsNPicker
import com.meldarel.jilian.utils.showCustomOptionsPicker
import com.meldarel.jilian.utils.showOptionsNPicker
import com.meldarel.jilian.utils.showOptionsPicker
import com.meldarel.jilian.utils.solar2lunar
import com.meldarel.jilian.widget.picker.builder.OnCustom2TimeSelectListener
import com.meldarel.youxuan.utils.image.getImageTypes
import com.meldarel.youxuan.utils.image.pickMulti
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.AndroidBug5497Workaround
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast
import java.util.Calendar
import java.util.Date

/**
 * Some picker results depend on earlier ones. The salary wheels read the label set by the
 * salary-type picker, and the price-unit picker re-renders an already chosen salary. The birthday
 * picker reads the age type stored by the birthday-type picker. Changing an earlier choice later
 * does not always refresh a later label.
 */
class PublishZhaoPinActivity : BaseActivity(), View.OnClickListener {
    // Inflated on first access, which also sets it as the content view
    val binding: ActivityPublishZhaoPinBinding by lazy {
        val inflated = ActivityPublishZhaoPinBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }
    /**
     * Holds the description images, capped at 10 in bindViewClick; showLoadImage replaces its list
     * and sendData reads it.
     */
    lateinit var nineImageAdapter: NineImageAdapter
    /**
     * Holds the cover images, capped at 5; filled by showCoverLoadImage and uploaded before the
     * description images in sendData.
     */
    lateinit var coverAdapter: NineImageAdapter
    /**
     * Request code shared by jumpCitySelector in onClick and the check in onActivityResult; the
     * two must match for the chosen city to be applied.
     */
    val CITY_SELECT_CODE = 1
    /**
     * Shared draft of every picker choice. It is created in initView, so every listener and
     * callback that touches it relies on initView having run first.
     */
    lateinit var zhaoPinModel: ZhaoPinModel

    override fun initView(savedInstanceState: Bundle?) {
        // This first access of binding runs the lazy block, which sets the content view before any
        // of the view lookups below.
        binding.toolbar.setNavigationOnClickListener { finish() }
        AndroidBug5497Workaround.assistActivity(this)
        showLight(binding.toolbar.vStatus)

        // A fresh empty model per screen; values saved earlier are merged into it later by
        // onRestoreInstanceState.
        zhaoPinModel = ZhaoPinModel()
        bindViewClick()

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Updates the counter after every edit, e.g. 12 typed characters show "12/30"; a null
            // Editable shows 0.
            override fun afterTextChanged(s: Editable?) {
                binding.tvTitleNumber.text = "${s?.length ?: 0}/30"
            }
        })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Expects the entry that onSaveInstanceState wrote under "msg1"; the cast is to a non-null
        // ZhaoPinModel.
        val model=savedInstanceState.getSerializable("msg1") as ZhaoPinModel
        // Passes the restored values to copyBean on the existing instance instead of reassigning
        // the field, so the object created in initView stays the one every listener writes to.
        zhaoPinModel.copyBean(model)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the whole model through Serializable; the adapters' image lists are not put into
        // the bundle here.
        outState.putSerializable("msg1",zhaoPinModel)
    }
    /**
     * Routes every tappable row to onClick and sets up the two image grids. Both grids use 4
     * columns, so 5 cover images already need two rows.
     */
    private fun bindViewClick() {
        binding.llType.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.tvSalaryType.setOnClickListener(this)
        binding.tvSalary.setOnClickListener(this)
        binding.llSex.setOnClickListener(this)
        binding.llSee.setOnClickListener(this)
        binding.llBirthday.setOnClickListener(this)
        binding.tvBirthdayType.setOnClickListener(this)
        binding.llLearn.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
        binding.tvPriceType.setOnClickListener(this)

        binding.rvCover.layoutManager = GridLayoutManager(this, 4)
        val imageAdapter = NineImageAdapter()
        coverAdapter = imageAdapter
        imageAdapter.setMaxCount(5)
        binding.rvCover.adapter = imageAdapter
        // Any tap on a cover cell opens the cover picker; the position is ignored and the keyboard
        // is hidden first.
        imageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvCover)
                showCoverLoadImage()
            }
        })

        binding.rvDesc.layoutManager = GridLayoutManager(this, 4)
        val mediaAdapter = NineImageAdapter()
        binding.rvDesc.adapter = mediaAdapter
        nineImageAdapter = mediaAdapter
        mediaAdapter.setMaxCount(10)
        // Tapping any description cell likewise hides the keyboard and opens the 10-image picker,
        // whatever the position.
        mediaAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvDesc)
                showLoadImage()
            }
        })
    }

    override fun onClick(v: View?) {
        // Hides the keyboard for every click before dispatching, so a focused text field does not
        // stay open under a picker.
        v?.let {
            hideSoftInput(it)
        }
        when (v?.id) {
            // Opens the city screen; its answer comes back through onActivityResult with the same
            // request code.
            R.id.ll_address -> {
                jumpCitySelector(this@PublishZhaoPinActivity, CITY_SELECT_CODE)
            }

            R.id.ll_type -> {
                val typeName = "上班生活"
                // Looks up the category group by its fixed name. If the group or its list is
                // missing, the click returns without showing a picker.
                val itemize2Name = ItemizeHelper.getItemize2Name(typeName)
                val itemList: List<ItemizeBean> = itemize2Name?.itemizeList ?: return
                val list = ArrayList<String>()

                itemList.forEach {
                    list.add(it.name)
                }
                showOptionsPicker(
                    this@PublishZhaoPinActivity,
                    list,
                    null,
                    null,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            // Stores the whole bean; sendData later reads its typeId with a
                            // non-null assertion.
                            binding.tvType.text = itemList[options1].name
                            zhaoPinModel.typeBean = itemList[options1]
                        }
                    })
            }

            R.id.tv_salary_type -> {
                val itemList = resources.getStringArray(R.array.salary).toList()
                showOptionsPicker(this@PublishZhaoPinActivity, itemList, null, null,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            val beginText = itemList[options1]
                            binding.tvSalaryType.text = beginText
                            // Stored 1-based, e.g. the first entry of R.array.salary becomes
                            // salaryType 1. This does not re-render a salary label that is already
                            // set.
                            zhaoPinModel.salaryType = options1 + 1
                        }
                    })
            }

            R.id.tv_price_type -> {
                val itemList = resources.getStringArray(R.array.price_type).toList()
                showOptionsPicker(this@PublishZhaoPinActivity, itemList, null, null,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            val beginText = itemList[options1]
                            binding.tvPriceType.text = beginText
                            // Stored 1-based; setSalary turns it back into a 0-based position for
                            // getPriceTypeByPosition.
                            zhaoPinModel.amountType = options1 + 1
                            // Re-renders the stored salary range with the new unit. setSalary
                            // returns early while no minimum salary has been chosen.
                            setSalary(zhaoPinModel.minSalary, zhaoPinModel.maxSalary)
                        }
                    })
            }
            R.id.tv_salary -> {
                // Chooses the wheel lists by comparing the salary-type label with "月薪". An exact
                // match selects type 0, and any other text selects type 1.
                val salaryUnitType: Int = if (binding.tvSalaryType.text == "月薪") 0 else 1
                val optionsItems1 = getSalaryStart(salaryUnitType)
                val optionsItems2 = getSalaryEnd(salaryUnitType)
                showOptionsNPicker(
                    this@PublishZhaoPinActivity,
                    optionsItems1,
                    optionsItems2,
                    null,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            val currentType = binding.tvPriceType.text.toString()
                            val minSalary = optionsItems1[options1]
                            val maxSalary = optionsItems2[options2]

                            // Passes the raw wheel strings to setSalary, which saves them to the
                            // model and builds the label with the unit.
                            setSalary(minSalary, maxSalary)
                        }
                    }
                )

            }

            R.id.ll_sex -> {
                val itemList = resources.getStringArray(R.array.sex).toList()
                showCustomOptionsPicker(this@PublishZhaoPinActivity, itemList, null, null,
                    object : OnCustomOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?,
                            checkedPosition: Int
                        ) {
                            val beginText = itemList[options1]
                            // The label joins the chosen sex with the requirement-level text that
                            // getLevelSelect2Id returns for the checked position.
                            binding.tvSex.text = addContent2Level(
                                beginText, getLevelSelect2Id(
                                    instance,
                                    checkedPosition
                                )
                            )
                            // Both values are 1-based, so the first sex entry and the first level
                            // are each stored as 1.
                            zhaoPinModel.sex = options1 + 1
                            zhaoPinModel.sexAccord = checkedPosition + 1
                        }
                    })
            }

            R.id.ll_see -> {
                val itemList = resources.getStringArray(R.array.see).toList()
                showOptionsPicker(this@PublishZhaoPinActivity, itemList, null, null,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            binding.tvSee.text = itemList[options1]
                            // 1-based index into R.array.see.
                            zhaoPinModel.see = options1 + 1
                        }
                    })
            }

            R.id.ll_birthday -> {
                // ageType is 1-based, so index 1 is the second birthday type. Only that case sets
                // the boolean flag passed to the picker below.
                val ageTypeIndex = zhaoPinModel.ageType - 1
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                //正常控制时间
                selectedDate[1980, 0] = 1 //一月为0，二月为1，以此类推
                // The selectable range runs from 1920-01-01 to the current time held by endDate,
                // and the wheel opens on 1980-01-01.
                startDate[1920, 0] = 1
                //自定义控制时间
                showCustom2TimeSelect(
                    this@PublishZhaoPinActivity,
                    selectedDate,
                    startDate,
                    endDate,
                    null,
                    ageTypeIndex == 1,
                    booleanArrayOf(true, true, true, true, true, true),
                    object : OnCustom2TimeSelectListener {
                        override fun onTimeSelect(
                            date: Date,
                            date2: String,
                            checkedPosition: Int,
                            v: View?
                        ) {
                            logd(TAG, "date2==" + date2)
                            val d1 = formatTime(
                                date, "yyyy.MM.dd"
                            ) //公历日期
                            //公历转农历
                            solar2lunar(date)
                            // date2 is either one of the two literal words, kept as is, or a date
                            // string in WheelTime.dateFormat, which is reparsed and rewritten as
                            // yyyy-MM-dd.
                            val date2Tmp =if (date2=="之前"||date2=="之后") date2
                            else formatTime(WheelTime.dateFormat.parse(date2),"yyyy-MM-dd")
                            // The picked date itself goes to age as yyyy-MM-dd, falling back to an
                            // empty string if formatTime gives null.
                            zhaoPinModel.age = formatTime(date, "yyyy-MM-dd") ?: ""
                            zhaoPinModel.ageAround = date2Tmp
                            // The label text comes from getBirthDay, which also reads the current
                            // ageType, followed by the requirement level for checkedPosition.
                            val birth1 = addContent2Level(
                                getBirthDay(date, date2, zhaoPinModel.ageType).toString(),
                                getLevelSelect2Id(instance, checkedPosition)
                            )
                            binding.tvBirthday.text = birth1
                            // Stored 1-based like the other requirement levels.
                            zhaoPinModel.ageAccord = checkedPosition + 1
                        }
                    })
            }

            R.id.tv_birthday_type -> {
                val itemList = resources.getStringArray(R.array.birth_type).toList()
                showOptionsPicker(this@PublishZhaoPinActivity, itemList, null, null,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            // Only the model changes here; the birthday label is not rebuilt. For
                            // the label and the picker flag to reflect this type, it has to be
                            // chosen before the birthday.
                            zhaoPinModel.ageType = options1 + 1
                        }
                    }, null)
            }

            R.id.ll_learn -> {
                val learnStartItems = resources.getStringArray(R.array.learn).toList()
                val learnEndItems = resources.getStringArray(R.array.learnEnd2).toList()
                showCustomOptionsNPicker(
                    this@PublishZhaoPinActivity, learnStartItems, learnEndItems, null,
                    object : OnCustomOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?,
                            checkedPosition: Int
                        ) {
                            // The start wheel comes from R.array.learn and the end wheel from
                            // R.array.learnEnd2; each index applies only to its own list.
                            val learnStart = learnStartItems[options1]
                            val learnEnd = learnEndItems[options2]
                            binding.tvLearn.text = addContent2Level(
                                addSbAmount(learnStart, learnEnd).toString(), getLevelSelect2Id(
                                    instance,
                                    checkedPosition
                                )
                            )
                            zhaoPinModel.educationAccord = checkedPosition + 1
                            // The start text is turned into a number by getLearnInt, while the end
                            // text is stored exactly as picked.
                            zhaoPinModel.education = getLearnInt(instance, learnStart)
                            zhaoPinModel.educationAround = learnEnd
                        }
                    })
            }

            R.id.bt_submit -> {
                sendData()
            }
        }
    }

    /**
     * Stores a salary range and renders it with the price-unit label. The unit comes from
     * amountType minus one, so amountType 1 maps to position 0.
     */
    private fun setSalary(minSalary: String, maxSalary: String) {
        if (minSalary.isNullOrEmpty()) return
        zhaoPinModel.minSalary = minSalary
        zhaoPinModel.maxSalary = maxSalary
        val priceType = getPriceTypeByPosition(this, zhaoPinModel.amountType - 1)
        // When the upper bound is one of the two open-ended words, the unit is attached to the
        // minimum. For example, "5000" and "以上" become addSbAmount("5000"+unit, "以上"). Otherwise
        // the unit follows the maximum, e.g. addSbAmount("5000", "8000"+unit).
        when (maxSalary) {
            "以上", "以下" -> {
                binding.tvSalary.text = addSbAmount(minSalary + priceType, maxSalary).toString()
            }

            else -> {
                binding.tvSalary.text =
                    addSbAmount(minSalary, maxSalary + priceType).toString()
            }
        }
    }

    private fun sendData() {
        // Reads every text field up front. Only title and desc are written into the model, and
        // both are set before checkData runs.
        val title = binding.etTitle.text.toString()
        val rongziFangxiang = binding.etRongziFangxiang.text.toString()
        val jobTitle = binding.etJobTitle.text.toString()
        val desc = binding.etDesc.text.toString()
        zhaoPinModel.title = title
        zhaoPinModel.desc = desc
        val mobile = binding.contract.etPhone.text.toString()
        val smsMobile = binding.contract.etSmsPhone.text.toString()
        val email = binding.contract.etEmail.text.toString()
        val emailWord = binding.contract.etEmailWord.text.toString()
        val qqNumber = binding.contract.etQq.text.toString()
        val qqWord = binding.contract.etQqWord.text.toString()
        val wechatNumber = binding.contract.etWechat.text.toString()
        val wechatWord = binding.contract.etWechatWord.text.toString()
        //验证信息

        if (!zhaoPinModel.checkData(this))return
        // Checks run in order and stop at the first failure with a toast: the model's own check
        // first, then the office field, then the job title, then the contact group.
        if (rongziFangxiang.isNullOrEmpty()) {
            showToast(R.string.please_input_office)
            return
        }
        if (jobTitle.isNullOrEmpty()) {
            showToast(R.string.please_input_job_title)
            return
        }
        // At least one of phone, SMS phone, email, QQ or WeChat must be filled; the matching word
        // fields are optional. For example, a QQ number alone passes.
        if (mobile.isNullOrEmpty()) {
            if (smsMobile.isNullOrEmpty()) {
                if (email.isNullOrEmpty()) {
                    if (qqNumber.isNullOrEmpty()) {
                        if (wechatNumber.isNullOrEmpty()) {
                            val please_input_contract = getString(R.string.please_input_contract)
                            showToast(please_input_contract)
                            return
                        }
                    }
                }
            }
        }
        // The adapters' item lists are read here, before the request block starts.
        val coverData = coverAdapter.getItemData()
        val descData = nineImageAdapter.getItemData()
        showProgressDialog(R.string.uploading)
        request({
            val authUser = UserHelper.getAuthUser()
            val coverResult = ArrayList<String>()
            val descResult = ArrayList<String>()
            // Calls upload for each file in list order and collects each stored object key, so the
            // keys follow the picked order. A null list is skipped.
            coverData?.forEach { it ->
                val path = it.path
                val mimeType = it.mimeType
                coverResult.add(UploadHelper.upload(path,mimeType).putObjectRequest.objectKey)
            }
            descData?.forEach { it ->
                val path = it.path
                val mimeType = it.mimeType
                descResult.add(UploadHelper.upload(path,mimeType).putObjectRequest.objectKey)
            }
            // Covers are optional: with no cover images the field is sent as null. The description
            // images are always serialized, even when the list is empty.
            val coverJson:String?
            if (coverResult.isEmpty()){
                coverJson=null
            }else{
                 coverJson=GsonUtil.gsonString(coverResult)
            }
            val desc2Json=GsonUtil.gsonString(descResult)
            // Sends the user's id and token with every collected field. form is fixed at 1, and
            // each contact value is sent next to its word field, e.g. qq with qqCommand.
            val result = getHttpApi().recruit(
                authUser.userId, authUser.token, null,
                title,
                zhaoPinModel.typeBean!!.typeId,
                coverJson,
                zhaoPinModel.addr,
                zhaoPinModel.salaryType,
                zhaoPinModel.minSalary, zhaoPinModel.maxSalary,
                zhaoPinModel.salaryAccord, zhaoPinModel.amountType,
                zhaoPinModel.ageType, zhaoPinModel.age, zhaoPinModel.ageAround, zhaoPinModel.ageAccord,
                zhaoPinModel.sex, zhaoPinModel.sexAccord, zhaoPinModel.education,
                zhaoPinModel.educationAround, zhaoPinModel.educationAccord, rongziFangxiang,
                jobTitle, zhaoPinModel.jobTitleAccord, desc,
                image = desc2Json, null, null, form = 1, see = zhaoPinModel.see,
                phone = mobile,
                message = smsMobile,
                qq = qqNumber,
                qqCommand = qqWord,
                wechat = wechatNumber,
                wechatCommand = wechatWord,
                email = email,
                emailCommand = emailWord
            )
            // Dismissed before the status check, so the dialog closes whether the server accepts
            // or rejects the post.
            hideProgressDialog()

            when (result.statusCode) {
                // Status 1 is the only success: show the message, open the success screen and
                // close this form. Any other status shows the message and keeps the form open with
                // its entries.
                1 -> {
                    showToast(result.msg)
                    jumpPublishSuccess(instance)
                    finish()
                }
                else -> {
                    showToast(result.msg)
                }
            }
        }, {
           // The second block passed to request also hides the dialog, so it does not stay on
           // screen on that path.
           hideProgressDialog()
        })
    }

    private fun showCoverLoadImage() {
        // The limit of 5 matches the cover adapter's max count. The current items are passed in as
        // the starting selection, and a non-null result replaces the whole list.
        pickMulti(this@PublishZhaoPinActivity,5,coverAdapter.getItemData(),getImageTypes(),object : OnImagePickCompleteListener2{
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                if(items!=null){
                    coverAdapter.setList(items)
                }
            }
            // A failed pick is ignored, and the cover list keeps its previous items.
            override fun onPickFailed(error: PickerError?) {
            }
        })
    }
    private fun showLoadImage() {
        // The limit of 10 matches the description adapter's max count. As with the cover list, the
        // picked items replace the whole list.
        pickMulti(this@PublishZhaoPinActivity,10,nineImageAdapter.getItemData(), getImageTypes(),object : OnImagePickCompleteListener2{
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                if(items!=null){
                    nineImageAdapter.setList(items)
                }
            }
            // As with the cover picker, a failure leaves the description list unchanged.
            override fun onPickFailed(error: PickerError?) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the city screen that carries data is handled; a cancel
        // keeps the previous address.
        if (resultCode == RESULT_OK && requestCode == CITY_SELECT_CODE && data != null) {
            // Expects the city screen to put a CitySelectBean under "msg"; the cast is to a
            // non-null type.
            val citySelectBean = data.getSerializableExtra("msg") as CitySelectBean
            val address = getAddress(citySelectBean)
            binding.tvAddress.text = address
            // The model keeps the address as plain text, the same text shown in the label.
            zhaoPinModel.addr = address.toString()
        }
    }
}
