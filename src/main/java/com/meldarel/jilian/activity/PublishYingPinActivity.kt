/*
 * Shows a form for composing and submitting a recruitment post, keeping its values in a
 * ZhaoPinModel and two experience lists. When the screen opens it fills the form with the user's
 * details from selRecruitUser. Each picker writes its choice into both the label and the model.
 * Education and work entries arrive as EventBus events, and cover and detail images come from a
 * multi-image picker. On submit the fields are validated, each image is uploaded in turn, and the
 * collected object keys and JSON lists are sent to the recruit API. The model and both lists are
 * written to the saved-state Bundle and restored from it.
 */
package com.meldarel.jilian.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meldarel.gongxiang.api.oss.UploadHelper
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.LearningAdapter
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.adapter.OnItemClickListener
import com.meldarel.jilian.adapter.WorkAdapter
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.bean.LearnBean
import com.meldarel.jilian.bean.ShangBanUserBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.bean.WorkBean
import com.meldarel.jilian.bean.ZhaoPinModel
import com.meldarel.jilian.databinding.ActivityPublishYingPinBinding
import com.meldarel.jilian.event.LearnEvent
import com.meldarel.jilian.event.WorkEvent
import com.meldarel.jilian.interfaces.OnCustomOptionsSelectListener
import com.meldarel.jilian.utils.ItemizeHelper
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.addContent2Level
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAddress
import com.meldarel.jilian.utils.getBirthDay
import com.meldarel.jilian.utils.getLearnInt
import com.meldarel.jilian.utils.getLearnNameByIndex
import com.meldarel.jilian.utils.getLevelSelect2Id
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.meldarel.jilian.utils.getSalaryEnd
import com.meldarel.jilian.utils.getSalaryStart
import com.meldarel.jilian.utils.getSexByIndex
import com.meldarel.jilian.utils.showCustom2TimeSelect2
import com.meldarel.jilian.utils.showCustomOptionsNPicker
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
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

/**
 * The activity is the click listener for every form row, so every click goes through onClick and
 * dispatches on the view id.
 */
