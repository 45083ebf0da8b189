/*
 * Shows one NewsBean that arrives in the "msg" extra, with the avatar loaded through Glide and the
 * name, time, title and content shown as text.
 */
package com.meldarel.jilian.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.jilian.bean.NewsBean
import com.meldarel.jilian.databinding.ActivityNewsInfoBinding
import com.zendavia.base.ex.showDark

class NewsInfoActivity : BaseActivity() {

    val binding by inflate<ActivityNewsInfoBinding>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showDark(binding.toolbar.vStatus)
        // jumpNews stores the bean under this key, and the cast throws if the extra is missing or
        // has another type.
        val news = intent.getSerializableExtra("msg") as NewsBean
        Glide.with(this).load(news.headImage).into(binding.ivAvatar)
        binding.tvName.text = news.nickName
        binding.tvTime.text = news.createTime
        binding.tvTitle1.text = news.title
        binding.tvContent.text = news.content

    }
}
