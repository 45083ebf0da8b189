/*
 * Presents a publish form whose category list, API endpoint and request fields depend on the
 * integer passed in the "msg" intent extra. Clicks on the type row, address row and submit button
 * all go through onClick. The type row opens a single-column picker and stores the chosen
 * ItemizeBean in tvType's tag. The address row starts a city selector whose result
 * onActivityResult writes into tvAddress. Submit runs checkData, which validates the form, shows a
 * progress dialog and hands off to one of four publish methods; each uploads the picked images,
 * serialises their object keys and calls an httpApi endpoint, finishing the screen when statusCode
 * is 1.
 */
package com.meldarel.jilian.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.meldarel.gongxiang.api.oss.UploadHelper
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.adapter.OnItemClickListener
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.bean.ItemizeBean
import com.meldarel.jilian.databinding.ActivityZiyouBinding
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
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.logd
import com.zendavia.base.utils.showToast

class ZiyouActivity : BaseActivity(), View.OnClickListener {
    /**
     * Request code passed to jumpCitySelector and matched again in onActivityResult; both sides
     * read this one field, so the city result is only applied while they agree.
     */
    var CITY_SELECT_CODE: Int = 0
    /**
     * Read from the "msg" extra, 0 when absent. It picks the category name in onClick and the
     * publish method in checkData, and publishZuxiang also sends it as a request field.
     */
    var typeId: Int = 0
    var modular: Int = 0
   /**
    * Description-image grid (rvDesc), capped at 10; its itemData becomes the imgUrls JSON on
    * submit.
    */
   lateinit var adapter: NineImageAdapter
   /**
    * Cover-image grid (rvCover), capped at 5; its itemData becomes the cover JSON on submit.
    */
   lateinit var coverAdapter: NineImageAdapter
    /**
     * The first access inflates the layout and calls setContentView as a side effect, so whatever
     * touches binding first is what puts the layout on screen.
     */
    val binding by lazy { ActivityZiyouBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be set here, before any click handler runs, because onClick and checkData both
        // branch on it.
        typeId = intent.getIntExtra("msg",0)
        showLight(this, binding.toolbar.vStatus)
        binding.toolbar.run {
            setNavigationOnClickListener {
                finish()
            }
        }

        binding.run {
            // The activity itself is the listener; onClick tells the three rows apart by view id.
            llType.setOnClickListener(this@ZiyouActivity)
            llAddress.setOnClickListener(this@ZiyouActivity)
            btSubmit.setOnClickListener(this@ZiyouActivity)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvCover.run {
            // Four columns per row; the cap on items comes from setMaxCount, not from the layout.
            layoutManager = GridLayoutManager(this@ZiyouActivity, 4)
            coverAdapter = NineImageAdapter().also {
                // Matches the limit of 5 passed to pickMulti in showCoverLoadImage; the two
                // numbers have to change together.
                it.setMaxCount(5)
                adapter = it
            }
            // The clicked position is ignored: any cell hides the keyboard and reopens the picker
            // for the whole cover list.
            coverAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    binding.rvCover.hideSoftInput()
                    showCoverLoadImage()
                }
            })
        }
        binding.rvDesc.run {
            layoutManager = GridLayoutManager(this@ZiyouActivity, 4)
            // Inside run, a bare adapter means RecyclerView.adapter, so this sets the grid's
            // adapter; the next line stores the same instance in the activity field.
            adapter = NineImageAdapter().also {
                this@ZiyouActivity.adapter = it
                // Matches the limit of 10 passed to pickMulti in showLoadImage.
                it.setMaxCount(10)
            }
            // Qualified with the activity so the listener goes on the field rather than on the
            // RecyclerView's own adapter property.
            this@ZiyouActivity.adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    binding.rvDesc.hideSoftInput()
                    showLoadImage()
                }

            })
        }
    }
    private fun showCoverLoadImage() {
        // Passes the current cover items along with the limit of 5. A completed pick replaces the
        // whole list through setList rather than appending, and a null result leaves the list as
        // it was.
        pickMulti(this,5,coverAdapter.itemData,imageTypes,object : OnImagePickCompleteListener2{
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                items?.let {
                    coverAdapter.setList(it)
                }
            }

            // Pick failures are ignored, so the grid keeps its previous images.
            override fun onPickFailed(error: PickerError?) {
            }

        })
    }
    private fun showLoadImage() {
        // Same flow as the cover picker, for the description grid with a limit of 10.
        pickMulti(this,10,adapter.itemData,imageTypes,object : OnImagePickCompleteListener2{
            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                items?.let {
                    adapter.setList(it)
                }
            }

            override fun onPickFailed(error: PickerError?) {
            }

        })
    }


    override fun onClick(v: View?) {
        // The keyboard is hidden before dispatch, even for ids that fall to the else branch.
        v?.hideSoftInput()
        when (v?.id) {
            R.id.ll_type -> {
                // Maps typeId to the category name looked up in ItemizeHelper. For example, typeId
                // 0 (no extra) or 11 falls to the else name, while 6 selects its own entry.
                var itemizeName = when (typeId) {
                    2 -> "有空帮忙"
                    3 -> "诸葛点拨"
                    4 -> "租享技艺"
                    5 -> "租享东西"
                    6 -> "是你是我"
                    7 -> "上班生活"
                    8 -> "融资投资"
                    9 -> "源出同根"
                    10 -> "兴趣群聚"
                    else -> {"租享你我"}
                }
                // If the category or its itemizeList is missing, the click returns quietly and no
                // picker appears.
                val mItems = ItemizeHelper.getItemize2Name(itemizeName)?.itemizeList?:return
                val mOptionsItems = ArrayList<String>()
                // Option labels are built in the same order as mItems, so the picker index maps
                // straight back to a bean.
                mItems.forEach { mOptionsItems.add(it.name) }
                showOptionsPicker(this@ZiyouActivity, mOptionsItems, null, null, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                        // Only options1 is used because a single option list is passed to the
                        // picker; options2 and options3 are ignored.
                        val type = mItems[options1]
                        binding.tvType.text = type.name
                        // The tag is the only place the chosen ItemizeBean is kept; checkData
                        // reads it back from here.
                        binding.tvType.tag = type
                    }

                }, null)
            }
            R.id.ll_address -> {
                // The chosen city comes back through onActivityResult under the same request code.
                jumpCitySelector(this@ZiyouActivity, CITY_SELECT_CODE)
            }
            R.id.bt_submit -> {
                checkData()
            }
            else -> {}
        }
    }

    private fun checkData() {
        val title = binding.etTitle.text.toString()
        // Null until a type has been picked, which the check below turns into a toast.
        val typeBean=  binding.tvType.tag as ItemizeBean?
        val address = binding.tvAddress.text.toString()
        val desc = binding.etDesc.text.toString()
        // Image lists are not validated; empty grids are allowed and give a null cover and an
        // empty imgUrls list.
        val imageData = adapter.itemData
        val imageCoverData = coverAdapter.itemData
        // Checks run as title, type, address, then contact. The first failure shows a toast and
        // stops. isEmpty lets whitespace-only text pass.
        if (title.isEmpty()) {
            showToast(R.string.please_input_title)
            return
        }
        if (typeBean==null) {
            showToast(R.string.please_select_type)
            return
        }
        if (address.isEmpty()) {
            showToast(R.string.please_select_address)
            return
        }
        val phone = binding.contract.etPhone.text.toString()
        val smsPhone = binding.contract.etSmsPhone.text.toString()
        val email = binding.contract.etEmail.text.toString()
        val emailWord = binding.contract.etEmailWord.text.toString()
        val qq = binding.contract.etQq.text.toString()
        val qqWord = binding.contract.etQqWord.text.toString()
        val wechat = binding.contract.etWechat.text.toString()
        val wechatWord = binding.contract.etWechatWord.text.toString()
        // At least one of phone, smsPhone, email, qq or wechat is required; the Word fields do not
        // count. For example, filling only qqWord still shows the toast.
        if (phone.isEmpty()&&smsPhone.isEmpty()&&email.isEmpty()&&qq.isEmpty()&&wechat.isEmpty()) {
            showToast(getString(R.string.please_input_contract))
            return
        }

        // Shown before dispatch; every publish method hides it both after the API reply and in its
        // second request callback.
        showProgressDialog()
        // 6, 7 and 8 have their own endpoints; any other value, including 0, goes to
        // publishZuxiang.
        when (typeId) {
            6 -> {
                publishYouAndMe(title,typeBean,address,desc,imageData,imageCoverData,phone, smsPhone, email, emailWord, qq, qqWord, wechat, wechatWord)
            }
            7 -> {
                publishShangban(title,typeBean,address,desc,imageData,imageCoverData,phone, smsPhone, email, emailWord, qq, qqWord, wechat, wechatWord)
            }
            8 -> {
                publishRongzi(title,typeBean,address,desc,imageData,imageCoverData,phone, smsPhone, email, emailWord, qq, qqWord, wechat, wechatWord)
            }
            else -> {
                // typeBean is smart-cast to non-null after the earlier check, which is why
                // publishZuxiang can take a non-nullable ItemizeBean.
                publishZuxiang(title,typeBean,address,desc,imageData,imageCoverData,phone, smsPhone, email, emailWord, qq, qqWord, wechat, wechatWord)
            }
        }
    }

    //是你是我
    private fun publishYouAndMe(title: String, typeBean: ItemizeBean?, address: String, desc: String, imageData: ArrayList<ImageItem>?,imageCoverData: ArrayList<ImageItem>?,phone: String, smsPhone: String, email: String, emailWord: String, qq: String, qqWord: String, wechat: String, wechatWord: String) {
        // The second lambda passed to request only hides the progress dialog; every other step,
        // including the uploads, runs in the first.
        request({
            // userId and token used below come from the auth user that is the receiver of run.
            UserHelper.getAuthUser().run {
                val objectKeyList=ArrayList<String>()
                imageCoverData?.forEach {
                    // Uploads run one at a time in list order and keep only each object key, so
                    // the JSON array follows the order the images were picked.
                    objectKeyList.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                val objectKeyList2=ArrayList<String>()
                imageData?.forEach {
                    objectKeyList2.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                // Cover is sent as null when no cover images were picked, while imgUrls is
                // serialised even when its list is empty.
                val cover=if (objectKeyList.size==0) null else GsonUtil.gsonString(objectKeyList)
                val imgUrls=GsonUtil.gsonString(objectKeyList2)
                logd(TAG,"coverData==$imageCoverData")
                logd(TAG,"imageJson==$imgUrls")
                // Arguments are positional, so the run of nulls, the literal 2 and the contact
                // fields must stay aligned with youAndMe's parameter order.
                httpApi.youAndMe(
                    userId,
                    token,
                    null,
                    title,
                    typeBean!!.typeId,
                    cover,
                    address,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    desc,
                    imgUrls,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    2,
                    phone,
                    smsPhone,qq,qqWord,wechat,wechatWord,email,emailWord
                ).let {
                    // The server's msg is shown whatever the status; only statusCode 1 opens the
                    // success screen and closes this form.
                    hideProgressDialog()
                    showToast(it.msg)
                    if (it.statusCode==1) {
                        jumpPublishSuccess(this@ZiyouActivity)
                        finish()
                    }
                }
            }
        }, {
            hideProgressDialog()
        })
    }
    /**
     * Differs from the other three: address comes before cover, and the activity's typeId is sent
     * beside the category's typeId.
     */
    private fun publishZuxiang(title: String, typeBean: ItemizeBean, address: String, desc: String, imageData: ArrayList<ImageItem>?,imageCoverData: ArrayList<ImageItem>?,phone: String, smsPhone: String, email: String, emailWord: String, qq: String, qqWord: String, wechat: String, wechatWord: String) {
        request({
            UserHelper.getAuthUser().run {
                val objectKeyList=ArrayList<String>()
                imageCoverData?.forEach {
                    objectKeyList.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                val objectKeyList2=ArrayList<String>()
                imageData?.forEach {
                    objectKeyList2.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                val cover=if (objectKeyList.size==0) null else GsonUtil.gsonString(objectKeyList)
                val imgUrls=GsonUtil.gsonString(objectKeyList2)
                logd(TAG,"coverData==$imageCoverData")
                logd(TAG,"imageJson==$imgUrls")
                httpApi.shareLife(
                    userId,
                    token,
                    null,
                    title,
                    typeBean.typeId,
                    address,
                    cover,
                    null,
                    null,
                    desc,
                    imgUrls,
                    this@ZiyouActivity.typeId,
                    2,
                    phone,
                    smsPhone,qq,qqWord,wechat,wechatWord,email,emailWord
                ).let {
                    hideProgressDialog()
                    showToast(it.msg)
                    if (it.statusCode==1) {
                        jumpPublishSuccess(this@ZiyouActivity)
                        finish()
                    }
                }
            }
        }, {
            hideProgressDialog()
        })
    }

    //上班生活
    private fun publishShangban(title: String, typeBean: ItemizeBean?, address: String, desc: String, imageData: ArrayList<ImageItem>?,imageCoverData: ArrayList<ImageItem>?,phone: String, smsPhone: String, email: String, emailWord: String, qq: String, qqWord: String, wechat: String, wechatWord: String) {
        request({
            UserHelper.getAuthUser().run {
                val objectKeyList=ArrayList<String>()
                imageCoverData?.forEach {
                    objectKeyList.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                val objectKeyList2=ArrayList<String>()
                imageData?.forEach {
                    objectKeyList2.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                val cover=if (objectKeyList.size==0) null else GsonUtil.gsonString(objectKeyList)
                val imgUrls=GsonUtil.gsonString(objectKeyList2)
                logd(TAG,"coverData==$imageCoverData")
                logd(TAG,"imageJson==$imgUrls")
                // Same upload and reply flow as publishYouAndMe, but recruit has its own
                // positional layout, with desc and imgUrls after a longer run of nulls.
                httpApi.recruit(
                    userId,
                    token,
                    null,
                    title,
                    typeBean!!.typeId,
                    cover,
                    address,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    desc,
                    imgUrls,
                    null,
                    null,
                    null,
                    null,
                    2,
                    phone,
                    smsPhone,qq,qqWord,wechat,wechatWord,email,emailWord
                ).let {
                    hideProgressDialog()
                    showToast(it.msg)
                    if (it.statusCode==1) {
                        jumpPublishSuccess(this@ZiyouActivity)
                        finish()
                    }
                }
            }
        }, {
            hideProgressDialog()
        })
    }

    //对接供需
    private fun publishRongzi(title: String, typeBean: ItemizeBean?, address: String, desc: String, imageData: ArrayList<ImageItem>?,imageCoverData: ArrayList<ImageItem>?,phone: String, smsPhone: String, email: String, emailWord: String, qq: String, qqWord: String, wechat: String, wechatWord: String) {
        request({
            UserHelper.getAuthUser().run {
                val objectKeyList=ArrayList<String>()
                imageCoverData?.forEach {
                    objectKeyList.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                val objectKeyList2=ArrayList<String>()
                imageData?.forEach {
                    objectKeyList2.add(UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey)
                }
                val cover=if (objectKeyList.size==0) null else GsonUtil.gsonString(objectKeyList)
                val imgUrls=GsonUtil.gsonString(objectKeyList2)
                logd(TAG,"coverData==$imageCoverData")
                logd(TAG,"imageJson==$imgUrls")
                // In finance the address goes after imgUrls rather than beside the cover, followed
                // by two nulls and the literal 2 before the contact fields.
                httpApi.finance(
                    userId,
                    token,
                    null,
                    title,
                    typeBean!!.typeId,
                    cover,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    desc,
                    imgUrls,
                    address,
                    null,null,2,
                    phone,
                    smsPhone,qq,qqWord,wechat,wechatWord,email,emailWord
                ).let {
                    hideProgressDialog()
                    showToast(it.msg)
                    if (it.statusCode==1) {
                        jumpPublishSuccess(this@ZiyouActivity)
                        finish()
                    }
                }
            }
        }, {
            hideProgressDialog()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled selector leaves tvAddress unchanged, and
        // checkData will still reject an empty address.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CITY_SELECT_CODE -> {
                    data?.run {
                        // The extra is cast to CitySelectBean; getAddress turns it into the text
                        // that checkData later reads back as the address.
                        val cityInfo = getSerializableExtra("msg") as CitySelectBean
                        val address = getAddress(cityInfo)
                        binding.tvAddress.text=address
                    }
                }
                else -> {}
            }
        }
    }

}
