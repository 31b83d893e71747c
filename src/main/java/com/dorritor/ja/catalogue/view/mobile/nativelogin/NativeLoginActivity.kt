/*
 * Shows the native LoginFragment as the single root of a FragNavController inside the login
 * layout. The toolbar's home item is routed to the same back logic as the system back button. That
 * logic goes to enabled dispatcher callbacks first, then to default handling at the root, and
 * otherwise pops one fragment using whatever default options the controller holds. The controller
 * is exposed as analyticsTracker and is saved with the activity state.
 */
package com.dorritor.ja.catalogue.view.mobile.nativelogin

import android.os.Bundle
import android.view.MenuItem
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import login.LoginFragment
import com.ncapdevi.fragnav.FragNavController
import app.injection.AnalyticsProvider
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector

class NativeLoginActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector


    lateinit var fragNavController: FragNavController

    override val analyticsTracker: FragNavController get() = fragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val controller = FragNavController(supportFragmentManager, R.id.fragment_container)
        controller.rootFragments = (listOf(LoginFragment()))
        controller.initialize(savedInstanceState = savedInstanceState)
        // From here on, analyticsTracker and onBackPressed can read the controller; before this
        // line the lateinit field is unset.
        fragNavController = controller

    }

    /**
     * The up/home item behaves exactly like the back button; every other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The dispatcher check comes first, then the root check; only off the root is the stack
        // popped.
        when {
            // When a callback is registered and enabled, super passes the press to the dispatcher.
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                super.onBackPressed()
            }
            // At the root, default handling runs, which closes the activity when no callback
            // intercepts the press.
            analyticsTracker.isRootFragment -> super.onBackPressed()
            else -> {
                val controller: FragNavController = analyticsTracker
                // The default options are read as the controller holds them; this activity does not
                // set them in onCreate.
                controller.fragNavTabHistoryController.popFragment(controller.defaultTransactionOptions)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so initialize in onCreate can restore the same stack.
        fragNavController.onSaveInstanceState(outState)
    }
}
