/*
 * Shows ForceUpdateFragment as the only root of a FragNavController and does not let back navigate
 * away: pressing back closes the whole task. ConsentRepository is enabled in onCreate and disabled
 * in onDestroy, so it stays enabled for exactly this activity's lifetime. The controller is
 * exposed as analyticsTracker, and its state is saved with the activity's so that initialize can
 * restore it when the activity is recreated.
 */
package com.dorritor.ja.catalogue.view.mobile.forceupdate

import android.os.Bundle
import com.dorritor.sg.catalogue.R
import consent.ConsentRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.forceupdate.ui.ForceUpdateFragment
import javax.inject.Inject
import com.ncapdevi.fragnav.FragNavController
import app.injection.AnalyticsProvider
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector

class ForceUpdateActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var fragNavController: FragNavController

    override val analyticsTracker: FragNavController get() = fragNavController

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_force_update)

        // The controller attaches fragments to R.id.fragment_container, which exists only after
        // setContentView has inflated the layout.
        val controller = FragNavController(supportFragmentManager, R.id.fragment_container)
        controller.rootFragments = listOf(ForceUpdateFragment())
        // On first launch savedInstanceState is null and the root is added fresh; on recreation
        // the controller restores the stack it wrote in onSaveInstanceState.
        controller.initialize(savedInstanceState = savedInstanceState)
        // Assigned only after setup; reading analyticsTracker earlier throws because the field
        // is lateinit.
        fragNavController = controller

        ConsentRepository.getInstance().setEnabled(true)

    }

    override fun onBackPressed() {
        // Back never pops. finishAndRemoveTask ends this activity and also removes its task, so
        // the user cannot return to any screen behind it.
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        // Undoes the enable from onCreate before the activity is torn down.
        ConsentRepository.getInstance().setEnabled(false)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the controller's entries go into the same bundle that onCreate later
        // passes to initialize.
        fragNavController.onSaveInstanceState(outState)
    }
}
