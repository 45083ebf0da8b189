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
        // The cast throws if "msg" is missing or not a NewsBean, so open this screen through
        // jumpNews.
        val intent = intent.getSerializableExtra("msg") as NewsBean
        // Glide ties the load to this activity's lifecycle.
        Glide.with(this).load(intent.headImage).into(binding.ivAvatar)
        binding.tvName.text = intent.nickName
        binding.tvTime.text = intent.createTime
        binding.tvTitle1.text = intent.title
        binding.tvContent.text = intent.content

    }
}
