/*
 * Builds and submits a financing or investment listing. Each picker writes its display text to a
 * view and its coded value, mostly a zero-based index plus one, into a single TouziModel. That
 * model also survives recreation through the saved-instance Bundle. Submission copies the
 * free-text fields into the model, lets the model validate itself, requires one contact method,
 * uploads the cover and description images in sequence and sends everything in one finance call.
 * Two city-selector results fill the region and the address, told apart by request code.
 */
package com.meldarel.jilian.activity

import android.content.Context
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
import com.meldarel.jilian.databinding.ActivityPublishRouzitouziBinding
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

fun Context.jumpPublishRouzitouzi() {
    startActivity(Intent(this, PublishRouzitouziActivity::class.java))
}

class PublishRouzitouziActivity : BaseActivity(), View.OnClickListener {

    val binding by lazy { ActivityPublishRouzitouziBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Request codes for the city selector: 1 fills the financing region and 2 fills the address.
     * onActivityResult uses them to decide which field to set.
     */
    val CITY_SELECT_CODE = 1
    val CITY_SELECT_CODE2 = 2
    /**
     * Holds every picked value until submit. It is created in initView and saved or restored as a
     * whole.
     */
    lateinit var touziModel: TouziModel

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        AndroidBug5497Workaround.assistActivity(this)
        showLight(this, binding.toolbar.getStatusView())
        touziModel = TouziModel()
        bindViewClick()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The saved values are copied by copyBean into the current touziModel instance instead of
        // the reference being swapped.
        val touziTmp = savedInstanceState.getSerializable("msg1") as TouziModel
        touziModel.copyBean(touziTmp)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under "msg1", the key that onRestoreInstanceState reads back.
        outState.putSerializable("msg1", touziModel)
    }

    private fun bindViewClick() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Shows the typed length against 30, for example "12/30"; a null Editable counts
                // as 0.
                binding.tvTitleNumber.text = "${p0?.toString()?.length ?: 0}/30"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        binding.llType.setOnClickListener(this)
        binding.llPrice.setOnClickListener(this)
        binding.tvRongziQuyuType.setOnClickListener(this)
        binding.tvRongziquyu.setOnClickListener(this)
        binding.tvRongziquyuLevel.setOnClickListener(this)
        binding.llRonglilv.setOnClickListener(this)
        binding.tvRonggubi.setOnClickListener(this)
        binding.llSee.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.tvPriceType.setOnClickListener(this)
        binding.tvPrice.setOnClickListener(this)

