package com.dorritor.ja.catalogue

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.sg.catalogue.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the journey tests share: the first launch, taps and the texts a screen shows. */
object Journey {
    /** The launcher's first start on a fresh install, through consent, onboarding and the device sign-in; returns home. */
    fun firstLaunch(): HomeActivity {
        // A fresh install on Android 13 and later: notifications stay off until they are allowed.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        val startup = launch()
        val shortcuts = startup.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(StartupActivity.shortcutIds.toSet(), shortcuts.map { it.id }.toSet())

        // The device is not signed in yet: home hands over to the consent screens.
        // It finishes in onCreate, so Android destroys it next without starting it (its home tab builds no view).
        val signedOut = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(HomeActivity::class.java)).create()
        assertTrue(signedOut.get().isFinishing)
        signedOut.destroy()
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
        return home
    }

    /** Starts the launcher screen until its animation has played and it hands over to home. Lottie reads the animation on a worker thread, so the clock runs on until then. */
    fun launch(): StartupActivity {
        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        assertTrue(waitFor { idle(1); startup.isFinishing })
        return startup
    }

    /** The texts shown on [activity]'s window. */
    fun texts(activity: Activity): List<String> = views(activity.window.decorView)
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** Lets the main looper and the network threads run until [done] holds, for up to twenty seconds (a loaded machine is slow). */
    fun waitFor(done: () -> Boolean): Boolean {
        for (i in 0 until 80) {
            idle(0)
            if (done()) return true
            Thread.sleep(250)
        }
        return done()
    }

    /** Drags the list that shows [shown] on (up for a negative [dy]), as a finger does, until [label] shows. */
    fun scrollTo(activity: Activity, shown: String, label: String, dy: Int = 100): Boolean {
        val start = views(activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == shown }
        val list = generateSequence(start) { it.parent as? View }.first { it.canScrollVertically(dy) }
        for (i in 0 until 40) {
            if (label in texts(activity)) return true
            list.scrollBy(0, dy)
            idle(0)
        }
        return label in texts(activity)
    }

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    fun nextStarted(screen: Class<*>?): Intent {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (screen != null) assertEquals(screen.name, intent?.component?.className)
        return intent!!
    }

    fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /**
     * The login form that [host] opened for its result: the stand-in's web account (data/accounts.json) logs in,
     * after [first] has had the form, and the form's result goes back to [host].
     */
    fun logIn(host: Activity, first: (Activity) -> Unit = {}) {
        val request = generateSequence { shadowOf(host).nextStartedActivityForResult }
            .first { it.intent.component?.className == NativeLoginActivity::class.java.name }
        val login = Robolectric.buildActivity(NativeLoginActivity::class.java, request.intent).setup().get()
        idle(1)
        first(login)
        submitLogin(login, "catalogue1")
        assertTrue(waitFor { login.isFinishing })
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        idle(1)
    }

    /** Types the stand-in's login id and [password] into the login form and taps Log in. */
    fun submitLogin(login: Activity, password: String) {
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("hanako@example.com")
        fields[1].setText(password)
        idle(1)
        tap(login, "Log in")
    }

    /** The menu of home's toolbar, which holds the scan entries. */
    fun scanMenu(home: HomeActivity) =
        views(home.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.scan) != null }.menu

    /** The camera of the scanner shown in [screen] reads [text]: its decoder hands the result to the scanner's view. */
    fun camera(screen: View, text: String, format: BarcodeFormat) {
        val scanner = views(screen).filterIsInstance<BarcodeView>().single { it.isShown }
        val results = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(scanner) as Handler
        results.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(text, null, null, format), null)).sendToTarget()
        idle(1)
    }

    /** Taps the shown text [label] (or the row that holds it), as a finger would. */
    fun tap(activity: Activity, label: String) = tap(activity.window.decorView, label)

    /** Taps the shown text [label] in [dialog]. */
    fun tap(dialog: Dialog, label: String) = tap(dialog.window!!.decorView, label)

    /** The favourite selection [dialog]'s heart for [size] under the colour row [colour]. */
    fun selectionHeart(dialog: Dialog, colour: String, size: String): FavoriteButton {
        val shown = views(dialog.window!!.decorView).filter { it.isShown }
        val label = shown.drop(shown.indexOfFirst { it is TextView && it.text == colour }).first { it is TextView && it.text == size }
        return views(label.parent as View).filterIsInstance<FavoriteButton>().single()
    }

    private fun tap(root: View, label: String) {
        val target = views(root).filter { it is TextView && it.isShown && it.text.toString() == label }
            .firstNotNullOf { shown -> generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable } }
        assertTrue("$label can't be tapped", target.isEnabled && target.performClick())
        idle(1)
    }
}
