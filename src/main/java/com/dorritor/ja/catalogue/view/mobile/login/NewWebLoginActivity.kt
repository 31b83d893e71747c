/*
 * Hosts the login page as a single WebViewFragment root titled with the login text. No address is
 * passed to the fragment. The FragNavController gets default transaction options that allow state
 * loss, and back uses those options whenever it pops. Back goes to enabled dispatcher callbacks
 * first, then to default handling at the root, and otherwise it pops one fragment. The controller
 * is exposed as analyticsTracker and is saved with the activity's state.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.os.Bundle
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import app.injection.AnalyticsProvider
import app.webview.WebViewFragment
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector

class NewWebLoginActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    lateinit var fragNavController: FragNavController

    override val analyticsTracker: FragNavController get() = fragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val title: String = resources.getString(R.string.login)
        // The default transaction options allow state loss and are set before the root fragments,
        // so they are already in place when back reaches the else branch below.
        val builder = FragNavTransactionOptions.Builder()
        // With allowStateLoss, a transaction can still commit after onSaveInstanceState has run,
        // where a normal fragment commit would throw.
        builder.allowStateLoss = true
        val controller = FragNavController(supportFragmentManager, R.id.fragment_container)
        controller.defaultTransactionOptions = FragNavTransactionOptions(builder)
        // newInstanceDefault receives null here, whereas the registration screen passes a
        // configured endpoint.
        controller.rootFragments = (listOf(WebViewFragment.Factory.newInstanceDefault(null, title)))
        controller.initialize(savedInstanceState = savedInstanceState)
        fragNavController = controller

    }

    override fun onBackPressed() {
        when {
            // An enabled callback takes precedence: super passes the press to the dispatcher.
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                super.onBackPressed()
            }
            // This reads the same controller through the analyticsTracker getter; at the root,
            // back falls through to default handling.
            analyticsTracker.isRootFragment -> super.onBackPressed()
            else -> {
                val controller: FragNavController = analyticsTracker
                // Off the root, back pops with the options built in onCreate.
                controller.fragNavTabHistoryController.popFragment(controller.defaultTransactionOptions)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved after super so the restored stack matches the activity's saved state.
        fragNavController.onSaveInstanceState(outState)
    }
}
