/*
 * Full-screen, swipeable image viewer. The launch helper packs a list of image paths or URLs and a
 * start index into the Intent. initView reads them back, builds a pager whose pages are zoomable
 * PhotoViews filled by Glide, and then moves to the start page. Tapping any image closes the
 * screen.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.databinding.ActivityPreviewImageBinding

class PreviewImageActivity : BaseActivity() {
    val binding by lazy {
        ActivityPreviewImageBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        // The list must arrive under "msg" as a serializable ArrayList of strings, which
        // jumpPreviewImage supplies; the position defaults to 0 when absent.
        val list = intent.getSerializableExtra("msg") as ArrayList<String>
        val position = intent.getIntExtra("position", 0)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            // Each page is a new PhotoView that is added to the container and returned as the page
            // key, which is why isViewFromObject compares by identity and destroyItem removes that
            // same object as a View.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                val view = PhotoView(getInstance())
                view.layoutParams = params
                container.addView(view)
                Glide.with(view).load(list[position]).into(view)
                view.setOnClickListener {
                    getInstance().finish()
                }
                return view
            }

            override fun getCount(): Int = list.size
        }
        // Set after the adapter is attached so the pager has pages to move to.
        binding.viewPager.currentItem = position
    }
}

fun Context.jumpPreviewImage(imageList: ArrayList<String>, position: Int = 0) {
    startActivity(
        Intent(this, PreviewImageActivity::class.java)
            .putExtra("msg", imageList)
            .putExtra("position", position)
    )
}
