/*
 * Has a second account publish one recruiting and one job-wanted post, then, as a logged-in user
 * without a resume, filters the work channel to recruiting posts and opens one. The first tap must
 * start the resume form; once the user's resume is sent to the backend, the same tap starts the
 * post's detail screen, which must show the title and stay open.
 */
package com.meldarel.jilian

import android.view.View
import com.meldarel.jilian.activity.PublishResumeActivity
import com.meldarel.jilian.activity.WorkingLifeInfoActivity
import com.meldarel.jilian.activity.YouAndMeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J21: recruitment posts filtered by the ShanbanPopuWindow; a post opens only once I have a resume. */
class RecruitTest : ListAppTest() {
    @Test
    fun filterAndOpenWithResume() {
        val other = publisher()
        // The two posts differ in form, 1 and 2, which the recruiting filter is expected to split;
        // their titles are what the waits below look for.
        other.publish("release/recruit", "title" to "招聘安卓工程师", "type" to 701, "addr" to "杭州", "form" to 1,
            "minSalary" to "8000", "maxSalary" to "12000", "amountType" to 1, "salaryType" to 1, "sex" to 3, "issue" to 1)
        other.publish("release/recruit", "title" to "求职门店店长", "type" to 702, "addr" to "宁波", "form" to 2,
            "minSalary" to "6000", "maxSalary" to "7000", "amountType" to 1, "salaryType" to 1, "sex" to 1, "issue" to 1)
        val me = loggedIn()
        val main = startApp()
        tap(main, "上班生活")
        val channel: YouAndMeActivity = next(main)
        waitUntil("the posts") { texts(channel).containsAll(listOf("招聘安卓工程师", "求职门店店长")) }

        tap(channel, "筛选")
        // The recruiting option and then the confirm button are looked up in the window on top
        // after the filter tap, in that order.
        topWindow().findViewById<View>(R.id.rl_zhaopin).performClick()
        topWindow().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("the recruiting posts only") { "求职门店店长" !in texts(channel) }

        tap(channel, "招聘安卓工程师")
        waitUntil("the resume asked for") { shadowOf(channel).peekNextStartedActivity() != null }
        // nextStartedActivity takes the queued intent off the queue, so the later peek sees only
        // the start caused by the second tap.
        assertEquals(PublishResumeActivity::class.java.name, shadowOf(channel).nextStartedActivity.component!!.className)

        me.send("release/recruitUser", "sex" to 1, "birth" to "1995-05-01", "education" to 6, "jobTitleName" to "安卓开发",
            "minSalary" to "9000", "maxSalary" to "11000", "desc" to "五年经验", "image" to "[]",
            "userEducationList" to "[]", "userWorkList" to "[]")
        tap(channel, "招聘安卓工程师")
        waitUntil("the post opened") { shadowOf(channel).peekNextStartedActivity() != null }
        val info: WorkingLifeInfoActivity = next(channel)
        waitUntil("the post") { "招聘安卓工程师" in texts(info) }
        assertFalse(info.isFinishing)
    }
}
