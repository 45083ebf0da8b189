/*
 * Shows a focusable popup that closes on outside touches and lists PopuListBean rows in a vertical
 * RecyclerView through PopuListAdapter. Picking a row marks it as the only selected bean, redraws
 * the list, reports that bean to PopuItemListener and closes the popup. Tapping view v only closes
 * it. The select flags change on the caller's own bean objects.
 */
package com.meldarel.jilian.popu

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldarel.gongxiang.itemdecoration.LinearItemDecoration
import com.meldarel.jilian.R
import com.zendavia.base.popu.BasePopupWindow

class ListPopuWindow(
    context: FragmentActivity,
    mItems: MutableList<PopuListBean>,
    listener: PopuItemListener,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : BasePopupWindow(width, height) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.popu_list, null)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isOutsideTouchable = true
    }

    /**
     * These lookups come after the first init block because Kotlin runs initializers in
     * declaration order; placed earlier, they would read contentView before it is inflated.
     */
    private val recyclerView: RecyclerView = contentView.findViewById(R.id.recyclerView)
    private val v: View = contentView.findViewById(R.id.v)

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(LinearItemDecoration(1, 0))
        val adapter = PopuListAdapter()
        recyclerView.adapter = adapter
        adapter.setList(mItems)
        // Clearing every flag first leaves exactly one bean selected; clicking position 2 leaves
        // only item 2 marked.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            baseQuickAdapter.data.forEach { (it as PopuListBean).select = false }
            (baseQuickAdapter.data[position] as PopuListBean).select = true
            baseQuickAdapter.notifyDataSetChanged()
            listener.onItemClick(baseQuickAdapter.data[position] as PopuListBean)
            dismiss()
        }

        v.setOnClickListener {
            dismiss()
        }


    }


    interface PopuItemListener {
        fun onItemClick(bean: PopuListBean)
    }
}
