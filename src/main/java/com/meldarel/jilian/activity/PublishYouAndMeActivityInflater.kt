package com.meldarel.jilian.activity

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.meldarel.jilian.databinding.ActivityPublishYouAndMeBinding

// Inflates the binding and sets its root as the activity's content view.
class PublishYouAndMeActivityInflater(private val activity: Activity) : (() -> ViewBinding) {
    /**
     * Each call inflates a fresh binding and replaces the content view, so call it once per
     * activity.
     */
    override fun invoke(): ViewBinding {
        val binding = ActivityPublishYouAndMeBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        return binding
    }
}
