/*
 * Checks that the members injector for the personalized-store screen fills a fresh product-list
 * fragment with the same objects the app component provides. The test runs under Robolectric with
 * a plain Application, calls FirebaseApp.initializeApp before building the component, creates the
 * activity, wraps it with the component in a subcomponent and injects once.
 */
package app.injection

import android.app.Application
import com.google.firebase.FirebaseApp
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import productlist.ProductListFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductListFragmentMembersInjectorTest {
    @Test
    fun thePersonalizedStoreInjectorSetsTheTrackersConfigRegionAndEndpointItReads() {
        val app: Application = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        val component = AppComponent(app)
        // buildActivity(...).get() hands back the activity instance without running onCreate or
        // any later lifecycle step.
        val activity = Robolectric.buildActivity(PersonalizedStoreActivity::class.java).get()
        val fragment = ProductListFragment()
        ProductListFragmentMembersInjector(component, PersonalizedStoreActivitySubcomponent(component, activity)).inject(fragment)
        // assertSame compares identity, so each check passes only if the component's provider
        // returns the same instance on this second get() and the injector stored that instance.
        assertSame(component.analyticsTracker.get(), fragment.analyticsManager)
        assertSame(component.firebaseTracker.get(), fragment.firebaseAnalyticsManager)
        assertSame(component.appConfig.get(), fragment.featureFlagsConfiguration)
        assertSame(component.regionPreferences.get(), fragment.regionPreferences)
        assertSame(component.endpoint.get(), fragment.endpoint)
    }
}
