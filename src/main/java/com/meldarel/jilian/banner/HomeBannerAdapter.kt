/*
 * Shows banner pages that alternate between two bundled images by position and never read the
 * supplied strings. The list only decides how many pages exist. Each holder inflates banner_image,
 * and binding picks the drawable from the position's parity.
 */
package com.meldarel.jilian.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.meldarel.jilian.R
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(data: List<String>) :
    BannerAdapter<String, HomeBannerAdapter.ViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.banner_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: String, position: Int, size: Int) {
        // Even positions get ic_banner_2 and odd ones get ic_home_banner1, so position 0 shows
        // ic_banner_2 and position 3 shows ic_home_banner1.
        when (position % 2) {
            0 -> holder.cover.setImageResource(R.mipmap.ic_banner_2)
            else -> holder.cover.setImageResource(R.mipmap.ic_home_banner1)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: RoundedImageView = itemView.findViewById(R.id.iv_cover)
    }
}
