/*
 * Holds the cover image and the delete icon of one grid cell, looked up once when the holder is
 * created.
 */
package com.meldarel.jilian.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meldarel.jilian.R

class NineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val cover: ImageView = itemView.findViewById(R.id.cover)

    val ivDelete: ImageView = itemView.findViewById(R.id.iv_delete)
}
