package com.dorritor.ja.catalogue.optout.view.mobile.withdrawn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker3
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Shown once the app membership is withdrawn, and at every start after that: the app can no
 * longer be used, so back closes the task.
 */
class WithdrawnActivity : AppCompatActivity(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdrawn)
    }

    override fun onBackPressed() {
        finishAndRemoveTask()
    }
}
