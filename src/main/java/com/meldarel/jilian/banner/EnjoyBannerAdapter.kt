/*
 * Supplies banner pages that load each string in the data list into a rounded image with Glide.
 * Each holder is inflated once from the banner_image layout and then reused, and binding only
 * swaps the image shown.
 */
package com.meldarel.jilian.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.meldarel.jilian.R
import com.youth.banner.adapter.BannerAdapter

class EnjoyBannerAdapter(data: List<String>) : BannerAdapter<String, EnjoyBannerAdapter.ViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because the banner's RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.banner_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: String, position: Int, size: Int) {
        // Glide ties the load to the item view, so a recycled holder's earlier request is replaced
        // by this one.
        Glide.with(holder.itemView).load(data).into(holder.cover)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: RoundedImageView = itemView.findViewById(R.id.iv_cover)
    }
}
