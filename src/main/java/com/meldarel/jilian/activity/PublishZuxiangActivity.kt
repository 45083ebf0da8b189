/*
 * Lets the user fill in and submit a post form whose variant comes from the launching intent's
 * "msg" extra, which sets the toolbar title, whether the price row shows and which category list
 * the type picker offers. Two NineImageAdapter grids hold cover images (up to 5) and description
 * images (up to 10), filled through the multi-image picker. On submit, checkData validates the
 * form, uploads every picked image through UploadHelper, and sends the resulting object keys with
 * the form text to shareLife. The form is serialized into an EnjoyBean under "msg1" in
 * onSaveInstanceState and written back by initData after recreation.
 */
package com.meldarel.jilian.activity

import android.app.Activity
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
import com.meldarel.jilian.bean.EnjoyBean
import com.meldarel.jilian.bean.ItemizeBean
import com.meldarel.jilian.bean.ReleaseContactBean
import com.meldarel.jilian.databinding.ActivityPublishZuxiangBinding
import com.meldarel.jilian.utils.CityDataHelper
import com.meldarel.jilian.utils.ItemizeHelper
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.jilian.utils.getAddress
import com.meldarel.jilian.utils.showOptionsPicker
import com.meldarel.youxuan.utils.image.imageTypes
import com.meldarel.youxuan.utils.image.pickMulti
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.AndroidBug5497Workaround
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast

/**
 * 发布租享你我
 */
class PublishZuxiangActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first access inflates the layout and calls setContentView, so the first use of binding
     * in initView is what puts the layout on screen.
     */
    val binding: ActivityPublishZuxiangBinding by lazy {
        ActivityPublishZuxiangBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Description-image grid; lateinit, so it must be created in initRecyclerView before initData
     * or checkData touch it.
     */
    lateinit var adapter: NineImageAdapter
    lateinit var coverAdapter: NineImageAdapter

    /**
     * Post variant from the intent (default 1); it drives changeViewData and the type picker's
     * category list, and it is sent as the post's type.
     */
    var type = 1
    var localBean: EnjoyBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)

        if (savedInstanceState != null) {
            // Restores the form snapshot written by saveData under the same key; it stays null on
            // a fresh launch.
            localBean = savedInstanceState.getSerializable("msg1") as EnjoyBean?
        }
        AndroidBug5497Workaround.assistActivity(this)

        type = intent.getIntExtra("msg", 1)

        cityDataHelper = CityDataHelper.instance.initCityJson(this)
        initRecyclerView()
        binding.llAddress.setOnClickListener(this)
        binding.llType.setOnClickListener(this)

        binding.tvPriceType.setOnClickListener(this)

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the live title length against the 30 limit, e.g. 12 characters gives
                // "12/30"; a null Editable counts as 0.
                binding.tvTitleNumber.text = "${s?.length ?: 0}/30"
            }
        })

        binding.btSubmit.setOnClickListener {
            checkData()
        }

        // Runs after initRecyclerView so initData can fill both image adapters.
        changeViewData()
        initData()
    }

    /**
     * 初始化上次保存的信息
     */
    private fun initData() {
        // Each field goes back into the view or tag that checkData and saveData read, so a
        // restored form submits the same as a freshly typed one.
        if (localBean != null) {
            binding.etTitle.setText(localBean?.title)
            binding.tvType.tag = localBean?.typeBean
            binding.tvType.text = localBean?.typeBean?.name
            binding.tvAddress.text = localBean?.addr

            binding.etPrice.setText(localBean?.amount)
            binding.tvPriceType.tag = localBean?.amountType

            // amountType is 1-based: 2 shows the second price_type entry (index 1), and 0 or null
            // leaves the label unchanged.
            if (localBean?.amountType ?: 0 > 0) {
                val stringArray = resources.getStringArray(R.array.price_type)
                val list = stringArray.toList()
                binding.tvPriceType.text = "价格（${list[(localBean?.amountType ?: 1) - 1]}）"
            }

            binding.etDesc.setText(localBean?.desc)

            if (localBean?.imageList != null) {
                val data = localBean?.imageList?.let { it1 -> ArrayList<ImageItem>().apply { addAll(it1) } }
                adapter.setList(data)
            }

            if (localBean?.coverList != null) {
                val array = ArrayList<ImageItem>().apply {
                    addAll(localBean?.coverList ?: listOf())
                }

                coverAdapter.setList(array)
            }

            // The contact bean is assumed non-null; saveData always builds one, so a restored
            // snapshot has it.
            val contactBean = localBean?.releaseContact!!
            binding.contract.etPhone.setText(contactBean.phone)
            binding.contract.etSmsPhone.setText(contactBean.message)

            binding.contract.etEmail.setText(contactBean.email)
            binding.contract.etEmailWord.setText(contactBean.emailCommand)

            binding.contract.etQq.setText(contactBean.qq)
            binding.contract.etQqWord.setText(contactBean.qqCommand)

            binding.contract.etWechat.setText(contactBean.wechat)
            binding.contract.etWechatWord.setText(contactBean.wechatCommand)
        }
    }

    private fun changeViewData() {
        // Hidden first, then shown only for variants 1 to 5; variants 9 and 10 keep the price row
        // hidden, and any other value keeps the layout's default title and label.
        binding.llPrice.visibility = View.GONE

        when (type) {
            1 -> {
                binding.llPrice.visibility = View.VISIBLE
                binding.toolbar.setTitle("发布租享你我")
            }

            2 -> {
                binding.llPrice.visibility = View.VISIBLE
                binding.toolbar.setTitle("发布有空帮忙")
                binding.tvTypeName.text = "有空帮忙类组"
            }

            3 -> {
                binding.llPrice.visibility = View.VISIBLE
                binding.toolbar.setTitle("发布诸葛点拨")
                binding.tvTypeName.text = "诸葛点拨类组"
            }

            4 -> {
                binding.llPrice.visibility = View.VISIBLE
                binding.toolbar.setTitle("发布租享技艺")
                binding.tvTypeName.text = "租享技艺类组"
            }

            5 -> {
                binding.llPrice.visibility = View.VISIBLE
                binding.toolbar.setTitle("发布租享东西")
                binding.tvTypeName.text = "租享东西类组"
            }

            9 -> {
                binding.toolbar.setTitle("发布源出同根")
                binding.tvTypeName.text = "源出同根类组"
            }

            10 -> {
                binding.toolbar.setTitle("发布兴趣群聚")
                binding.tvTypeName.text = "兴趣群聚类组"
            }
        }
    }

    private fun checkData() {
        val title = binding.etTitle.text.toString()
        // This local shadows the type field; it is the picked category, while this.type below is
        // the post variant.
        val type = binding.tvType.tag as ItemizeBean?
        val address = binding.tvAddress.text.toString()

        val price = binding.etPrice.text.toString()
        // With no price type picked, the tag is null and the value defaults to 1, the first
        // price_type entry.
        val priceType = binding.tvPriceType.tag as Int? ?: 1

        val desc = binding.etDesc.text.toString()
        val data = adapter.getItemData()
        val coverData = coverAdapter.getItemData()

        val phone = binding.contract.etPhone.text.toString()
        val phoneWord = binding.contract.etSmsPhone.text.toString()
        val email = binding.contract.etEmail.text.toString()
        val emailWord = binding.contract.etEmailWord.text.toString()
        val qq = binding.contract.etQq.text.toString()
        val qqWord = binding.contract.etQqWord.text.toString()
        val wechat = binding.contract.etWechat.text.toString()
        val wechatWord = binding.contract.etWechatWord.text.toString()

        // Checks stop at the first failure in this order: title, category, address, then contact.
        if (title.isEmpty()) {
            showToast(this, R.string.please_input_title)
            return
        }
        if (type == null) {
            showToast(this, R.string.please_select_type)
            return
        }
        if (address.isEmpty()) {
            showToast(this, R.string.please_select_address)
            return
        }
        // At least one of phone, SMS phone, email, qq or wechat must be filled; the companion word
        // fields other than the SMS one do not count.
        if (phone.isEmpty() && phoneWord.isEmpty() && email.isEmpty() && qq.isEmpty() && wechat.isEmpty()) {
            showToast(this, getString(R.string.please_input_contract))
            return
        }

        showProgressDialog()

        request({

            val bean = UserHelper.getAuthUser()

            val coverData2 = arrayListOf<String>()

            if (coverData != null) {
                for (item in coverData) {
                    // Uploads run one after another, and only each request's object key is kept
                    // for the server.
                    val result = UploadHelper.upload(item.path, item.mimeType)
                    val putRequest = result.putObjectRequest
                    coverData2.add(putRequest.objectKey)
                }
            }

            val imageData2 = arrayListOf<String>()
            data?.let {
                for (item in it) {
                    val result = UploadHelper.upload(item.path, item.mimeType)
                    val putRequest = result.putObjectRequest
                    imageData2.add(putRequest.objectKey)
                }
            }

            // With no covers, the cover field is sent as null, but the image list is always sent
            // as JSON even when it is empty.
            val coverJson = if (coverData2.size == 0) null else GsonUtil.gsonString(coverData2)
            val imageJson = GsonUtil.gsonString(imageData2)

            logd(TAG, "coverData==$coverData")
            logd(TAG, "imageJson==$imageJson")

            val baseBean = getHttpApi(this).shareLife(
                bean.userId,
                bean.token,
                null,
                title,
                type.typeId,
                address,
                coverJson,
                price,
                priceType,
                desc,
                imageJson,
                this.type,
                1,
                phone,
                phoneWord,
                qq,
                qqWord,
                wechat,
                wechatWord,
                email,
                emailWord
            )

            // The dialog is closed on both the success path and the error callback, so it never
            // stays up after a finished request.
            hideProgressDialog()

            showToast(this, baseBean.msg)

            // Only statusCode 1 counts as success: it opens the publish-success screen and closes
            // this form. Any other code shows the server message and keeps the form open for
            // another try.
            if (baseBean.statusCode == 1) {
                jumpPublishSuccess(this)
                finish()
            }
        }, {
            hideProgressDialog()
        })
    }

    private fun initRecyclerView() {
        // Four columns per row; the cover grid holds at most 5 images.
        binding.rvCover.layoutManager = GridLayoutManager(this, 4)
        coverAdapter = NineImageAdapter()
        coverAdapter.maxCount = 5
        binding.rvCover.adapter = coverAdapter
        coverAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Any tap opens the picker whatever the position, because the picker receives the
            // whole current list and returns the full new selection.
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvCover)
                showCoverLoadImage()
            }
        })

        binding.rvDesc.layoutManager = GridLayoutManager(this, 4)
        adapter = NineImageAdapter()
        // Allows up to 10 description images, matching the limit passed to the picker in
        // showLoadImage.
        adapter.maxCount = 10
        binding.rvDesc.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvDesc)
                showLoadImage()
            }
        })
    }

    /**
     * The limit of 5 matches coverAdapter.maxCount, and passing the current items lets the picker
     * start with them selected.
     */
    private fun showCoverLoadImage() =
        pickMulti(
            this, 5, coverAdapter.getItemData(), imageTypes,
            object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                    if (items != null) {
                        // Replaces the whole list rather than appending, because the picker
                        // returns the complete selection.
                        coverAdapter.setList(items)
                    }
                }

                // A failed pick leaves the current images unchanged.
                override fun onPickFailed(error: PickerError?) {

                }
            })

    private fun showLoadImage() =
        pickMulti(
            this, 10, adapter.getItemData(), imageTypes,
            object : OnImagePickCompleteListener2 {
                // A null result leaves the current images unchanged.
                override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                    if (items != null) {
                        adapter.setList(items)
                    }
                }

                override fun onPickFailed(error: PickerError?) {

                }
            })

    override fun onClick(v: View) {
        // The keyboard is hidden before a picker or the city screen opens, so it does not cover
        // them.
        hideSoftInput(v)
        when (v.id) {
            R.id.ll_address -> jumpCitySelector(this, CITY_SELECT_CODE)

            R.id.ll_type -> {
                // Categories depend on the post variant; if there is no list for it, the tap does
                // nothing.
                val model = ItemizeHelper.getItemize2Id(this.type)
                val itemizeList = model?.itemizeList
                if (itemizeList == null) {
                    return
                }

                val list = arrayListOf<String>()
                itemizeList.forEach {
                    list.add(it.name)
                }

                showOptionsPicker(this, list, null, null,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        binding.tvType.text = itemizeList[options1].name
                        // The whole ItemizeBean goes into the tag so checkData can send its typeId
                        // and saveData can store it.
                        binding.tvType.tag = itemizeList[options1]
                    })
            }

            R.id.tv_price_type -> {
                val stringArray = resources.getStringArray(R.array.price_type)
                val itemList = stringArray.toList()
                showOptionsPicker(this, itemList, null, null,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        binding.tvPriceType.text = "价格（${itemList[options1]}）"
                        // Stores a 1-based index, so the first option gives 1, which matches the
                        // default in checkData and the minus-one lookup in initData.
                        binding.tvPriceType.tag = options1 + 1
                    })
            }
        }
    }

    lateinit var cityDataHelper: CityDataHelper

    /**
     * Request code for the city selector launched from the address row.
     */
    val CITY_SELECT_CODE = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results, results for other requests and results with no data are ignored, so
        // the address stays as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == CITY_SELECT_CODE && data != null) {
            val city =
                data.getSerializableExtra("msg") as CitySelectBean
            val address = getAddress(city)
            binding.tvAddress.text = address
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any exception while building the snapshot is swallowed so saving state cannot crash the
        // activity; the form then just comes back empty.
        try {
            saveData(outState)
        } catch (e: Exception) {
        }
    }

    private fun saveData(outState: Bundle) {
        // Reads the same views and tags as checkData, so the snapshot matches what would have been
        // submitted.
        val title = binding.etTitle.text.toString()
        val type = binding.tvType.tag as ItemizeBean?
        val address = binding.tvAddress.text.toString()

        val price = binding.etPrice.text.toString()
        val priceType = binding.tvPriceType.tag as Int? ?: 1

        val desc = binding.etDesc.text.toString()
        val data = adapter.getItemData()
        val coverData = coverAdapter.getItemData()

        val phone = binding.contract.etPhone.text.toString()
        val phoneWord = binding.contract.etSmsPhone.text.toString()
        val email = binding.contract.etEmail.text.toString()
        val emailWord = binding.contract.etEmailWord.text.toString()
        val qq = binding.contract.etQq.text.toString()
        val qqWord = binding.contract.etQqWord.text.toString()
        val wechat = binding.contract.etWechat.text.toString()
        val wechatWord = binding.contract.etWechatWord.text.toString()

        // Built positionally with this.type, the post variant, in the fourth place; initData reads
        // back only the phone, SMS, email, qq and wechat fields and their words.
        val contact = ReleaseContactBean(
            email,
            emailWord,
            phoneWord,
            this.type,
            phone,
            qq,
            qqWord,
            0,
            wechat,
            wechatWord
        )

        // EnjoyBean is also built positionally. Only the fields initData reads back are filled
        // from the form, and the rest are 0, "", null or false.
        outState.putSerializable(
            "msg1", EnjoyBean(
                address,
                price,
                priceType,
                0,
                "",
                "",
                desc,
                "",
                "",
                "",
                0,
                0,
                0,
                "",
                "",
                title,
                0,
                0,
                0, 0, null, null,
                null,
                contact,
                null, 0,
                0,
                type, coverData, data, false
            )
        )
    }
}
