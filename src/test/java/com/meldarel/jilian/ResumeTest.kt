/*
 * Has one account publish a job post and, as a second user without a resume, opens it from the
 * work channel, which starts the resume form. The test fills sex, birthday and education through
 * pickers, adds one education entry and one work entry on their own screens, sets the wanted job
 * and salary, and submits; the post's detail screen then opens. It finally reads the resume back
 * from the backend and checks its main fields and both entries.
 */
package com.meldarel.jilian

import android.app.Activity
import com.google.gson.JsonParser
import com.meldarel.jilian.activity.PublishResumeActivity
import com.meldarel.jilian.activity.WorkingLifeInfoActivity
import com.meldarel.jilian.activity.YouAndMeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J22: a job seeker's resume with an education and a work entry, asked for before a job post opens. */
class ResumeTest : PublishTest() {
    @Test
    fun resumeWithEducationAndWork() {
        val boss = loggedIn("13900000002", "老板")
        // The post is created straight through the backend with the boss account's token, before
        // started() logs in the user the rest of the test acts as.
        val job = JsonParser.parseString(post("release/recruit", "userId" to boss.userId, "token" to boss.token,
            "title" to "招店员", "type" to 702, "addr" to "北京", "form" to 1)).asJsonObject["data"].asInt
        val main = started()
        tap(main, "上班生活")
        val channel: YouAndMeActivity = next(main)
        waitUntil("the post") { "招店员" in texts(channel) }
        tap(channel, "招店员")
        waitUntil("the resume asked for") { shadowOf(channel).peekNextStartedActivity() != null }
        val form: PublishResumeActivity = next(channel)
        click(form, R.id.ll_sex)
        pick(1)
        click(form, R.id.ll_birthday)
        pick()
        click(form, R.id.ll_learn)
        pick(5)
        click(form, R.id.ll_learning)
        // The education entry is edited on its own screen, taken as the activity the form starts
        // next, and saved with bt_save before the work entry is opened.
        val learning: Activity = next(form)
        type(learning, R.id.et_school, "浙江大学")
        type(learning, R.id.et_learn, "学士")
        type(learning, R.id.et_major, "计算机")
        click(learning, R.id.tv_admission_time)
        pick()
        click(learning, R.id.tv_graduation_time)
        pick()
        type(learning, R.id.et_desc, "四年")
        click(learning, R.id.bt_save)
        click(form, R.id.ll_work)
        val work: Activity = next(form)
        type(work, R.id.et_company, "小店")
        type(work, R.id.et_post, "店长")
        click(work, R.id.tv_entry_time)
        pick()
        click(work, R.id.tv_quit_time)
        pick()
        click(work, R.id.tv_salary_type)
        pick(0)
        click(work, R.id.tv_salary)
        pick(4, 9)
        type(work, R.id.et_desc, "管门店")
        click(work, R.id.bt_save)
        type(form, R.id.et_post, "店员")
        click(form, R.id.ll_expected_salary)
        pick(5, 11)
        click(form, R.id.bt_submit)
        // The resume counts as sent once the form finishes; the detail screen of the job post is
        // what it must open next.
        waitUntil("the resume") { form.isFinishing }
        next<WorkingLifeInfoActivity>(form)

        val resume = JsonParser.parseString(post("release/selRecruitUser", "userId" to me.userId, "token" to me.token))
            .asJsonObject["data"].asJsonObject
        assertEquals("2 6 店员 6K 10K", listOf("sex", "education", "jobTitleName", "minSalary", "maxSalary")
            .joinToString(" ") { resume[it].asString })
        val school = resume["userEducationList"].asJsonArray.single().asJsonObject
        assertEquals("浙江大学 学士", school["school"].asString + " " + school["education"].asString)
        // The admission date was picked, but the stored entry is expected to carry no
        // admissionTime field.
        assertFalse(school.has("admissionTime"))
        val office = resume["userWorkList"].asJsonArray.single().asJsonObject
        // A work entry's salary comes back as one hyphenated range string, unlike the resume's own
        // separate minSalary and maxSalary.
        assertEquals("小店 店长 5K-8K 0", listOf("office", "jobTitle", "salary", "salaryType").joinToString(" ") { office[it].asString })
    }
}
