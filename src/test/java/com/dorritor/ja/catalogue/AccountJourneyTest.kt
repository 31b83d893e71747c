package com.dorritor.ja.catalogue

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.CheckBox
import android.widget.CompoundButton
import app.home.banner.HomeFragment
import app.webview.WebViewFragment2
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ApiServer

/**
 * The member's account and the app's settings, from the member tab's menu: logging in with the
 * login form, logging out, withdrawing from the app membership, and the push categories, video
 * autoplay and chat assistant of the app settings; and the consent screen's skip. Against the API
 * server stand-in (whose data/accounts.json holds the web account).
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
    fun logInShowsTheFormsErrorForAWrongPasswordThenTheAccountMenu() {
        val home = memberTab()
        Journey.tap(home, "Profile settings")
        logIn(home) { login ->
            // A wrong password: the stand-in refuses it, and the form stays with its error under the fields.
            Journey.submitLogin(login, "catalogue2")
            assertTrue(Journey.waitFor { "The email address or password is incorrect." in Journey.texts(login) })
            assertFalse(login.isFinishing)
        }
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
        waitFor(home, "Log in")
        val texts = Journey.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Log in", "Register")))
    }

    @Test
    fun pushCategoryTurnedOffIsKept() {
        val home = memberTab()
        // Notifications are allowed in the system settings.
        shadowOf(home.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        Journey.tap(home, "App settings")
        // Rows and switches take their taps after a debounce on the computation scheduler.
        tapAndWait(home, "Notification settings")
        waitFor(home, "News")
        Journey.tap(home, "News")
        // Back and in again: the categories are read again from the stand-in.
        home.onBackPressed()
        Journey.idle(1)
        tapAndWait(home, "Notification settings")
        waitFor(home, "News")
        assertEquals(listOf(true, false, true), switches(home).map { it.isChecked })
    }

    @Test
    fun videoAutoplayAndChatBubbleSettingsAreKept() {
        val home = memberTab()
        Journey.tap(home, "App settings")
        tapAndWait(home, "Video autoplay")
        tapAndWait(home, "Never")
        // Back and in again: the choice is read again from the preferences.
        home.onBackPressed()
        Journey.idle(1)
        tapAndWait(home, "Video autoplay")
        assertEquals(listOf(false, false, true), switches(home).map { it.isChecked })
        home.onBackPressed()
        Journey.idle(1)
        // Turning the chat assistant off goes back to the settings by itself.
        tapAndWait(home, "Chat assistant")
        tapAndWait(home, "Off")
        tapAndWait(home, "Chat assistant")
        assertEquals(listOf(false, false, true), switches(home).map { it.isChecked })
        // The men's page, which shows the chat button and bubble when the assistant is on, now shows neither.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_home
        Journey.idle(2)
        Journey.tap(home, "Men")
        waitFor(home, "Men")
        assertNull((home.getFragNavController().currentFrag as HomeFragment).ixtaVoView)
        assertTrue(Journey.views(home.window.decorView).filterIsInstance<FloatingActionButton>().none { it.isShown })
    }

    @Test
    fun skipOnTheConsentScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        Journey.launch()
        Robolectric.buildActivity(HomeActivity::class.java, Journey.nextStarted(HomeActivity::class.java)).setup()
        val consent = Robolectric.buildActivity(StartupConsentActivity::class.java, Journey.nextStarted(StartupConsentActivity::class.java)).setup().get()
        Journey.idle(1)
        // The terms of use open on the consent screen, and back returns to it.
        Journey.tap(consent, "Terms of use")
        assertTrue(consent.analyticsTracker.currentFrag is WebViewFragment2)
        consent.onBackPressed()
        Journey.idle(1)
        assertFalse(consent.isFinishing)
        Thread.sleep(600)
        Journey.tap(consent, "Skip")
        val onboarding = Robolectric.buildActivity(NewOnboardingActivity::class.java, Journey.nextStarted(NewOnboardingActivity::class.java)).setup().get()
        Journey.idle(2)
        // Past the preference questions: the notification step, which signs the device in.
        Journey.tap(onboarding, "Allow")
        val request = Journey.nextStarted(null)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(onboarding).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        var homeIntent: Intent? = null
        for (i in 0 until 40) {
            Journey.idle(0)
            homeIntent = shadowOf(app).nextStartedActivity
            if (homeIntent != null) break
            Thread.sleep(250)
        }
        assertEquals(HomeActivity::class.java.name, homeIntent?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        // Signed in: home stays, with the stand-in's home feed.
        waitFor(home, "Women")
        assertFalse(home.isFinishing)
    }

    @Test
    fun withdrawalFromAppMembership() {
        val home = memberTab()
        Journey.tap(home, "Profile settings")
        waitFor(home, "Withdraw from app membership")
        Journey.tap(home, "Withdraw from app membership")
        // The withdrawal's button works once its check box is ticked.
        Journey.views(home.window.decorView).filterIsInstance<CheckBox>().single { it.isShown }.performClick()
        Journey.idle(1)
        Journey.tap(home, "Withdraw")
        var withdrawn: Intent? = null
        for (i in 0 until 40) {
            Journey.idle(0)
            withdrawn = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (withdrawn != null) break
            Thread.sleep(250)
        }
        val screen = Robolectric.buildActivity(WithdrawnActivity::class.java, withdrawn).setup().get()
        assertTrue(home.isFinishing)
        assertTrue(Journey.texts(screen).contains("You have withdrawn from app membership. This app can no longer be used."))
    }

    private fun memberTab(): HomeActivity {
        val home = Journey.firstLaunch()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_member
        Journey.idle(2)
        return home
    }

    /** The account screen's "Log in": the login form with the stand-in's account, then back to the account screen. */
    private fun logIn(home: HomeActivity, first: (Activity) -> Unit = {}) {
        waitFor(home, "Log in")
        Journey.tap(home, "Log in")
        Journey.logIn(home, first)
        waitFor(home, "Log out")
    }

    private fun switches(home: HomeActivity) =
        Journey.views(home.window.decorView).filterIsInstance<CompoundButton>().filter { it.isShown }

    private fun tapAndWait(home: HomeActivity, label: String) {
        Journey.tap(home, label)
        Thread.sleep(700)
        Journey.idle(1)
    }

    /** Lets the stand-in's answers arrive until [activity] shows [text]. */
    private fun waitFor(activity: Activity, text: String) {
        for (i in 0 until 40) {
            Journey.idle(1)
            if (Journey.texts(activity).contains(text)) return
            Thread.sleep(250)
        }
        assertTrue(Journey.texts(activity).toString(), Journey.texts(activity).contains(text))
    }
}
