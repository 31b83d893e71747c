package com.dorritor.ja.catalogue.view.mobile.nativelogin

import android.os.Bundle
import android.view.MenuItem
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import login.LoginFragment
import navigation.DialogState
import app.injection.AnalyticsProvider
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector

class NativeLoginActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun c(): AndroidInjector<Any> = androidInjector


    lateinit var fragNavController: DialogState

    override fun getAnalyticsTracker(): DialogState = fragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val controller = DialogState(supportFragmentManager, R.id.fragment_container)
        controller.rackApp(listOf(LoginFragment()))
        DialogState.readSource(controller, savedInstanceState)
        fragNavController = controller

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button runs the same back logic, so up and back always behave alike.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The dispatcher check comes first, then the root check; only off the root is rootAction
        // handled.
        when {
            onBackPressedDispatcher.h -> {
                super.onBackPressed()
            }
            getAnalyticsTracker().isAtRoot -> super.onBackPressed()
            else -> {
                val controller: DialogState = getAnalyticsTracker()
                // rootAction is read as the controller holds it; this activity does not set it in
                // onCreate.
                controller.actionHandler.handleAction(controller.rootAction)
            }
        }
    }
}
