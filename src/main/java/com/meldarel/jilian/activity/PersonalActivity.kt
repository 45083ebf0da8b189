/*
 * Shows the signed-in user's profile. On start, and again on retry, it fetches the user record
 * with the stored id and token, loads the avatar and wraps a long nickname onto two lines. It then
 * fills a three-column grid with the user's counters. The row click handlers only pass a 0 or 1 to
 * other screens' launch helpers, and jumpPersonal opens this screen from any Context.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.meldarel.gongxiang.base.BaseActivity
import com.meldarel.gongxiang.ex.httpApi
import com.meldarel.gongxiang.itemdecoration.GridItemDecoration
import com.meldarel.jilian.adapter.PersonalAdapter
import com.meldarel.jilian.bean.PersonalBean
import com.meldarel.jilian.bean.UserBean
import com.meldarel.jilian.databinding.ActivityPersonalBinding
import com.meldarel.jilian.utils.UserHelper
import com.zendavia.base.ex.showLight

class PersonalActivity : BaseActivity() {
    /**
     * Reading binding the first time inflates the layout and sets it as the content view, so the
     * first access in initView is what puts the layout on screen.
     */
    val binding by lazy {
        ActivityPersonalBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    lateinit var adapter: PersonalAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLight(binding.toolbar.vStatus)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(GridItemDecoration(3, 15))
        adapter = PersonalAdapter()
        binding.recyclerView.adapter = adapter
        initData()
        binding.llMySeeHer.setOnClickListener {
            jumpSee(0)
        }
        binding.llHerSeeMine.setOnClickListener {
            jumpSee(1)
        }
        binding.llMinCommon.setOnClickListener {
            jumpCommon(this, 0)
        }
        binding.llHerCommon.setOnClickListener {
            jumpCommon(this, 1)
        }
        binding.llMinZan.setOnClickListener {
            jumpZan(this, 0)
        }
        binding.llHerZan.setOnClickListener {
            jumpZan(this, 1)
        }
    }

    override fun retryData() {
        initData()
    }

    private fun initData() {
        request {
            val authUser = UserHelper.getAuthUser()
            val bean: UserBean =
                httpApi.getUserInfo(authUser.userId, authUser.token).apiData()
            Glide.with(this@PersonalActivity).load(bean.headImage).into(binding.ivAvatar)
            var name = bean.nickName
            // Names longer than 13 characters get a line break after the 13th character; a
            // 20-character name becomes its first 13 characters, a newline, then the remaining 7.
            if (bean.nickName.length > 13) {
                val builder = SpannableStringBuilder(bean.nickName.substring(0, 13))
                builder.append("\n")
                builder.append(bean.nickName.substring(13, bean.nickName.length))
                name = builder.toString()
            }
            binding.tvName.text = name
            binding.tvId.text = "ID：${bean.userId}"
            val arrayList = ArrayList<PersonalBean>()
            arrayList.add(PersonalBean("${bean.deal}", "成交次数"))
            arrayList.add(PersonalBean("${bean.getNegativeComment}", "差评次数"))
            arrayList.add(PersonalBean("${bean.getPraise}", "好评次数"))
            arrayList.add(PersonalBean("${bean.revoke}", "撤单次数"))
            // A fifth, blank entry follows the four counters, so the three-column grid holds five
            // cells: one full row of three and a second row of two.
            arrayList.add(PersonalBean("", ""))
            adapter.setList(arrayList)
        }
    }
}

//跳转到个人中心页
fun Context.jumpPersonal() {
    startActivity(Intent(this, PersonalActivity::class.java))
}
