/*
 * Binds each image address to a RoundedImageView row. convert first clears any earlier Glide load
 * on the recycled view. Once the row has been laid out, it loads the bitmap at its original size,
 * showing a fifth-size thumbnail first, and resizes the view to the row's width with a
 * proportional height. The click listener copies the adapter's whole list and opens the preview at
 * the tapped row.
 */
package com.meldarel.jilian.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.meldarel.jilian.R
import com.meldarel.jilian.activity.jumpPreviewImage
import com.zendavia.base.utils.logd

/**
 * Description images, each at the full row width; a tap opens the preview.
 */
class DescImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_desc_image) {
    val TAG = javaClass.simpleName

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<RoundedImageView>(R.id.iv_cover)
        // Clearing first drops a pending load left from the view's earlier item, so a recycled row
        // does not show, or resize to, the old image.
        Glide.with(holder.itemView).clear(imageView)
        // Loads one row's image at full size and makes the row open the preview; posted so that
        // the row has its width.
        holder.itemView.post {

            Glide.with(holder.itemView)
                .asBitmap()
                .load(item)
                .override(Target.SIZE_ORIGINAL)
                .thumbnail(0.2f)
                // Scales the loaded image to the item width, keeping its aspect ratio.
                .into(object : CustomViewTarget<RoundedImageView, Bitmap>(imageView) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The ratio of bitmap width to row width divides the height. For example,
                        // a 2000×3000 bitmap in a 1000-px row gives resize 2.0 and a view 1000 px
                        // wide and 1500 px tall.
                        val resize = resource.width / holder.itemView.width.toFloat()
                        if (imageView.parent is LinearLayout) {
                            logd(TAG, "resource.width==" + resource.width + "resize===" + resize)
                            imageView.setImageBitmap(resource)
                            // The new params are LinearLayout's, which is why they are set only
                            // under the LinearLayout check above.
                            imageView.layoutParams = LinearLayout.LayoutParams(
                                holder.itemView.width,
                                (resource.height / resize).toInt()
                            )
                        }
                    }
                })

            holder.itemView.setOnClickListener {
                val imgList = ArrayList<String>()
                imgList.addAll(data)
                context.jumpPreviewImage(imgList, holder.absoluteAdapterPosition)
            }
        }
    }
}
