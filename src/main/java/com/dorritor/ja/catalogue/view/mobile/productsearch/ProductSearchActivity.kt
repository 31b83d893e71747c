/*
 * Hosts the product search screen, a single SearchFragment root inside a FragNavController.
 * onCreate builds the controller from the launching intent's extras, and onSaveInstanceState hands
 * the controller's state back so initialize can restore the stack after recreation. Back presses
 * go either to dispatcher callbacks or to the controller's stack. The same controller is exposed
 * as the analytics tracker. Dagger supplies the injector through androidInjector().
 */
package com.dorritor.ja.catalogue.view.mobile.productsearch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.CoordinatorBinding3
import com.ncapdevi.fragnav.FragNavController
import app.home.banner.ReadyCallback
import app.injection.AnalyticsProvider
import app.product2.SearchViewModel
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import search.SearchFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductSearchActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Assigned only in onCreate. onBackPressed, onSaveInstanceState and analyticsTracker all read
     * it, so none of them may run before onCreate.
     */
    private lateinit var productSearchFragNavController: FragNavController

    private val disposables = CompositeDisposable()

    override fun onBackPressed() {
        // With callbacks enabled, a ReadyCallback fragment defers the pop until its setOnReady
        // block runs, so super is skipped in that case. Any other fragment lets super dispatch to
        // the callbacks.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            val currentFragment = productSearchFragNavController.currentFrag

            if (currentFragment is ReadyCallback) {
                currentFragment.setOnReady {
                    productSearchFragNavController.popFragment(productSearchFragNavController.defaultTransactionOptions)
                }
            } else {
                super.onBackPressed()
            }
        } else {
            // Off the root fragment, back pops the stack instead of finishing the activity.
            if (!productSearchFragNavController.isRootFragment) {
                productSearchFragNavController.defaultTransactionOptions.let {
                    productSearchFragNavController.fragNavTabHistoryController.popFragment(it)
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binder: CoordinatorBinding3 = DataBindingUtil.setContentView(this, R.layout.activity_product_search)

        productSearchFragNavController =
            FragNavController(supportFragmentManager, R.id.fragment_container).apply {
                // An absent extra reads as DEFAULT_VALUE, which is false.
                val isFromDeepLink = intent.getBooleanExtra("from_deep_link", DEFAULT_VALUE)
                // The cast is to a nullable type, so a missing extra yields null. An extra of any
                // other type throws ClassCastException.
                val presetAggregations = intent.getSerializableExtra("preset_aggregations") as SearchViewModel.PresetAggregations?
                val contextKey = Math.random().toString()
                rootFragments = (listOf(SearchFragment.newInstance(isFromDeepLink, presetAggregations, contextKey)))

                // rootFragments must be set before initialize. When savedInstanceState is
                // non-null, the controller restores its saved stack.
                initialize(savedInstanceState = savedInstanceState)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the controller's stack next to the activity state so initialize in onCreate can
        // rebuild it.
        productSearchFragNavController.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        disposables.clear()

        super.onDestroy()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Analytics uses the same FragNavController that drives navigation, so it is only usable after
     * onCreate.
     */
    override val analyticsTracker: FragNavController
        get() = productSearchFragNavController

    companion object {
        private const val DEFAULT_VALUE = false
    }
}
