/*
 * Hosts the registration page as a single WebViewFragment root in a FragNavController. The page
 * opens at the endpoint from the injected AppConfigBase and is titled with the register text. Back
 * is handled in three steps: it goes to any enabled dispatcher callback first, then to default
 * handling at the root, and otherwise it pops one fragment. The controller is exposed as
 * analyticsTracker and is saved along with the activity's state.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.os.Bundle
import com.dorritor.sg.catalogue.R
import app.config2.AppConfigBase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import com.ncapdevi.fragnav.FragNavController
import app.injection.AnalyticsProvider
import app.webview.WebViewFragment
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector

class AccountRegistrationActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var fragNavController: FragNavController

    override val analyticsTracker: FragNavController get() = fragNavController

    /**
     * Read in onCreate to build the root fragment; because the field is lateinit, it must be
     * injected by then or the read throws.
     */
    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val title: String = resources.getString(R.string.text_register)
        val controller = FragNavController(supportFragmentManager, R.id.fragment_container)
        // The only root is a web view at featureFlagsConfiguration.endpoint(), titled with
        // R.string.text_register.
        controller.rootFragments = (listOf(WebViewFragment.Factory.newInstanceDefault(featureFlagsConfiguration.endpoint(), title)))
        controller.initialize(savedInstanceState = savedInstanceState)
        fragNavController = controller

    }

    override fun onBackPressed() {
        // Order matters: the dispatcher check runs first, then the root check. Only off the root
        // does back pop the stack instead of default handling.
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                // When an enabled callback is registered, super passes the press to the dispatcher
                // so that callback handles it.
                super.onBackPressed()
            }
            // At the root there is nothing to pop, so default handling takes over, which finishes
            // the activity when no callback is registered.
            fragNavController.isRootFragment -> super.onBackPressed()
            else -> {
                // analyticsTracker returns fragNavController itself, so this pops the same stack
                // that onCreate built.
                val controller: FragNavController = analyticsTracker
                controller.fragNavTabHistoryController.popFragment(controller.defaultTransactionOptions)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the controller's stack next to the activity state so initialize can restore it on
        // recreation.
        fragNavController.onSaveInstanceState(outState)
    }
}
