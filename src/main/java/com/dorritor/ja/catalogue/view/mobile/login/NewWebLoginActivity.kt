package com.dorritor.ja.catalogue.view.mobile.login

import android.os.Bundle
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import navigation.DialogAction
import navigation.DialogState
import app.injection.AnalyticsProvider
import app.webview.WebViewFragment
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector

class NewWebLoginActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun c(): AndroidInjector<Any> = androidInjector

    lateinit var fragNavController: DialogState

    override fun getAnalyticsTracker(): DialogState = fragNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val title: String = resources.getString(R.string.login)
        // The root action is built dismissable and set before rackApp, so it is already in place
        // when back reaches the else branch below.
        val builder = DialogAction.Builder()
        builder.dismissable = true
        val controller = DialogState(supportFragmentManager, R.id.fragment_container)
        controller.rootAction = DialogAction(builder)
        // Passes null instead of a configured endpoint, so only the title is supplied here.
        controller.rackApp(listOf(WebViewFragment.Factory.newInstanceDefault(null, title)))
        DialogState.readSource(controller, savedInstanceState)
        fragNavController = controller

    }

    override fun onBackPressed() {
        // The dispatcher check comes first, then the root check; default handling runs in both
        // cases.
        when {
            onBackPressedDispatcher.h -> {
                super.onBackPressed()
            }
            getAnalyticsTracker().isAtRoot -> super.onBackPressed()
            else -> {
                val controller: DialogState = getAnalyticsTracker()
                // Off the root, back runs the dismissable rootAction built in onCreate rather than
                // popping one screen.
                controller.actionHandler.handleAction(controller.rootAction)
            }
        }
    }
}
