/*
 * Robolectric tests that drive the category screens by pushing values into their view models'
 * subjects. A reflective proxy stands in for each use case and interface, so no stream emits
 * unless the test emits it. The first test builds a real GenderPickerViewModel, attaches
 * GenderTabsFragment with a factory that returns it, emits the loading flag twice around the
 * selected taxonomy, and swipes the pager. The second test checks that an empty category menu
 * sends no error to RxJava's global handler.
 */
package category.search

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsTracker3
import app.config2.AppConfigBase
import app.config2.CountryCode
import app.gender.CategoryUseCase
import app.gender.CategoryViewModel
import app.gender.GenderPickerViewModel
import app.preferences.CommonPreferences
import com.dorritor.sg.catalogue.R
import com.google.firebase.analytics.FirebaseAnalytics
import filter.FilterItem
import filter.FilterType
import filter.Taxonomy
import filter.ui.ProductSearchContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The gender tabs' pager, fed by its view model's streams. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenderTabsFragmentTest {

    /** A [type] whose streams never emit and whose calls do nothing but tell [call]. */
    private fun <T> stand(type: Class<T>, call: (String, Array<Any?>?) -> Unit = { _, _ -> }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            call(method.name, args)
            // Stream-returning calls get a stream that never emits, so subscribers wait on the
            // test's subjects; any other return type gets null.
            when (method.returnType) {
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                else -> null
            }
        })

    @Test
    fun aSwipeAfterTheGenderListCameTwiceSavesTheGenderOnce() {
        val saved = mutableListOf<Any?>()
        // Records the first argument of each addToCart call, so the swipe's save can be counted.
        val useCase = stand(ProductSearchContract::class.java) { name, args -> if (name == "addToCart") saved += args!![0] }
        val context = RuntimeEnvironment.getApplication()
        val tracker = AnalyticsTracker3(FirebaseAnalytics.getInstance(context), stand(CommonPreferences::class.java),
            object : AppConfigBase(CountryCode.JP) {})
        // Both schedulers are fixed, and the trampoline one runs work on the calling thread, so
        // only the main-thread hops need the looper to be idled.
        val viewModel = GenderPickerViewModel(useCase, tracker, AndroidSchedulers.mainThread(), Schedulers.trampoline())
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompatActivity refuses to create its views
        // without an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // As the app's injector does, each page gets the factory before it attaches.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? CategoryListFragment)?.viewModelFactory = factory
            }
        }, true)
        // The outer fragment gets the factory itself, since the callback only reaches
        // CategoryListFragment pages.
        val fragment = GenderTabsFragment().apply { viewModelFactory = factory }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The genders and their pager come once; then the loading flag comes a second time.
        val genders = listOf(FilterItem(1, "Women", "women", emptyList(), emptyList()), FilterItem(2, "Men", "men", emptyList(), emptyList()))
        // Genders are mapped by id and name: Women is 1 and Men is 2.
        viewModel.genders = genders.map { GenderPickerViewModel.Gender(it.id, it.name) }
        // The screen subscribes on a background thread.
        for (i in 0 until 40) if (!viewModel.loadingSubject.hasObservers()) Thread.sleep(50)
        viewModel.loadingSubject.onNext(false)
        // The pair carries the taxonomy of both genders and the starting page index 0.
        viewModel.selectedGenderSubject.onNext(Pair(Taxonomy(mapOf(FilterType.GENDER to genders)), 0))
        viewModel.loadingSubject.onNext(false)
        // Runs the main-thread work queued by the emissions above, which builds the pager.
        shadowOf(Looper.getMainLooper()).idle()

        // One swipe to Men saves Men once.
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        // One page per gender.
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one entry, Men's id 2: a second save from the repeated loading emission would
        // make this [2, 2].
        assertEquals(listOf<Any?>(2), saved)
    }

    @Test
    fun aGenderWithoutCategoriesShowsAnEmptyMenu() {
        val errors = mutableListOf<Throwable>()
        // Errors that RxJava cannot deliver to a subscriber go to this list rather than to the
        // thread's uncaught handler, so the test can assert there are none.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // Both use cases are proxies whose streams never emit, so only categoryDataSubject
            // drives the screen.
            val viewModel = CategoryViewModel(stand(CategoryUseCase::class.java), stand(ProductSearchContract::class.java), Schedulers.trampoline())
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            val activity = controller.setup().get()
            val fragment = CategorySearchFragment().apply {
                viewModelFactory = object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
                }
            }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // The server's category menu for this gender has no categories.
            viewModel.categoryDataSubject.onNext(CategoryViewModel.CategoryDataModel("", 0, emptyList()))
            shadowOf(Looper.getMainLooper()).idle()
            // An empty list means the screen took a menu with zero categories without any error
            // reaching the global handler.
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            // Restores RxJava's default handler even if an assertion failed, so later tests do not
            // share this list.
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
