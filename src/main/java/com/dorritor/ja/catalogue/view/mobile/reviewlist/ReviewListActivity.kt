/*
 * Shows a product's reviews through a FragNavController whose only root is a ReviewFragment for
 * the product id taken from the launching intent. A back press first goes to enabled dispatcher
 * callbacks, then pops the controller's stack, and finishes the screen only at the root. The
 * controller's state is saved in onSaveInstanceState for initialize to restore. The controller
 * also serves as the analytics tracker, and Dagger's injector is exposed through
 * androidInjector().
 */
package com.dorritor.ja.catalogue.view.mobile.reviewlist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.CoordinatorBinding5
import com.ncapdevi.fragnav.FragNavController
import app.injection.AnalyticsProvider
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import review2.ReviewFragment

class ReviewListActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {
    /**
     * Internal and lateinit. It is set in onCreate and must not be read before then.
     */
    internal lateinit var reviewListFragNavController: FragNavController

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Enabled dispatcher callbacks take priority through super. Above the root, back pops the
     * controller's stack; at the root it leaves the screen.
     */
    override fun onBackPressed() {
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
            !reviewListFragNavController.isRootFragment ->
                reviewListFragNavController.popFragment()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binder: CoordinatorBinding5 = DataBindingUtil.setContentView(this, R.layout.activity_review_list)

        reviewListFragNavController = FragNavController(supportFragmentManager, R.id.fragment_container).apply {
            // getStringExtra returns null when the extra is absent, so ReviewFragment can receive
            // a null "productId" argument.
            val productId = intent.getStringExtra("product_id")
            @Suppress("UNUSED_VARIABLE")
            val productName = intent.getStringExtra("product_name")
            @Suppress("UNUSED_VARIABLE")
            val priceGroup = intent.getStringExtra("price_group")
            @Suppress("UNUSED_VARIABLE")
            val isFlower = intent.getBooleanExtra("is_flower", false)
            @Suppress("UNUSED_VARIABLE")
            val writeReviewAvailable = intent.getBooleanExtra("write_review_available", false)

            rootFragments = listOf(ReviewFragment().apply { arguments = bundleOf("productId" to productId) })

            // Called after rootFragments is set. A non-null savedInstanceState brings back the
            // stack saved at 174.
            initialize(savedInstanceState = savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with initialize in onCreate to keep the review stack across recreation.
        reviewListFragNavController.onSaveInstanceState(outState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override val analyticsTracker: FragNavController
        get() = reviewListFragNavController
}
