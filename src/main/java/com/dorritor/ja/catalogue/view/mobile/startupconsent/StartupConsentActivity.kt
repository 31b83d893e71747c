/*
 * Runs the startup consent flow inside a FragNavController. StartupConsentFragment and
 * TellUsAboutYouFragment are its two root fragments. ConsentRepository's shared instance is
 * enabled in onCreate and disabled in onDestroy, so it is on only while this activity exists. Back
 * presses follow the usual order: dispatcher callbacks first, then the controller's stack, then
 * finishing. The controller also serves as the analytics tracker, and its state is saved for
 * restoration.
 */
package com.dorritor.ja.catalogue.view.mobile.startupconsent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ncapdevi.fragnav.FragNavController
import app.injection.AnalyticsProvider
import com.dorritor.sg.catalogue.R
import consent.ConsentRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import onboarding.StartupConsentFragment
import onboarding.TellUsAboutYouFragment

class StartupConsentActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Assigned in onCreate and read by onBackPressed, analyticsTracker and onSaveInstanceState, so
     * those need onCreate to have run.
     */
    private lateinit var fragNavController: FragNavController

    override fun onBackPressed() {
        when {
            // Same rule as the other screens. Enabled callbacks go through super, and away from the root
            // the controller's action is dispatched instead of finishing.
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                super.onBackPressed()
            }
            !fragNavController.isRootFragment -> {
                fragNavController.popFragment()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_startup_consent)

        fragNavController =
            FragNavController(supportFragmentManager, R.id.fragment_container).apply {
                // FragNavController treats each root as a separate stack, and the order of this
                // list sets their indices.
                rootFragments =
                    listOf(
                        StartupConsentFragment(),
                        TellUsAboutYouFragment()
                    )

                // Restores the saved stacks when savedInstanceState is non-null.
                initialize(savedInstanceState = savedInstanceState)
            }

        // Paired with setEnabled(false) in onDestroy. The enable runs after the controller is
        // initialized.
        ConsentRepository.getInstance().setEnabled(true)
    }

    override fun onDestroy() {
        ConsentRepository.getInstance().setEnabled(false)
        super.onDestroy()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override val analyticsTracker: FragNavController
        get() = fragNavController

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Feeds initialize in onCreate after recreation.
        fragNavController.onSaveInstanceState(outState)
    }
}
