/*
 * Collects a text review, a 1–3 star choice and up to five picked images for one goods item, then
 * submits them. initView reads the goods id, modular and order id from the launching intent, and
 * wires the image grid and the confirm button. saveData uploads each chosen image, turns the
 * returned object keys into JSON and sends everything in one comment call. On a success status it
 * posts EvaluateSuccessEvent with the goods id and closes the screen.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.meldarel.gongxiang.api.oss.UploadHelper
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.getHttpApi
import com.meldarel.jilian.R
import com.meldarel.jilian.adapter.NineImageAdapter
import com.meldarel.jilian.adapter.OnItemClickListener
import com.meldarel.jilian.databinding.ActivityEvaluateBinding
import com.meldarel.jilian.event.EvaluateSuccessEvent
import com.meldarel.jilian.utils.UserHelper
import com.meldarel.youxuan.utils.image.imageTypes
import com.meldarel.youxuan.utils.image.pickMulti
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.zendavia.base.ex.hideSoftInput
import com.zendavia.base.ex.showLight
import com.zendavia.base.utils.GsonUtil
import com.zendavia.base.utils.showToast
import org.greenrobot.eventbus.EventBus

/**
 * 评价
 */
class EvaluateActivity : BaseActivity() {
   
    /**
     * Lazy, so the layout is inflated and set as content the first time binding is touched, which
     * initView does on its first line.
     */
    val binding: ActivityEvaluateBinding by lazy {
        ActivityEvaluateBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Filled from intent extras in initView; 0 is used when an extra is absent.
     */
    var goodsId = 0
    var modular = 0
    var orderId: String? = null
    /**
     * Assigned in initView, which must run before saveData or the picker callback reads it.
     */
    lateinit var coverAdapter: NineImageAdapter

    override fun initView(savedInstanceState: Bundle?) {
        showLight(binding.toolbar.vStatus)
        // These keys must match the ones jumpEvaluate writes.
        goodsId = intent.getIntExtra("msg", 0)
        modular = intent.getIntExtra("msg1", 0)
        orderId = intent.getStringExtra("msg2")

        binding.toolbar.setNavigationOnClickListener { finish() }


        coverAdapter = NineImageAdapter()
        // pickMulti below is also given 5, so the grid and the picker share the same limit.
        coverAdapter.maxCount = 5
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = coverAdapter
        coverAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Hides the keyboard before the picker opens.
                binding.recyclerView.hideSoftInput()
                showCoverLoadImage()
            }
        })

        binding.btConfirm.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        val content = binding.etContent.text.toString()
        // Maps the checked radio button to a star count; with nothing checked or an unknown id it
        // falls back to 1, while rb3 gives 3.
        val star = when (binding.rg.checkedRadioButtonId) {
            R.id.rb1 -> 1
            R.id.rb2 -> 2
            R.id.rb3 -> 3
            else -> 1
        }
        // Only an empty string is rejected; text of only spaces is sent.
        if (content.isEmpty()) {
            showToast(R.string.please_input_content)
            return
        }
        // The picked images are read once here, before the request block runs.
        val coverImages = coverAdapter.itemData
        showProgressDialog(R.string.uploading)
        request({
            val userBean = UserHelper.getAuthUser()
            val coverList = ArrayList<String>()
            // Images upload one after another, so coverList keeps the grid order; a null list
            // means no uploads.
            coverImages?.forEach {
                val response = UploadHelper.upload(it.path, it.mimeType)
                coverList.add(response.putObjectRequest.objectKey)
            }
            val coverJson =
                if (coverList.size == 0) null else GsonUtil.gsonString(coverList)
            val resBean = getHttpApi().commentNews(
                userBean.userId,
                userBean.token,
                goodsId,
                goodsId,
                content,
                coverJson,
                star,
                orderId,
                modular
            )

            hideProgressDialog()
            showToast(resBean.msg)
            // Only status 1 counts as success; subscribers to EvaluateSuccessEvent receive the
            // goods id.
            if (resBean.statusCode == 1) {
                EventBus.getDefault().post(EvaluateSuccessEvent(goodsId))
                finish()
            } else {
                showToast(resBean.msg)
            }
        }, { _ ->
            hideProgressDialog()
        })
    }

    private fun showCoverLoadImage() {
        // Passes the current grid items and the limit of 5 to the picker.
        pickMulti(
            this,
            5,
            coverAdapter.itemData,
            imageTypes,
            object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    // A null result leaves the grid unchanged; otherwise the picked list replaces
                    // it.
                    if (items != null) {
                        coverAdapter.setList(items)
                    }
                }

                override fun onPickFailed(error: PickerError?) {
                }
            },
        )
    }

}
