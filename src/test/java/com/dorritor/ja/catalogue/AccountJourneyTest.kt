package com.dorritor.ja.catalogue

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ApiServer

/**
 * The member's account and the app's settings, from the member tab's menu: logging in with the
 * login form, logging out, and the app settings, against the API server stand-in (whose
 * data/accounts.json holds the web account).
 */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJourneyTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.startLocal()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
        }
    }

    @Test
    fun logInFromProfileSettingsShowsTheAccountMenu() {
        val home = memberTab()
        Journey.tap(home, "Profile settings")
        logIn(home)
        val texts = Journey.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Edit member info", "Change password", "Log out")))
        assertFalse(texts.contains("Log in"))
    }

    @Test
    fun logOutEndsTheWebSession() {
        val home = memberTab()
        Journey.tap(home, "Profile settings")
        logIn(home)
        Journey.tap(home, "Log out")
        // The logout screen asks again; its button logs out, and the screen closes once unlinked.
        Journey.tap(home, "Log out")
        settle(10)
        val texts = Journey.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Log in", "Register")))
    }

    @Test
    fun videoAutoplayChoiceIsKept() {
        val home = memberTab()
        Journey.tap(home, "App settings")
        // Rows and options take their taps after a debounce on the computation scheduler.
        tapAndWait(home, "Video autoplay")
        tapAndWait(home, "Never")
        home.onBackPressed()
        Journey.idle(1)
        tapAndWait(home, "Video autoplay")
        val checked = Journey.views(home.window.decorView).filterIsInstance<RadioButton>().map { it.isChecked }
        assertTrue(checked.toString(), checked == listOf(false, false, true))
    }

    private fun memberTab(): HomeActivity {
        val home = Journey.firstLaunch()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_member
        Journey.idle(2)
        return home
    }

    /** The account screen's "Log in": the login form with the stand-in's account, then back to the account screen. */
    private fun logIn(home: HomeActivity) {
        Journey.tap(home, "Log in")
        val request = Journey.nextStarted(NativeLoginActivity::class.java)
        val login = Robolectric.buildActivity(NativeLoginActivity::class.java, request).setup().get()
        Journey.idle(1)
        val fields = Journey.views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("hanako@example.com")
        fields[1].setText("catalogue1")
        Journey.idle(1)
        Journey.tap(login, "Log in")
        for (i in 0 until 40) {
            Journey.idle(0)
            if (login.isFinishing) break
            Thread.sleep(250)
        }
        assertTrue(login.isFinishing)
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent())
        settle(10)
    }

    private fun tapAndWait(home: HomeActivity, label: String) {
        Journey.tap(home, label)
        Thread.sleep(700)
        Journey.idle(1)
    }

    /** Lets the stand-in's answers arrive on the main looper. */
    private fun settle(steps: Int) {
        for (i in 0 until steps) {
            Journey.idle(1)
            Thread.sleep(200)
        }
    }
}