        binding.rvCover.layoutManager = GridLayoutManager(this, 4)
        // Cover images are capped at 5 and description images at 10. Each grid opens the picker
        // with the same cap and its current items.
        coverAdapter = NineImageAdapter().also {
            it.setMaxCount(5)
            binding.rvCover.adapter = it
            it.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    hideSoftInput(binding.rvCover)
                    showCoverLoadImage()
                }
            })
        }

        binding.rvDesc.layoutManager = GridLayoutManager(this, 4)
        nineImageAdapter = NineImageAdapter().also {
            binding.rvDesc.adapter = it
            it.setMaxCount(10)
            it.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    hideSoftInput(binding.rvDesc)
                    showLoadImage()
                }
            })
        }
    }

    private fun showLoadImage() {
        pickMulti(this, 10, nineImageAdapter.itemData, getImageTypes(), object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                if (items != null) {
                    // Description picks replace the whole description list, since the picker is preloaded with it.
                    nineImageAdapter.setList(items)
                }
            }

            override fun onPickFailed(error: PickerError?) {

            }

        })
    }


    /**
     * Works like showLoadImage but for covers: a non-null pick replaces the cover list, and a
     * failed pick changes nothing.
     */
    private fun showCoverLoadImage() {
        pickMulti(this, 5, coverAdapter.itemData, getImageTypes(), object : OnImagePickCompleteListener2 {
            override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                if (items != null) {
                    coverAdapter.setList(items)
                }
            }

            override fun onPickFailed(error: PickerError?) {

            }
        })
    }

    override fun onClick(v: View?) {
        v?.let { hideSoftInput(it) }
        when (v?.id) {
            R.id.ll_type -> {
                // The type list comes from the itemize group named "融资投资", and the click does
                // nothing if that group is missing. The chosen item is kept whole so that its
                // typeId can be sent later.
                val itemizeList = ItemizeHelper.getItemize2Name("融资投资")?.itemizeList ?: return
                val itemizeNames = itemizeList.map { it.name }
                showOptionsPicker(this, itemizeNames, optionsSelectListener = OnOptionsSelectListener { options1, option2, options3, view ->
                    binding.tvType.text = itemizeList[options1].name
                    touziModel.typeBean = itemizeList[options1]
                })
            }
            R.id.tv_price_type -> {
                val priceTypes = resources.getStringArray(R.array.price_type).toList()
                showOptionsPicker(this, priceTypes, optionsSelectListener = OnOptionsSelectListener { options1, option2, options3, v ->
                    touziModel.amountType = options1 + 1
                    setSalary(touziModel.minAmount, touziModel.maxAmount)
                })
            }
            R.id.tv_price -> {
                val startItems = getSalaryRongziStart()
                val endItems = getSalaryRongziEnd()
                val unitItems = resources.getStringArray(R.array.price_unit).toList()
                showCustomOptionsNPicker1(this, startItems, endItems, unitItems, object : OnCustomOptionsSelectListener {
                    // The picker returns start, end and unit indexes plus a checked level. The
                    // level is stored as amountAccord plus one, the unit text is turned into a
                    // code by getAmountUnit, and setSalary stores and renders the bounds.
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?, checkedPosition: Int) {
                        val minSalary = startItems[options1]
                        val maxSalary = endItems[option2]
                        val unit = unitItems[options3]
                        touziModel.amountAccord = checkedPosition + 1
                        touziModel.amountUnit = getAmountUnit(getInstance(), unit)
                        setSalary(minSalary, maxSalary)
                    }
                })
            }
            R.id.tv_rongziquyu_level -> {
                val levels = resources.getStringArray(R.array.select_level).toList()
                showOptionsPicker(this, levels, optionsSelectListener = OnOptionsSelectListener { options1, option2, options3, v ->
                    binding.tvRongziquyuLevel.text = getLevelSelect2Id(getInstance(), options1)
                    // The model gets the index plus one while the label uses the zero-based index.
                    touziModel.areaAccord = options1 + 1
                })
            }
            // Both the region text and the region type view open the same selector with code 1.
            R.id.tv_rongziquyu, R.id.tv_rongzi_quyu_type -> {
                jumpCitySelector(this, CITY_SELECT_CODE)
            }
            R.id.ll_address -> {
                jumpCitySelector(this, CITY_SELECT_CODE2)
            }
            R.id.ll_ronglilv -> {
                val rongziLilvStart = getRongziLilvStart()
                val dateUnits = resources.getStringArray(R.array.date_unit).toList()
                val rongziLilvEnd = getRongziLilvEnd()
                val lilvs = resources.getStringArray(R.array.lilv).toList()
                showCustomOptionsNPicker2(this, rongziLilvStart, dateUnits, rongziLilvEnd, lilvs, object : OnCustom2OptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, option4: Int, v: View?, checkedPosition: Int) {
                        // The term is the four picked strings joined without separators, in column
                        // order, and is stored as text. termAccord holds the checked level plus
                        // one.
                        val term = rongziLilvStart[options1] + dateUnits[option2] + rongziLilvEnd[options3] + lilvs[option4]
                        binding.tvRongzililv.text = addContent2Level(term, getLevelSelect2Id(getInstance(), checkedPosition))
                        touziModel.term = term
                        touziModel.termAccord = checkedPosition + 1
                    }
                })
            }
            R.id.tv_ronggubi -> {
                val items = resources.getStringArray(R.array.select_level).toList()
                showOptionsPicker(this, items, optionsSelectListener = OnOptionsSelectListener { options1, option2, options3, view ->
                    val text = items[options1]
                    binding.tvRonggubi.text = text
                    touziModel.proportionAccord = options1 + 1
                })
            }
            R.id.ll_see -> {
                val items = resources.getStringArray(R.array.see).toList()
                showOptionsPicker(this, items, optionsSelectListener = OnOptionsSelectListener { options1, option2, options3, view ->
                    binding.tvSee.text = items[options1]
                    // The chosen index plus one is stored in see.
                    touziModel.see = options1 + 1
                })
            }
            R.id.bt_submit -> {
                sendData()
            }
        }
    }

    /**
     * Stores the bounds and renders them with the unit, the price type and the level. A null or
     * empty minimum returns at once and leaves the model and the text untouched, which is what
     * happens when the price type is chosen before any price.
     */
    private fun setSalary(minSalary: String, maxSalary: String) {
        if (minSalary.isNullOrEmpty()) return
        touziModel.minAmount = minSalary
        touziModel.maxAmount = maxSalary
        val priceTypeByPosition = getPriceTypeByPosition(this, touziModel.amountType - 1)
        // The unit and price type are appended to the bound that carries a number
        val amount = if (maxSalary == "以上" || maxSalary == "以下") {
            val minSalary1 = "$minSalary${getAmountUnitByIndex(getInstance(), touziModel.amountUnit)}$priceTypeByPosition"
            addSbAmount(minSalary1, maxSalary)
        } else {
            // Both bounds are numbers here, so only the maximum carries the suffix: "10" and "20"
            // become "10" and "20" followed by the unit and the price type.
            val maxSalary1 = "$maxSalary${getAmountUnitByIndex(getInstance(), touziModel.amountUnit)}$priceTypeByPosition"
            addSbAmount(minSalary, maxSalary1)
        }
        // amountAccord is stored as the index plus one, so one is subtracted to get back the level
        // label.
        binding.tvPrice.text = addContent2Level(amount.toString(), getLevelSelect2Id(getInstance(), touziModel.amountAccord - 1))
    }

    /**
     * Both adapters are assigned in bindViewClick, so the pickers and sendData rely on it having
     * run first.
     */
    lateinit var coverAdapter: NineImageAdapter
    lateinit var nineImageAdapter: NineImageAdapter
    private fun sendData() {
        val title = binding.etTitle.text.toString()
        val name = binding.etName.text.toString()
        val fangxiang = binding.etRongziFangxiang.text.toString()
        val rongzigubi = binding.etRongzigubi.text.toString()
        val desc = binding.etDesc.text.toString()
        touziModel.title = title
        touziModel.name = name
        touziModel.direction = fangxiang
        touziModel.proportion = rongzigubi
        touziModel.desc = desc
        // checkData judges the model's own fields; when it returns false, submission stops here
        // before any contact field is read.
        if (!touziModel.checkData(this)) return
        val imageInfos = coverAdapter.getItemData()
        val imageInfos1 = nineImageAdapter.getItemData()
        // The four *Word fields are sent with the request but do not count toward the contact
        // requirement below.
        val intendedPhone = binding.contract.etPhone.text.toString()
        val phone = binding.contract.etSmsPhone.text.toString()
        val email = binding.contract.etEmail.text.toString()
        val emailWord = binding.contract.etEmailWord.text.toString()
        val qq = binding.contract.etQq.text.toString()
        val qqWord = binding.contract.etQqWord.text.toString()
        val wechat = binding.contract.etWechat.text.toString()
        val wechatWord = binding.contract.etWechatWord.text.toString()
        // At least one contact method is required
        if (intendedPhone.isEmpty() && phone.isEmpty() && email.isEmpty() && qq.isEmpty() && wechat.isEmpty()) {
            showToast(this, getString(R.string.please_input_contract))
            return
        }
        showProgressDialog(R.string.uploading)
        // The first block runs the uploads and the request; the second only hides the progress
        // dialog on failure.
        request({
            val authUser = UserHelper.getAuthUser()
            val covers = ArrayList<String>()
            val image = ArrayList<String>()
            // Covers upload first, then description images, one at a time, so each key list keeps
            // the order of its grid.
            imageInfos?.forEach {
                val upload = UploadHelper.upload(it.path, it.mimeType)
                val objectKey = upload.putObjectRequest.objectKey
                covers.add(objectKey)
            }
            imageInfos1?.forEach {
                val upload = UploadHelper.upload(it.path, it.mimeType)
                val objectKey = upload.putObjectRequest.objectKey
                image.add(objectKey)
            }
            // With no covers the banner parameter is null, while the description list is always
            // serialized, even when empty.
            val bannerList: String? = if (covers.isNullOrEmpty()) null else GsonUtil.gsonString(covers)
            val imagesList = GsonUtil.gsonString(image)
            val response = getHttpApi(this).finance(authUser.userId, authUser.token, null, title, touziModel.typeBean!!.typeId,
                    bannerList, name, touziModel.minAmount, touziModel.maxAmount, touziModel.amountAccord,
                    touziModel.amountUnit, touziModel.amountType,
                    fangxiang, touziModel.area, touziModel.areaAccord,
                    touziModel.term, touziModel.termAccord, rongzigubi, touziModel.proportionAccord,
                    desc, imagesList, touziModel.addr, touziModel.see, 1, null,
                    intendedPhone, phone, qq, qqWord, wechat, wechatWord, email, emailWord
            )
            hideProgressDialog()
            showToast(this, response.msg)
            // statusCode 1 opens the publish-success screen and closes this one; otherwise only
            // the server message is shown.
            if (response.statusCode == 1) {
                jumpPublishSuccess(getInstance())
                finish()
            }
        }, { hideProgressDialog() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and results without data, leave all fields as they were.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    CITY_SELECT_CODE -> {
                        data?.let {
                            val city = it.getSerializableExtra("msg") as CitySelectBean
                            val address = getAddress(city)
                            // A null address is shown and stored as an empty string; the view and
                            // the model always get the same text.
                            binding.tvRongziquyu.text = address?.toString() ?: ""
                            touziModel.area = address?.toString() ?: ""
                        }
                    }
                    CITY_SELECT_CODE2 -> {
                        data?.let {
                            val city = it.getSerializableExtra("msg") as CitySelectBean
                            val address = getAddress(city)
                            binding.tvAddress.text = address?.toString() ?: ""
                            touziModel.addr = address?.toString() ?: ""
                        }
                    }
                }
            }

        }
    }


}
