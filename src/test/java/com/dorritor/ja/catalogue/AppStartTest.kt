package com.dorritor.ja.catalogue

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.member.MemberFragment
import app.home.banner.HomeFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import javax.inject.Named
import server.ApiServer
import java.io.File
import java.time.Duration

/**
 * The app's start as the launcher runs it on a fresh install: App from the manifest,
 * StartupActivity's animation, HomeActivity sending the signed-out device to the consent and
 * onboarding screens, the device sign-in, then home and its five tabs, against the API server
 * stand-in. Run alone, the first test is the README's start command: it prints the texts home
 * shows and saves target/home.png.
 */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /** Robolectric as Android starts an app: the manifest's content providers (FirebaseInitProvider) before App.onCreate. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(
        testClass,
        defaultInjector().bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(Environment::class.java)).build()
    )

    class Environment(
        @Named("runtimeSdk") runtimeSdk: Sdk,
        @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>,
        plugins: Array<TestEnvironmentLifecyclePlugin>
    ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
        init {
            setInstallContentProviders(true)
        }
    }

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
    fun firstLaunchGoesThroughConsentAndOnboardingToHome() {
        // A fresh install on Android 13 and later: notifications stay off until they are allowed.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        val shortcuts = startup.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(StartupActivity.shortcutIds.toSet(), shortcuts.map { it.id }.toSet())
        idle(10)
        assertTrue(startup.isFinishing)

        // The device is not signed in yet: home hands over to the consent screens.
        val signedOut = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(HomeActivity::class.java)).setup().get()
        assertTrue(signedOut.isFinishing)
        val consent = Robolectric.buildActivity(StartupConsentActivity::class.java, nextStarted(StartupConsentActivity::class.java)).setup().get()
        idle(1)
        views(consent.window.decorView).filterIsInstance<CheckBox>().single().performClick()
        tap(consent, "Continue")
        tap(consent, "OK")

        val onboarding = Robolectric.buildActivity(NewOnboardingActivity::class.java, nextStarted(NewOnboardingActivity::class.java)).setup().get()
        idle(2)
        for (choice in listOf("Women", "Tops", "Clean")) {
            tap(onboarding, choice)
            tap(onboarding, "Continue")
        }
        tap(onboarding, "Get started")
        // The notification permission is asked for and allowed; then the device signs in.
        val request = nextStarted(null)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(onboarding).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))
        var homeIntent: Intent? = null
        for (i in 0 until 40) {
            idle(0)
            homeIntent = shadowOf(app).nextStartedActivity
            if (homeIntent != null) break
            Thread.sleep(250)
        }
        assertEquals(HomeActivity::class.java.name, homeIntent?.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        idle(2)
        assertFalse(home.isFinishing)
        assertTrue(home.getFragNavController().currentFrag is HomeFragment)
        val texts = views(home.window.decorView)
            .filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
        println("Home shows: " + texts.joinToString(" | "))
        val root = home.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Surefire runs in target/.
        File("home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun eachTabShowsItsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        val tabs = listOf(
            R.id.navigation_search to "SearchFragment",
            R.id.navigation_favorite to "WishlistFragment",
            R.id.navigation_message to "MessageListFragment",
            R.id.navigation_member to MemberFragment::class.java.simpleName,
            R.id.navigation_home to HomeFragment::class.java.simpleName
        )
        for ((item, screen) in tabs) {
            navigation.selectedItemId = item
            idle(1)
            val shown = home.getFragNavController().currentFrag!!
            assertEquals(screen, shown.javaClass.simpleName)
            assertTrue(screen + " not visible", shown.isVisible)
        }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun nextStarted(screen: Class<*>?): Intent {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (screen != null) assertEquals(screen.name, intent?.component?.className)
        return intent!!
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** Taps the shown text [label] (or the row that holds it), as a finger would. */
    private fun tap(activity: Activity, label: String) {
        var target: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == label }
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue("$label can't be tapped", target!!.isEnabled && target.performClick())
        idle(1)
    }
}
