/*
 * Collects a résumé for a recruitment entry and submits it. Pickers write into the views and the
 * salary fields, while learning and work entries arrive as events and are appended to lists that
 * the two adapters display. On submit the form is validated in a fixed order, the chosen images
 * are uploaded one by one inside a request block, and their object keys and the two entry lists
 * are sent as JSON with the rest of the form. A success status opens the recruitment details for
 * the id given at launch and closes this screen.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.meldarel.gongxiang.api.oss.UploadHelper
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.LearningAdapter
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.adapter.OnItemClickListener
import com.meldarel.jilian.adapter.WorkAdapter
import com.meldarel.jilian.bean.LearnBean
import com.meldarel.jilian.bean.WorkBean
import com.meldarel.jilian.databinding.ActivityPublishResumeBinding
import com.meldarel.jilian.event.LearnEvent
import com.meldarel.jilian.event.WorkEvent
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getLearnInt
import com.meldarel.jilian.utils.showOptionsNPicker
import com.meldarel.youxuan.utils.image.imageTypes
import com.meldarel.youxuan.utils.image.pickMulti
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.formatTime
import com.zendavia.base.utils.parseToDate
import com.zendavia.base.utils.showToast
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The recruitment id travels under the "lifeId" key, which initView reads back into recruitId; 0
 * is used when the key is missing.
 */
fun Context.jumpPublishResume(recruitId: Int) {
    startActivity(
        Intent(this, PublishResumeActivity::class.java).putExtra(
            "lifeId",
            recruitId
        )
    )
}

