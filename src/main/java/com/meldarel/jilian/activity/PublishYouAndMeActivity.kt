/*
 * Form for publishing a post with two image grids, a type taken from the SHINISHIWO itemize list,
 * a city from the selector, and contact fields. Submit runs checkData, which validates the views
 * and then, inside request, uploads each picked file to OSS and posts the resulting object keys
 * with the text fields to youAndMe. The chosen type is kept in tvType's tag and the address in
 * tvAddress's text, so checkData reads both back from the views. Status 1 opens the success page
 * and closes this screen, and the error lambda hides the progress dialog.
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
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.adapter.OnItemClickListener
import com.meldarel.jilian.bean.CitySelectBean
import com.meldarel.jilian.bean.ItemizeBean
import com.meldarel.jilian.databinding.ActivityPublishYouAndMeBinding
import com.meldarel.jilian.utils.ItemizeHelper
import com.meldarel.jilian.utils.SHINISHIWO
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
import com.zendavia.base.utils.showToast

/**
 * 发布是你是我 (template post, issue 1)
 */
class PublishYouAndMeActivity : BaseActivity(), View.OnClickListener {

    // Each access after the first returns the same binding; the first sets it as the content view.
    val binding by inflate<ActivityPublishYouAndMeBinding>()

    /**
     * Description images, capped at 10, whose uploaded keys become the images field.
     */
    lateinit var adapter: NineImageAdapter
    /**
     * Cover images, capped at 5, whose uploaded keys become the cover field.
     */
    lateinit var coverAdapter: NineImageAdapter

    /**
     * Request code for the city selector, matched in onActivityResult.
     */
    val CITY_SELECT_CODE = 1

    /**
     * Wires the back arrow, the status bar, both image grids, and the type, address and submit
     * rows, which all go to onClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(this, binding.toolbar.vStatus)
        initRecyclerView()
        binding.llType.setOnClickListener(this)
        binding.llAddress.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        binding.rvCover.layoutManager = GridLayoutManager(this, 4)
        coverAdapter = NineImageAdapter()
        // The cap here matches the pick count passed in the listener below.
        coverAdapter.maxCount = 5
        binding.rvCover.adapter = coverAdapter
        coverAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvCover)
                // A tap on any position opens the picker seeded with the current covers.
                pickImages(coverAdapter, 5)
            }
        })

        binding.rvDesc.layoutManager = GridLayoutManager(this, 4)
        adapter = NineImageAdapter()
        // The cap here matches the pick count of 10 passed below.
        adapter.maxCount = 10
        binding.rvDesc.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                hideSoftInput(binding.rvDesc)
                pickImages(adapter, 10)
            }
        })
    }

    // The picked list replaces the adapter's images; a cancelled or failed pick keeps them.
    private fun pickImages(target: NineImageAdapter, count: Int) =
        pickMulti(this, count, target.getItemData(), imageTypes,
            object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    target.setList(items)
                }

                override fun onPickFailed(error: PickerError?) {
                }
            })

    /**
     * The keyboard is hidden first for every clicked view.
     */
    override fun onClick(v: View) {
        hideSoftInput(v)
        when (v.id) {
            // The chosen city returns through onActivityResult under CITY_SELECT_CODE.
            R.id.ll_address -> jumpCitySelector(this, CITY_SELECT_CODE)

            R.id.ll_type -> {
                // Returns without opening the picker when getItemize2Id gives null or has no
                // itemizeList.
                val itemizeList = ItemizeHelper.getItemize2Id(SHINISHIWO)?.itemizeList ?: return
                showOptionsPicker(this, itemizeList.map { it.name }, null, null,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        binding.tvType.text = itemizeList[options1].name
                        // The chosen ItemizeBean goes into the tag, and checkData reads its typeId
                        // from there; a null tag means no type has been chosen.
                        binding.tvType.tag = itemizeList[options1]
                    })
            }

            R.id.bt_submit -> checkData()
        }
    }

    /**
     * Checks run in this order: title, type, address, then at least one contact. The first failure
     * shows its toast and stops, and desc and both image lists are optional. For example, a title,
     * a type, an address and only a phone word passes, while the same form with only an email word
     * stops at the contact check.
     */
    private fun checkData() {
        val title = binding.etTitle.text.toString()
        // The nullable cast gives null when nothing was picked, which the type check below
        // catches.
        val type = binding.tvType.tag as ItemizeBean?
        val address = binding.tvAddress.text.toString()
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
        // Only phone, phoneWord, email, qq or wechat counts here; emailWord, qqWord or wechatWord
        // alone does not.
        if (phone.isEmpty() && phoneWord.isEmpty() && email.isEmpty() && qq.isEmpty() && wechat.isEmpty()) {
            showToast(this, getString(R.string.please_input_contract))
            return
        }

        // Shown before the request; both the status branch and the error lambda hide it.
        showProgressDialog()

        request({
            val bean = UserHelper.getAuthUser()
            // Files upload one at a time, in list order; only the object keys are posted.
            val coverKeys = coverData.map { UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey }
            val imageKeys = data.map { UploadHelper.upload(it.path, it.mimeType).putObjectRequest.objectKey }

            // images is sent even when empty, as the JSON text of an empty list, and issue is
            // fixed at 1.
            val baseBean = getHttpApi(this).youAndMe(
                userId = bean.userId,
                token = bean.token,
                title = title,
                type = type.typeId,
                // Zero covers send null rather than "[]".
                cover = if (coverKeys.isEmpty()) null else GsonUtil.gsonString(coverKeys),
                addr = address,
                desc = desc,
                images = GsonUtil.gsonString(imageKeys),
                issue = 1,
                phone = phone,
                message = phoneWord,
                qq = qq,
                qqCommand = qqWord,
                wechat = wechat,
                wechatCommand = wechatWord,
                email = email,
                emailCommand = emailWord
            )

            hideProgressDialog()
            // The backend's message is shown whatever the status.
            showToast(this, baseBean.msg)
            // Only statusCode 1 counts as published; any other status leaves the form open for
            // another submit.
            if (baseBean.statusCode == 1) {
                jumpPublishSuccess(this)
                finish()
            }
        }, {
            // The failure path only hides the dialog.
            hideProgressDialog()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass; a cancelled selector or another request code leaves the
        // address as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == CITY_SELECT_CODE && data != null) {
            // The selector returns a CitySelectBean under "msg", and getAddress turns it into the
            // text that checkData requires to be non-empty.
            binding.tvAddress.text = getAddress(data.getSerializableExtra("msg") as CitySelectBean)
        }
    }
}
