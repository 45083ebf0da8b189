package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent

/**
 * recruitId is sent under the extra key "lifeId".
 */
fun Context.jumpPublishResume(recruitId: Int) {
    startActivity(
        Intent(this, PublishResumeActivity::class.java).putExtra(
            "lifeId",
            recruitId
        )
    )
}