//发布简历
class PublishResumeActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityPublishResumeBinding
    lateinit var learningAdapter: LearningAdapter
    lateinit var workAdapter: WorkAdapter
    lateinit var learningItems: MutableList<LearnBean>
    lateinit var workItems: MutableList<WorkBean>
    lateinit var nineImageAdapter: NineImageAdapter
    /**
     * Request codes passed to the learning and work screens when they are opened.
     */
    val LEARNING_CODE = 0x01;
    val WORK_CODE = 0x02;
    /**
     * Salary bounds hold picker labels such as "5K" and "12K". They stay empty until the salary
     * picker is confirmed and are sent as they stand.
     */
    var minSalary = ""
    var maxSalary = ""
    var recruitId = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityPublishResumeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        recruitId = intent.getIntExtra("lifeId", 0)
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white))
        bindingViewClick()
        initRecylerView()
    }

    /**
     * Both lists are created before their adapters and are held by them, so the event handlers
     * only need to add an item and call notifyDataSetChanged for it to show.
     */
    private fun initRecylerView() {
        learningItems = ArrayList()
        workItems = ArrayList()
        binding.rvLearning.visibility = View.VISIBLE
        binding.rvLearning.layoutManager = LinearLayoutManager(this)
        learningAdapter = LearningAdapter(learningItems)
        binding.rvLearning.adapter = learningAdapter
        binding.rvWork.visibility = View.VISIBLE
        binding.rvWork.layoutManager = LinearLayoutManager(this)
        workAdapter = WorkAdapter(workItems)
        binding.rvWork.adapter = workAdapter
        binding.rvDesc.layoutManager = GridLayoutManager(this, 4)
        nineImageAdapter = NineImageAdapter()
        binding.rvDesc.adapter = nineImageAdapter
        // The description grid holds up to 10 images, the same limit passed to the picker in
        // showLoadImage.
        nineImageAdapter.setMaxCount(10)
        nineImageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                binding.rvDesc.hideSoftInput()
                showLoadImage()
            }

        })
    }

    private fun showLoadImage() {
        // The images already chosen are passed in so the picker knows the current selection. Only
        // a non-null result replaces the list.
        pickMulti(this,10,nineImageAdapter.itemData, imageTypes,object :OnImagePickCompleteListener2{
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                if (items != null){
                    nineImageAdapter.setList(items)
                }
            }

            override fun onPickFailed(error: PickerError?) {
            }

        })
    }

    private fun bindingViewClick() {
        binding.llSex.setOnClickListener(this)
        binding.llBirthday.setOnClickListener(this)
        binding.llLearn.setOnClickListener(this)
        binding.llLearning.setOnClickListener(this)
        binding.llWork.setOnClickListener(this)
        binding.llExpectedSalary.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
    }

    /**
     * Runs on the main thread, so the list and the summary label can be changed directly; each
     * event adds exactly one learning entry.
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

    private fun notifyDataSetChangedWork() {
        // The label shows its fixed text only while at least one work entry exists and is cleared
        // otherwise.
        binding.tvWork.text = if (workItems.size > 0) "已完善工作经历" else ""
        workAdapter.notifyDataSetChanged()
    }

    private fun notifyDataSetChanged() {
        binding.tvLearning.text = if (learningItems.size > 0) "已完善学习经历" else ""
        learningAdapter.notifyDataSetChanged()
    }


    override fun onClick(v: View) {
        v.hideSoftInput()
        when (v.id) {
            R.id.ll_sex -> {
                val optionsItems = resources.getStringArray(R.array.sex).toList()
                showOptionsPicker(optionsItems, optionsSelectListener = object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        binding.tvSex.text = optionsItems[options1]
                        // The tag stores the chosen index plus one, so the first option becomes 1;
                        // a null tag at submit means no sex has been chosen yet.
                        binding.tvSex.setTag(options1 + 1)
                    }
                })

            }

            R.id.ll_birthday -> {
                showTimeOptions()
            }

            R.id.ll_learn -> {
                val optionsItems = resources.getStringArray(R.array.learn).toList()
                showOptionsPicker(optionsItems, optionsSelectListener = object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        binding.tvLearn.text = optionsItems[options1]
                    }
                })
            }
            R.id.ll_learning -> {
                jumpLearning(this, LEARNING_CODE)
            }
            R.id.ll_work -> {
                jumpWork(this,WORK_CODE)
            }
            R.id.ll_expected_salary -> {
                val optionsItems1 = getSalaryStart(0)
                val optionsItems2 = getSalaryEnd(0)
                // The start column comes from getSalaryStart and the end column from getSalaryEnd.
                // Picking start index 4 and end index 13 gives "5K" and "12K", because the end
                // list has two extra entries in front.
                showOptionsNPicker(this, optionsItems1, optionsItems2, null, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        minSalary = optionsItems1[(options1)]
                        maxSalary = optionsItems2[options2]
                        binding.tvExpectedSalary.text = addSbAmount(minSalary, maxSalary)
                    }
                })
            }
            R.id.bt_submit -> {
                // The checks run in this order and stop at the first failure with its own toast:
                // sex, birthday, learn, at least one learning entry, at least one work entry,
                // post. Description, images and salary are not checked.
                val sex = binding.tvSex.tag as Int?
                var birthday = binding.tvBirthday.text.toString()
                val learn = binding.tvLearn.text.toString()
                val post = binding.etPost.text.toString()
                val desc = binding.etDesc.text.toString()
                val itemData = nineImageAdapter.itemData
                if (sex == null) {
                    showToast(R.string.please_select_sex)
                    return
                }
                if (birthday.isEmpty()) {
                    showToast(R.string.please_select_birthday)
                    return
                }
                if (learn.isEmpty()){
                    showToast(R.string.please_select_learn)
                    return
                }
                if (learningItems.size == 0){
                    showToast(R.string.please_add_learning)
                    return
                }
                if (workItems.size ==0){
                    showToast(R.string.please_add_work)
                    return
                }
                if (post.isEmpty()){
                    showToast(R.string.please_input_post)
                    return
                }
                // The birthday is shown as "yyyy年MM月dd日" and is converted here to "yyyy-MM-dd" for
                // the request; if the conversion yields null, an empty string is sent.
                birthday = birthday.parseToDate("yyyy年MM月dd日").formatTime("yyyy-MM-dd") ?:""
                showProgressDialog()
                // The first block runs the uploads and the call. The second block runs on failure
                // and only closes the progress dialog.
                request({
                    val bean = UserHelper.getAuthUser()
                    val urls = ArrayList<String>()
                    // Images upload one after another in list order, and each object key is added
                    // in that order, so the key list matches the order on screen.
                    itemData.forEach {
                        val putObject = UploadHelper.upload(it.path, it.mimeType)
                        urls.add(putObject.putObjectRequest.objectKey)
                    }
                    val imagesJson = GsonUtil.gsonString(urls)
                    val learningJson = GsonUtil.gsonWithIgnore(learningItems)
                    val workJson = GsonUtil.gsonWithIgnore(workItems)
                    val baseBean = httpApi.recruitUser(
                        bean.userId,
                        bean.token,
                        sex,
                        birthday,
                        getLearnInt(this,learn),
                        post,
                        minSalary,
                        maxSalary,
                        desc,
                        imagesJson,
                        learningJson,
                        workJson,
                    )
                    hideProgressDialog()
                    showToast(baseBean.msg)
                    // Only statusCode 1 counts as success; any other code shows the server message
                    // and leaves the form open for correction.
                    if (baseBean.statusCode == 1){
                        jumpWorkingLifeInfo(this,recruitId)
                        finish()
                    }
                }, {
                    hideProgressDialog()
                })
            }
        }
    }

    /**
     * Returns "1K" through "50K" for type 0, or "1W" through "50W" otherwise, at indexes 0 to 49.
     */
    private fun getSalaryStart(type: Int) = ArrayList<String>().apply {
        for (i in 0 until 50) {
            add("${i + 1}${if (type == 0) "K" else "W"}")
        }
    }

    /**
     * Same 50 values as getSalaryStart, shifted by two: index 0 is "以上" and index 1 is "以下", so
     * value i+1 sits at index i+2.
     */
    private fun getSalaryEnd(type: Int) = ArrayList<String>().apply {
        add("以上")
        add("以下")
        for (i in 0 until 50) {
            add("${i + 1}${if (type == 0) "K" else "W"}")
        }
    }

    private fun showTimeOptions() {
        val selectedDate = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 January 1865; the range ends at the current
        // date and the picker opens on it.
        startDate.set(1865, 0, 1)


        TimePickerBuilder(this, object :OnTimeSelectListener{
            override fun onTimeSelect(date: Date?, v: View?) {
                binding.tvBirthday.text = date.formatTime("yyyy年MM月dd日")
            }

        })
            .setType(booleanArrayOf(true, true,true, false, false, false))
            .setTitleText("出生年月日")
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .build()
            .show()

    }

    /**
     * Builds and shows a one- to three-level options picker and forwards the selected indexes to
     * the given listener; the second and third levels are left out when they are null.
     */
    fun <T> showOptionsPicker(
        optionsItems1: List<T>,
        optionsItems2: List<List<T>>? = null,
        optionsItems3: List<List<List<T>>>? = null,
        optionsSelectListener: OnOptionsSelectListener
    ) {
        val pickerView = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                optionsSelectListener.onOptionsSelect(options1, options2, options3, v)
            }
        }).build<T>()
        pickerView.setPicker(optionsItems1, optionsItems2, optionsItems3)
        pickerView.show()
    }
}
