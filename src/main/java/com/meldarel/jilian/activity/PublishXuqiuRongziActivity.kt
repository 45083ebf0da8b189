/*
 * Collects a financing request (type, amount range, rate and term, equity ratio, area, visibility,
 * address, cover and description images, contacts) and publishes it. Picker dialogs and the city
 * selector write each choice into the shared TouziModel and its label at once, while the plain
 * text fields are read only at submit. sendData fills the model from those fields and validates
 * it, requires a contact channel, then, inside one request block, uploads every image and sends a
 * single finance call carrying the uploaded object keys as JSON arrays. The model survives
 * recreation through the state bundle under the key "msg1".
 */
package com.meldarel.jilian.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meldarel.gongxiang.api.oss.UploadHelper
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.adapter.OnItemClickListener
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.bean.TouziModel
import com.meldarel.jilian.databinding.ActivityPublishXuqiuRongziBinding
import com.meldarel.jilian.interfaces.OnCustom2OptionsSelectListener
import com.meldarel.jilian.interfaces.OnCustomOptionsSelectListener
import com.meldarel.jilian.utils.ItemizeHelper
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.addContent2Level
import com.meldarel.jilian.utils.addSbAmount
import com.meldarel.jilian.utils.getAddress
import com.meldarel.jilian.utils.getAmountUnit
import com.meldarel.jilian.utils.getAmountUnitByIndex
import com.meldarel.jilian.utils.getLevelSelect2Id
import com.meldarel.jilian.utils.getPriceTypeByPosition
import com.meldarel.jilian.utils.getRongziLilvEnd
import com.meldarel.jilian.utils.getRongziLilvStart
import com.meldarel.jilian.utils.getSalaryRongziEnd
import com.meldarel.jilian.utils.getSalaryRongziStart
import com.meldarel.jilian.utils.showCustomOptionsNPicker1
import com.meldarel.jilian.utils.showCustomOptionsNPicker2
import com.meldarel.jilian.utils.showOptionsPicker
import com.meldarel.youxuan.utils.image.getImageTypes
import com.meldarel.youxuan.utils.image.pickMulti
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.AndroidBug5497Workaround
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.showToast

class PublishXuqiuRongziActivity : BaseActivity(), View.OnClickListener {

    /**
     * Request codes for the city selector; onActivityResult uses them to tell whether a result
     * fills the financing area or the address.
     */
    val CITY_SELECT_CODE = 1
    val CITY_SELECT_CODE2 = 2

