/*
 * Drives a grid of ImageItem cells that ends with an add tile. Image cells show a delete icon, and
 * the add tile reports taps through OnItemClickListener. All state lives in itemData; every change
 * to it refreshes the whole list, so each cell is bound again with its current position.
 */
package com.meldarel.jilian.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meldarel.jilian.R
import com.ypx.imagepicker.bean.ImageItem
import com.zendavia.base.utils.logd

class NineImageAdapter :
    RecyclerView.Adapter<NineViewHolder>() {


    private var listener: OnItemClickListener? = null

    /**
     * JvmName stops this setter from clashing on the JVM with the setMaxCount function; itemData's
     * getter and getItemData are handled the same way.
     */
    @set:JvmName("assignMaxCount")
    var maxCount = 6

    @get:JvmName("itemDataList")
    val itemData = ArrayList<ImageItem>()

    fun getItemData() = itemData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NineViewHolder {
        return NineViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_nine_image, parent, false)
        )
    }

    /**
     * The add tile appears only below maxCount; with maxCount 6, three images give four cells and
     * six images give six.
     */
    override fun getItemCount(): Int = when {
        itemData.isEmpty() -> {
            1
        }
        itemData.size >= maxCount -> {
            itemData.size
        }
        else -> {
            itemData.size + 1
        }
    }

    override fun onBindViewHolder(holder: NineViewHolder, position: Int) {
        val itemView = holder.itemView

        if (itemData.size > position) {
            val item = itemData[position]
            logd("imageItem", "imageItem.Url==${item.imageUrl}")
            // Prefer the remote URL, then the local path, then the content uri
            val urlImage: Any? =
                when {
                    !item.imageUrl.isNullOrEmpty() -> {
                        item.imageUrl
                    }
                    !item.path.isNullOrEmpty() -> {
                        item.path
                    }
                    else -> {
                        item.uri
                    }
                }
            urlImage?.let {
                Glide.with(itemView.context)
                    .load(urlImage)
                    .into(holder.cover)
            }
            holder.ivDelete.visibility = View.VISIBLE
            // Removes any add-tile click left on a recycled view, so tapping an image cell does
            // nothing.
            itemView.setOnClickListener(null)
        } else {
            holder.ivDelete.visibility = View.GONE
            holder.cover.setImageResource(R.mipmap.ic_add_image)
            // Here position equals itemData.size, the index the next picked image would take.
            itemView.setOnClickListener {
                listener?.onItemClick(position)
            }
        }
        // Removes the index captured at bind time; notifyDataSetChanged binds every cell again, so
        // later captures match the shifted list.
        holder.ivDelete.setOnClickListener {
            if (itemData.size > position) {
                itemData.removeAt(position)
                notifyDataSetChanged()
            }
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /**
     * A null list is ignored and leaves the current images in place.
     */
    fun setList(items: ArrayList<ImageItem>?) {
        items?.let {
            itemData.clear()
            itemData.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends without a cap; once past maxCount, getItemCount returns the full size, so every
     * image stays shown.
     */
    fun addData(items: ArrayList<ImageItem>) {
        itemData.addAll(items)
        notifyDataSetChanged()
    }

}