class PublishYingPinActivity : BaseActivity(), View.OnClickListener {
    /**
     * The first access inflates the layout and also calls setContentView, so the first use of
     * binding in initView is what attaches the layout.
     */
    val binding by lazy { ActivityPublishYingPinBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Request codes for the screens started by the jump helpers; onActivityResult handles only
     * CITY_SELECT_CODE, while learning and work entries come back through onLearnEvent and
     * onWorkEvent.
     */
    val CITY_SELECT_CODE = 1
    val LEARNING_CODE = 2
    val WORK_CODE = 3

    /**
     * The adapters are built on these same list objects, so adding to a list and then calling the
     * matching notify method updates the visible rows.
     */
    lateinit var learningItems: MutableList<LearnBean>
    lateinit var workItems: MutableList<WorkBean>
    lateinit var learningAdapter: LearningAdapter
    lateinit var coverAdapter: NineImageAdapter
    lateinit var workAdapter: WorkAdapter


    /**
     * The order matters: model must exist before any click or callback writes to it, and the lists
     * and adapters must exist before getRecruitUser, because setData fills them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        showLight(this, binding.toolbar.vStatus)
        model = ZhaoPinModel()
        bindViewClick()
        initRecylerView()
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The counter shows the current length against 30, for example "12/30"; the limit
                // itself is not enforced here.
                binding.tvTitleNumber.text = "${editable?.length ?: 0}/30"
            }
        })
        getRecruitUser()
    }

    /**
     * Android calls this after onCreate, so model and both lists already exist; the saved fields
     * are copied into the existing model rather than replacing it.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Relies on onSaveInstanceState having stored the model under "msg1"; the non-null cast
        // throws if that key is absent.
        val savedModel = savedInstanceState.getSerializable("msg1") as ZhaoPinModel
        model.copyBean(savedModel)
        // Restored entries are appended to the lists the adapters hold, and the summary labels are
        // refreshed.
        model.learnList?.let {
            learningItems.addAll(it)
            notifyDataSetChanged()
        }
        model.workList?.let {
            workItems.addAll(it)
            notifyDataSetChangedWork()
        }
    }

    /**
     * 销毁时保存数据
     * @param outState Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current lists are attached to the model so that they are serialised with it and come
        // back in onRestoreInstanceState.
        model.learnList = learningItems
        model.workList = workItems
        outState.putSerializable("msg1", model)
    }

    //默认填充个人信息
    private fun getRecruitUser() {
        // Fetches the authenticated user's recruit details to pre-fill the form; any status other
        // than 1 leaves the form unchanged.
        request({
            val bean: UserBean = UserHelper.getAuthUser()
            val result = getHttpApi(this).selRecruitUser(bean.userId, bean.token)
            if (result.statusCode == 1) {
                setData(result.data)
            }
        })
    }

    /**
     * The server's sex and education values start at 1 and the label helpers take indices that
     * start at 0, so a sex of 1 selects entry 0. The values are also copied into model, so the
     * post can be submitted without picking them again.
     */
    private fun setData(bean: ShangBanUserBean) {
        binding.tvAddress.text = bean.addr ?: ""
        binding.tvSex.text = getSexByIndex(this, bean.sex - 1)
        binding.tvBirthday.text = bean.birth
        binding.tvLearn.text = getLearnNameByIndex(this, bean.education - 1)
        // Server entries are added only to a list that is still empty, so restored entries are
        // not added twice, and the labels and adapters are refreshed afterwards.
        if (learningItems.isEmpty()) learningItems.addAll(bean.userEducationList)
        notifyDataSetChanged()
        if (workItems.isEmpty()) workItems.addAll(bean.userWorkList)
        notifyDataSetChangedWork()
        binding.etJobTitle.setText(bean.jobTitleName)
        setSalary(bean.minSalary, bean.maxSalary)

        model.addr = bean.addr ?: ""

        model.sex = bean.sex
        model.age = bean.birth
        model.education = bean.education
        model.jobTitle = bean.jobTitleName
        model.maxSalary = bean.maxSalary
        model.minSalary = bean.minSalary
        binding.etDesc.setText(bean.desc)
    }

    private fun bindViewClick() {
        binding.llType.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.llSex.setOnClickListener(this)
        binding.llSee.setOnClickListener(this)
        binding.llBirthday.setOnClickListener(this)
        binding.llLearn.setOnClickListener(this)
        binding.llLearning.setOnClickListener(this)
        binding.llWork.setOnClickListener(this)
        binding.llExpectedSalary.setOnClickListener(this)
        binding.tvPostType.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
        binding.tvBirthdayType.setOnClickListener(this)
        binding.tvSalaryType.setOnClickListener(this)
        binding.tvPriceType.setOnClickListener(this)
    }

    /**
     * Both experience lists use vertical lists. The cover grid has four columns and holds at most
     * 5 images; the detail grid holds at most 10.
     */
    private fun initRecylerView() {
        learningItems = mutableListOf()
        workItems = mutableListOf()
        binding.rvLearning.visibility = View.VISIBLE
        binding.rvLearning.layoutManager = LinearLayoutManager(this)
        learningAdapter = LearningAdapter(learningItems)
        binding.rvLearning.adapter = learningAdapter

        binding.rvWork.visibility = View.VISIBLE
        binding.rvWork.layoutManager = LinearLayoutManager(this)
        workAdapter = WorkAdapter(workItems)
        binding.rvWork.adapter = workAdapter

        //封面
        binding.rvCover.layoutManager = GridLayoutManager(this, 4)
        coverAdapter = NineImageAdapter()
        coverAdapter.setMaxCount(5)
        binding.rvCover.adapter = coverAdapter
        // A tap on any cell opens the picker for the whole set; the position is ignored.
        coverAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvCover)
                showCoverLoadImage()
            }
        })
        //详情
        binding.rvDesc.layoutManager = GridLayoutManager(this, 4)
        nineImageAdapter = NineImageAdapter()
        binding.rvDesc.adapter = nineImageAdapter
        nineImageAdapter.setMaxCount(10)
        nineImageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvDesc)
                showLoadImage()
            }
        })
    }

    /**
     * The current cover images are passed as the pre-selection, and the picker's result replaces
     * the whole list; a failed pick changes nothing.
     */
    private fun showCoverLoadImage() {
        pickMulti(this, 5, coverAdapter.getItemData(), getImageTypes(), object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                items?.let {
                    coverAdapter.setList(it)
                }
            }

            override fun onPickFailed(error: PickerError?) {

            }
        })
    }

    /**
     * Each LearnEvent appends one entry without checking for duplicates, and it runs on the main
     * thread so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnEvent(event: LearnEvent) {
        learningItems.add(event.bean)
        notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWorkEvent(event: WorkEvent) {
        workItems.add(event.bean)
        notifyDataSetChangedWork()
    }

    /**
     * The summary label shows text only while at least one entry exists, and it is cleared when
     * the list is empty.
     */
    private fun notifyDataSetChangedWork() {
        binding.tvWork.text = if (workItems.size > 0) "已完善工作经历" else ""
        workAdapter.notifyDataSetChanged()
    }

    private fun notifyDataSetChanged() {
        binding.tvLearning.text = if (learningItems.size > 0) "已完善学习经历" else ""
        learningAdapter.notifyDataSetChanged()
    }

    lateinit var nineImageAdapter: NineImageAdapter

    private fun showLoadImage() {
        pickMulti(this, 10, nineImageAdapter.getItemData(), getImageTypes(), object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                items?.let {
                    // The whole detail list is replaced with the picker's result, as with the
                    // cover list.
                    nineImageAdapter.setList(it)
                }
            }

            override fun onPickFailed(error: PickerError?) {

            }
        })
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before any picker or new screen is shown.
        v?.let { hideSoftInput(it) }
        when (v?.id) {
            R.id.ll_type -> {
                // If the itemize category is not found, the click does nothing. The picker shows
                // names, and the selected index maps back into the same itemizeList.
                val itemizeList = ItemizeHelper.getItemize2Name("上班生活")?.itemizeList ?: return
                val itemizeNames = ArrayList<String>()
                itemizeList.forEach {
                    itemizeNames.add(it.name)
                }
                // The picker's index maps straight into itemizeList, so the stored typeBean is the
                // same object as the shown name.
                showOptionsPicker(this, itemizeNames, null, null, OnOptionsSelectListener { options1, option2, options3, v ->
                    binding.tvType.text = itemizeList[options1].name
                    model.typeBean = itemizeList[options1]
                })
            }
            R.id.ll_address -> {
                jumpCitySelector(this, CITY_SELECT_CODE)
            }
            R.id.ll_sex -> {
                val optionsItems = resources.getStringArray(R.array.sex).toList()
                showOptionsPicker(this, optionsItems, null, null, OnOptionsSelectListener { options1, option2, options3, v ->
                    binding.tvSex.text = optionsItems[options1]
                    // Sex is stored starting at 1; picking the second entry stores 2.
                    model.sex = options1 + 1
                })
            }
            R.id.tv_birthday_type -> {
                // ageType starts at 1, and the matching index starting at 0 is passed so that the
                // picker opens on the current type.
                val index = model.ageType - 1
                val list = resources.getStringArray(R.array.birth_type).toList()
                showOptionsPicker(
                    this,
                    list,
                    null,
                    null,
                    OnOptionsSelectListener { options1, option2, options3, v -> model.ageType = options1 + 1 },
                    index
                )
            }
            R.id.ll_birthday -> {
                //时间选择
                val index = model.ageType - 1
                val selectedDay = Calendar.getInstance() //设置默认选中的日期

                val startDay: Calendar = Calendar.getInstance()
                val endDay: Calendar = Calendar.getInstance()
                // Calendar months start at 0, so 1 - 1 is January: the picker opens on 1980-01-01
                // and ranges from 1920-01-01 to today.
                selectedDay.set(1980, 1 - 1, 1)
                startDay.set(1920, 1 - 1, 1)
                showCustom2TimeSelect2(this, selectedDay,
                    startDay, endDay, null, index == 1,
                    booleanArrayOf(true, true, true, false, false, false),
                    object : OnCustom2TimeSelectListener {
                        override fun onTimeSelect(date: Date, dateText: String?, index: Int, v: View?) {
                            logd(TAG, "date2==${dateText}")
                            formatTime(date, "yyyy.MM.dd")
                            solar2lunar(date)
                            // model.age holds the date as yyyy-MM-dd for the request, while the
                            // label shows getBirthDay's rendering for the current ageType.
                            model.age = formatTime(date, "yyyy-MM-dd") ?: ""
                            binding.tvBirthday.text = getBirthDay(date, model.ageType).toString()
                        }
                    })
            }
            R.id.ll_learn -> {
                val optionsItems = resources.getStringArray(R.array.learn).toList()
                val optionsItems2 = resources.getStringArray(R.array.learnEnd2)
                showOptionsNPicker(
                    this, optionsItems, null,
                    null,
                    OnOptionsSelectListener { options1, option2, options3, v ->
                        val content = optionsItems[options1]
                        binding.tvLearn.text = content
                        // Education is derived from the chosen text through getLearnInt, not from
                        // the picker index.
                        model.education = getLearnInt(instance, content)
                    }
                )
            }
            R.id.ll_learning -> {
                //学习经历
                jumpLearning(this, LEARNING_CODE)
            }
            R.id.ll_work -> {
                //工作经历
                jumpWork(this, WORK_CODE)
            }
            R.id.tv_post_type -> {
                val mItems = resources.getStringArray(R.array.select_level).toList()
                showOptionsPicker(this, mItems, null, null, OnOptionsSelectListener { options1, option2, options3, v ->
                    binding.tvPostType.text = "(${mItems[options1]})"
                    model.jobTitleAccord = options1 + 1
                })
            }
            R.id.tv_salary_type -> {
                val optionsItems = resources.getStringArray(R.array.salary).toList()
                showOptionsPicker(
                    this, optionsItems, null,
                    null,
                    OnOptionsSelectListener { options1, option2, options3, v -> model.salaryType = options1 + 1 }
                )
            }
            R.id.tv_price_type -> {
                val optionsItems = resources.getStringArray(R.array.price_type).toList()
                showOptionsPicker(this, optionsItems, null, null, OnOptionsSelectListener { options1, option2, options3,
                                                                                            v ->
                    binding.tvPriceType.text = optionsItems[options1]
                    // Changing the price type redraws the salary label with the new unit, using
                    // the stored min and max.
                    model.amountType = options1 + 1
                    setSalary(model.minSalary, model.maxSalary)
                })
            }
            R.id.ll_expected_salary -> {
                val optionsItems = getSalaryStart(0)
                val optionsItems2 = getSalaryEnd(0)
                showCustomOptionsNPicker(
                    this, optionsItems,
                    optionsItems2,
                    null,
                    object : OnCustomOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            option2: Int,
                            options3: Int,
                            v: View?,
                            checkedPosition: Int
                        ) {
                            val content1 = optionsItems[options1]
                            val content2 = optionsItems2[option2]
                            // salaryAccord is set before setSalary, so the redrawn label already
                            // uses the newly checked level.
                            model.salaryAccord = checkedPosition + 1
                            setSalary(content1, content2)
                        }
                    })
            }
            R.id.ll_see -> {
                val optionsItems = resources.getStringArray(R.array.see).toList()
                showOptionsPicker(this, optionsItems, null, null, OnOptionsSelectListener { options1, option2, options3,
                                                                                            v ->
                    binding.tvSee.text = optionsItems[options1]
                    model.see = options1 + 1
                })
            }
            // Validation runs in order: the typed texts are copied into model, then checkData2 is
            // called, then at least one learning entry and one work entry are required, then at
            // least one contact.
            R.id.bt_submit -> {
                val title = binding.etTitle.text.toString()
                val jobTitle = binding.etJobTitle.text.toString()
                val desc = binding.etDesc.text.toString()
                model.desc = desc
                model.jobTitle = jobTitle
                model.title = title
                if (!model.checkData2(this)) return
                if (learningItems.size == 0) {
                    showToast(this, R.string.please_add_learning)
                    return
                }
                if (workItems.size == 0) {
                    showToast(this, R.string.please_add_work)
                    return
                }
                // Both experience lists are serialised to JSON on the main thread before the
                // request starts.
                val learningJson = GsonUtil.gsonWithIgnore(learningItems)
                val workExperience = GsonUtil.gsonWithIgnore(workItems)
                val coverList = coverAdapter.getItemData()
                val imageList = nineImageAdapter.getItemData()

                val phone = binding.contract.etPhone.text.toString()
                val smsPhone = binding.contract.etSmsPhone.text.toString()
                val email = binding.contract.etEmail.text.toString()
                val emailWord = binding.contract.etEmailWord.text.toString()
                val qq = binding.contract.etQq.text.toString()
                val qqWord = binding.contract.etQqWord.text.toString()
                val wechat = binding.contract.etWechat.text.toString()
                val wechatWord = binding.contract.etWechatWord.text.toString()

                // Only phone, SMS phone, email, QQ and WeChat count as contacts; the matching word
                // fields alone do not satisfy this check.
                if (phone.isNullOrEmpty() && smsPhone.isNullOrEmpty() && email.isNullOrEmpty() && qq.isNullOrEmpty() && wechat.isNullOrEmpty()) {
                    showToast(this, getString(R.string.please_input_contract))
                    return
                }

                // The progress dialog is hidden in both the success block and the error block, so
                // it closes whichever way the request ends.
                showProgressDialog(R.string.uploading)
                request({
                    val bean: UserBean = UserHelper.getAuthUser()
                    val urlList = mutableListOf<String>()
                    // Images are uploaded one at a time, and their object keys keep the adapter's
                    // order.
                    coverList?.forEach {
                        urlList.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                    }
                    val urlList2 = mutableListOf<String>()
                    imageList?.forEach {
                        val uploadResult = UploadHelper.upload(it.path, it.mimeType)
                        urlList2.add(uploadResult.putObjectRequest.objectKey)
                    }
                    // With no covers the poster field is sent as null, while the detail pictures
                    // are always sent as a serialised string.
                    val posterUrls = if (urlList.size == 0) null else GsonUtil.gsonString(urlList)
                    val recruitPictures = GsonUtil.gsonString(urlList2)
                    logd(TAG, "typeBean==${model.typeBean}")
                    // Arguments are positional, so their order must match the recruit method's
                    // parameter list exactly.
                    val data = getHttpApi(this@PublishYingPinActivity).recruit(
                        bean.userId, bean.token, null, title,
                        model.typeBean!!.typeId, posterUrls,model.addr,model.salaryType, model.minSalary,
                        model.maxSalary,model.salaryAccord,model.amountType,model.ageType, model.age,null,
                        null,model.sex,null,model.education,model.educationAround,model.educationAccord,null,
                        jobTitle,model.jobTitleAccord,desc,recruitPictures,learningJson,workExperience,2, model.see,
                        null, phone, smsPhone, qq, qqWord, wechat, wechatWord, email, emailWord)
                    hideProgressDialog()
                    showToast(this@PublishYingPinActivity, data.msg)
                    // On status 1 the success screen opens and this one closes; otherwise the
                    // server message stays visible and the form is kept.
                    if (data.statusCode == 1) {
                        jumpPublishSuccess(instance)
                        finish()
                    }
                }, {
                    hideProgressDialog()
                })
            }
        }
    }

    /**
     * An empty minSalary leaves both the model and the label unchanged. The unit suffix goes on
     * the min value when max is "以上" or "以下", and on the max otherwise; for example, 5000 and 8000
     * give content2 "8000" followed by the unit.
     */
    private fun setSalary(minSalary: String, maxSalary: String) {
        if (minSalary.isNullOrEmpty()) {
            return
        }
        model.minSalary = minSalary
        model.maxSalary = maxSalary
        var salary = ""
        var content1 = minSalary
        var content2 = maxSalary
        // amountType starts at 1, so it is reduced by one to give the price-type index.
        val priceTypeByPosition = getPriceTypeByPosition(this, model.amountType - 1)

        if (maxSalary == "以上" || maxSalary == "以下") {
            content1 += priceTypeByPosition
        } else {
            content2 += priceTypeByPosition
        }
        salary = addSbAmount(content1, content2).toString()
        // The level label comes from salaryAccord, which also starts at 1, and is combined with
        // the formatted amount.
        binding.tvExpectedSalary.text = addContent2Level(salary, getLevelSelect2Id(instance, model.salaryAccord - 1))
    }

    /**
     * Created in initView and filled by setData, the pickers and onRestoreInstanceState.
     */
    lateinit var model: ZhaoPinModel
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                CITY_SELECT_CODE -> {
                    // The city screen returns a CitySelectBean under "msg"; when getAddress gives
                    // null, the model stores an empty string.
                    val bean = data.getSerializableExtra("msg") as CitySelectBean
                    val address = getAddress(bean)
                    binding.tvAddress.text = address
                    model.addr = address?.toString() ?: ""
                }
            }
        }
    }
}
