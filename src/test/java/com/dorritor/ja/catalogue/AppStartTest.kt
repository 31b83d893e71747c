package com.dorritor.ja.catalogue

import android.app.Application
import android.app.Instrumentation
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.member.MemberFragment
import app.home.banner.HomeFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import endpoint.ApiEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import javax.inject.Named
import server.ApiServer
import java.io.File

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
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass, injector) {
        companion object {
            // One injector for all classes this runner runs, so they share one sandbox: a JVM loads
            // ObjectBox's native library into one class loader only.
            private val injector = defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec::class.java, AndroidSandbox.TestEnvironmentSpec(Environment::class.java)).build()
        }
    }

    class Environment(
        @Named("runtimeSdk") runtimeSdk: Sdk,
        @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>,
        plugins: Array<TestEnvironmentLifecyclePlugin>
    ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
        init {
            setInstallContentProviders(true)
        }

        /** Runs [beforeStart], when a test class sets it, on the application just before its onCreate. */
        override fun pickInstrumentation(): Instrumentation = object : RoboMonitoringInstrumentation() {
            override fun callApplicationOnCreate(app: Application) {
                beforeStart?.invoke(app)
                super.callApplicationOnCreate(app)
            }
        }

        companion object {
            /** What an install holds before the app's start (a stored setting), set by a test class. */
            @JvmStatic
            var beforeStart: ((Application) -> Unit)? = null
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
        val home = Journey.firstLaunch()
        assertTrue(home.getFragNavController().currentFrag is HomeFragment)
        // The feed arrives from the stand-in on the app's worker threads: print and save the screen once it shows.
        val feed = home.findViewById<RecyclerView>(R.id.recyclerMain)!!
        assertTrue(Journey.waitFor { Journey.views(feed).any { it is TextView && it.isShown && it.text.isNotBlank() } })
        Journey.idle(2)
        val texts = Journey.texts(home)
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
            Journey.idle(1)
            val shown = home.getFragNavController().currentFrag!!
            assertEquals(screen, shown.javaClass.simpleName)
            assertTrue(screen + " not visible", shown.isVisible)
        }
    }
}