    // Inflated on first access and set as the content view
    val binding: ActivityPublishXuqiuRongziBinding by lazy {
        ActivityPublishXuqiuRongziBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Holds every picker choice until submit. onRestoreInstanceState copies into this existing
     * instance rather than replacing it, so it must already be set before that callback, which
     * Android runs after onCreate.
     */
    lateinit var model: TouziModel
    /**
     * Cover images, capped at 5 by setMaxCount; its itemData is both the picker's preselection and
     * the upload source at submit.
     */
    lateinit var coverAdapter: NineImageAdapter
    /**
     * Description images, capped at 10, used the same way as coverAdapter.
     */
    lateinit var nineImageAdapter: NineImageAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        AndroidBug5497Workaround.assistActivity(this)
        showLight(binding.toolbar.getStatusView())
        bindViewClick()
        model = TouziModel()
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the 30 limit, e.g. "abc" gives "3/30"; a null
                // Editable shows "0/30".
                binding.tvTitleNumber.text = "${s?.toString()?.length ?: 0}/30"
            }

        })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads back the model written under "msg1" by onSaveInstanceState and merges it into the
        // current instance through copyBean.
        val savedModel = savedInstanceState.getSerializable("msg1") as TouziModel
        model.copyBean(savedModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("msg1", model)
    }

    private fun bindViewClick() {
        binding.llType.setOnClickListener(this)
        binding.llPrice.setOnClickListener(this)
        binding.llRonglilv.setOnClickListener(this)
        binding.tvRonggubi.setOnClickListener(this)
        binding.llSee.setOnClickListener(this)
        binding.llRongziquyu.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)
        binding.tvPriceType.setOnClickListener(this)
        // Four-column grid; any cell click, whatever its position, opens the cover picker.
        binding.rvCover.layoutManager = GridLayoutManager(this, 4)
        coverAdapter = NineImageAdapter()
        coverAdapter.setMaxCount(5)
        binding.rvCover.adapter = coverAdapter
        coverAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Closes the keyboard before the picker opens.
                binding.rvCover.hideSoftInput()
                showCoverLoadImage()
            }
        })
        binding.rvDesc.layoutManager = GridLayoutManager(this, 4)
        nineImageAdapter = NineImageAdapter()
        binding.rvDesc.adapter = nineImageAdapter
        nineImageAdapter.setMaxCount(10)
        nineImageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                binding.rvDesc.hideSoftInput()
                showLoadImage()
            }
        })
    }

    private fun showLoadImage() {
        // count 10 matches the adapter's setMaxCount(10), and the current list is passed so
        // earlier picks stay selected.
        pickMulti(
            context = this,
            count = 10,
            imageList = nineImageAdapter.itemData,
            mimeTypes = getImageTypes(),
            object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    // The picker returns the existing description images with the new ones, so
                    // the result replaces them.
                    items?.let { nineImageAdapter.setList(items) }
                }

                override fun onPickFailed(error: PickerError?) {}
            }
        )
    }

    override fun onClick(v: View?) {
        // Every click closes the keyboard first, including clicks that start a picker.
        v?.hideSoftInput()
        when (v?.id) {
            R.id.ll_type -> {
                //融资类型
                val data = ItemizeHelper.getItemize2Name("融资投资")?.itemizeList ?: return
                val texts = ArrayList<String>()
                data.forEach { texts.add(it.name) }
                showOptionsPicker(this, texts,
                    optionsSelectListener = object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            // options1 indexes the same data list the labels were built from, so
                            // the shown name and the stored typeBean always match. sendData later
                            // reads typeBean with !!.
                            binding.tvType.text = data[options1].name
                            model.typeBean = data[options1]
                        }
                    })
            }
            R.id.tv_price_type -> {
                val type =
                    this.resources.getStringArray(R.array.price_type).toList()
                showOptionsPicker(this, type, optionsSelectListener = object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        // Stored 1-based, so the first entry gives 1; setSalary subtracts 1 again
                        // to get the label. An amount already chosen is then re-rendered with the
                        // new type.
                        model.amountType = options1 + 1
                        setSalary(model.minAmount, model.maxAmount)
                    }
                })
            }
            R.id.tv_price -> {
                //融资金额
                val start = getSalaryRongziStart()
                val end = getSalaryRongziEnd()
                val unitList = this.resources.getStringArray(R.array.price_unit).toList()
                showCustomOptionsNPicker1(this, start, end, unitList,
                    optionsSelectListener = object : OnCustomOptionsSelectListener {
                        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?, checkedPosition: Int) {

                            // Each options index points into the list shown in that wheel. The
                            // unit text is turned into the model's unit value, and the checked
                            // level is stored 1-based.
                            val s1 = start[options1]
                            val s2 = end[options2]
                            val s3 = unitList[options3]
                            model.amountAccord = checkedPosition + 1
                            model.amountUnit = getAmountUnit(getInstance(), s3)
                            setSalary(s1, s2)
                        }
                    })
            }
            // Rate and term are built from four wheels: start, date unit, end and rate list.
            R.id.ll_ronglilv -> {
                val start = getRongziLilvStart()
                val dateUnits = this.resources.getStringArray(R.array.date_unit).toList()
                val end = getRongziLilvEnd()
                val lilvs = this.resources.getStringArray(R.array.lilv).toList()
                showCustomOptionsNPicker2(
                    this,
                    start,
                    dateUnits,
                    end,
                    lilvs,
                    optionsSelectListener = object : OnCustom2OptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            options4: Int,
                            v: View?,
                            checkedPosition: Int
                        ) {
                            // Joins the four chosen parts in wheel order. The same string is
                            // stored in model.term and shown with the level label added.
                            val sb = StringBuilder()
                            sb.append(start[options1])
                            sb.append(dateUnits[options2])
                            sb.append(end[options3])
                            sb.append(lilvs[options4])
                            binding.tvRongzililv.text =
                                addContent2Level(sb.toString(), getLevelSelect2Id(getInstance(), checkedPosition))
                            model.term = sb.toString()
                            // 1-based, like the other *Accord fields, e.g. checkedPosition 0 gives
                            // 1.
                            model.termAccord = checkedPosition + 1
                        }
                    })
            }
            R.id.tv_ronggubi -> {
                //融资股币
                val data = this.resources.getStringArray(R.array.select_level).toList()
                showOptionsPicker(this, data, optionsSelectListener = object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        val s = data[options1]
                        binding.tvRonggubi.text = s
                        // Only the 1-based level is stored here. The equity ratio text itself
                        // comes from etRongzigubi at submit.
                        model.proportionAccord = options1 + 1
                    }
                })
            }
            R.id.ll_rongziquyu -> {
                //融资区域
                jumpCitySelector(this, CITY_SELECT_CODE)
            }
            R.id.ll_see -> {
                //项目可见范围
                val data = this.resources.getStringArray(R.array.see).toList()
                showOptionsPicker(this, data, optionsSelectListener = object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        binding.tvSee.text = data[options1]
                        // Visibility is stored as the 1-based index into the see array.
                        model.see = options1 + 1
                    }
                })
            }
            R.id.ll_address -> {
                jumpCitySelector(this, CITY_SELECT_CODE2)
            }
            R.id.bt_submit -> {
                //发布
                sendData()
            }
        }
    }

    private fun setSalary(minSalary: String, maxSalary: String) {
        // An empty minimum leaves the model and label untouched. This also covers a price-type
        // change made before any amount was picked.
        if (minSalary.isNullOrEmpty()) {
            return
        }
        model.minAmount = minSalary
        model.maxAmount = maxSalary
        // amountType is 1-based, so it is shifted back to a 0-based position for the label.
        val priceType = getPriceTypeByPosition(this, model.amountType - 1)
        var s1 = minSalary
        var s2 = maxSalary
        // For an open-ended maximum (one of the two compared words), the unit and price type
        // attach to the minimum; otherwise to the maximum. Example: min "10", max "50" gives s1
        // "10" and s2 "50" followed by the unit text and price type. The pair is joined by
        // addSbAmount and shown with the label for amountAccord.
        if (maxSalary == "以上" || maxSalary == "以下") {
            s1 = "$minSalary${getAmountUnitByIndex(getInstance(), model.amountUnit)}$priceType"
        } else {
            s2 = "$maxSalary${getAmountUnitByIndex(getInstance(), model.amountUnit)}$priceType"
        }
        binding.tvPrice.text = addContent2Level(
            addSbAmount(s1, s2).toString(), getLevelSelect2Id(getInstance(), model.amountAccord - 1)
        )
    }

    private fun sendData() {
        val title = binding.etTitle.text.toString()
        val name = binding.etName.text.toString()
        val industry =
            binding.etRongziFangxiang.text.toString()
        val rongzigubi = binding.etRongzigubi.text.toString()
        val desc = binding.etDesc.text.toString()
        // The text fields go into the model before checkData so validation sees the current input.
        model.title = title
        model.name = name
        model.direction = industry
        model.proportion = rongzigubi
        model.desc = desc
        if (model.checkData(this).not()) {
            return
        }
        // Captured before the request block, so the uploads use the lists as they were at tap
        // time.
        val data1 = coverAdapter.itemData
        val data2 = nineImageAdapter.itemData
        val phone = binding.contract.etPhone.text.toString()
        val sms = binding.contract.etSmsPhone.text.toString()
        val email = binding.contract.etEmail.text.toString()
        val emailWord = binding.contract.etEmailWord.text.toString()
        val wechat = binding.contract.etWechat.text.toString()
        val qq = binding.contract.etQq.text.toString()
        val wechatWord = binding.contract.etWechatWord.text.toString()
        val qqWord = binding.contract.etQqWord.text.toString()
        // At least one of phone, SMS, email, WeChat or QQ is required. The word variants do not
        // count toward this.
        if (phone.isEmpty() && sms.isEmpty() && email.isEmpty() && wechat.isEmpty() && qq.isEmpty()) {
            showToast(this, getString(R.string.please_input_contract))
            return
        }
        // Both the success path and the error callback hide this dialog.
        showProgressDialog(R.string.uploading)
        request({
            val authUser = UserHelper.getAuthUser()
            val coverList = ArrayList<String>()
            // Uploads one image at a time in list order, so the keys keep the display order. Only
            // each object key is kept.
            data1?.forEach {
                val objectKey = UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey
                coverList.add(objectKey)
            }
            val desList = ArrayList<String>()
            data2?.forEach {
                val objectKey = UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey
                desList.add(objectKey)
            }
            // No covers sends null. The description list is always serialized, so an empty one
            // goes out as "[]".
            val coverStr = if (coverList.isEmpty()) null else GsonUtil.gsonString(coverList)
            val desStr = GsonUtil.gsonString(desList)
            // Arguments are positional and must follow the finance method's parameter order.
            // Values from the model and from the text fields read above are mixed in that order.
            val bean = getHttpApi(this).finance(
                authUser.userId,
                authUser.token,
                null,
                title,
                model.typeBean!!.typeId,
                coverStr,
                name,
                model.minAmount,
                model.maxAmount,
                model.amountAccord,
                model.amountUnit,
                model.amountType,
                industry,
                model.area,
                model.areaAccord,
                model.term,
                model.termAccord,
                rongzigubi,
                model.proportionAccord,
                desc,
                desStr,
                model.addr,
                model.see,
                2,
                null,
                phone,
                sms,
                qq,
                qqWord,
                wechat,
                wechatWord,
                email,
                emailWord
            )
            hideProgressDialog()
            showToast(this@PublishXuqiuRongziActivity, bean.msg)
            // Only statusCode 1 opens the success screen and closes this one. Otherwise the server
            // message is shown and the form stays for editing.
            if (bean.statusCode == 1) {
                jumpPublishSuccess(getInstance())
                finish()
            }
        }, {
            // On failure only the dialog is hidden, and the form keeps its input.
            hideProgressDialog()
        })
    }

    private fun showCoverLoadImage() {
        // count 5 matches the cover adapter's limit, and the current covers are passed as the
        // preselection.
        pickMulti(this, imageList = coverAdapter.itemData, mimeTypes = getImageTypes(), listener2 = object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                // The picker result replaces the whole cover list. A null result leaves it
                // unchanged.
                items?.let { coverAdapter.setList(it) }
            }

            override fun onPickFailed(error: PickerError?) {}

        }, count = 5)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed selector results are ignored, so earlier area and address choices
        // remain.
        if (resultCode == RESULT_OK) {
            if (requestCode == CITY_SELECT_CODE) {
                data?.let {
                    // The selector returns a CitySelectBean under "msg". Its formatted address is
                    // shown and stored as text in model.area.
                    val bean = it.getSerializableExtra("msg") as CitySelectBean
                    val address = getAddress(bean)
                    binding.tvRongziquyu.text = address
                    model.area = address.toString()
                }
            } else if (requestCode == CITY_SELECT_CODE2) {
                data?.let {
                    val bean = it.getSerializableExtra("msg") as CitySelectBean
                    val address = getAddress(bean)
                    binding.tvAddress.text = address
                    model.addr = address.toString()
                }
            }
        }
    }

}
