/*
 * Hosts a store screen in a single fragment container. Callers build the launch Intent through
 * IntentFactory, and onCreate reads those extras to choose and configure one root fragment, either
 * StoreSelectionFragment or StoreListFragment. A FragNavController manages that fragment, is
 * stored in storeFragNavController and is exposed as analyticsTracker. Back handling asks the
 * controller to pop fragments before leaving the activity, and the controller's state is saved
 * with the activity state. onCreate must finish before onBackPressed or onSaveInstanceState runs,
 * because both read the lateinit controller.
 */
package com.dorritor.ja.catalogue.view.mobile.store

import app.injection.AnalyticsProvider
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ncapdevi.fragnav.FragNavController
import com.dorritor.sg.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.databinding.FrameBinding2
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.ProductBusinessModel
import app.product.SelectedStoreItem
import storeselection.StoreKey
import app.store2.StoreListFragment
import app.store.selection.StoreSelectionFragment
import util.hideKeyboard

class StoreActivity : AppCompatActivity(), AnalyticsProvider, HasAndroidInjector {
    
    companion object {
        const val NO_FLAGS = 0
    }

    private val disposables = CompositeDisposable()

    /**
     * Assigned only at the end of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storeFragNavController: FragNavController

    object IntentFactory {
        /**
         * Both branches set store_selection to true, so onCreate always takes the
         * StoreSelectionFragment path for Intents built here. With a product, "finish activity" is
         * true when its id is null or empty, and the name and optional SKU details travel along; a
         * null skuSelectionData gives null extras that onCreate turns into empty strings or an
         * empty list. Without a product, only the scenario is passed.
         */
        fun create(
            context: Activity,
            product: ProductBusinessModel?,
            skuSelectionData: SelectedStoreItem?,
            storeSelectionScenario: StoreKey
        ): Intent {

            return if (product != null)
                Intent(context, StoreActivity::class.java)
                    .putExtra("store_selection", true)
                    .putExtra(
                        "finish activity",
                        product.productId.isNullOrEmpty()
                    )
                    .putExtra("product_id", product.productId)
                    .putExtra("product_name", product.name)
                    .putExtra(
                        "l2id",
                        skuSelectionData?.productSelectedSkuL2Id
                    )
                    .putExtra(
                        "product_selected_skuCode",
                        skuSelectionData?.productSelectedSkuCode
                    )
                    .putExtra(
                        "priceGroupSequence",
                        skuSelectionData?.priceGroupSequence
                    )
                    .putStringArrayListExtra(
                        "sku_filters",
                        skuSelectionData?.skuFilters
                    )
                    .putExtra("scenario", storeSelectionScenario as Parcelable)
            else
                Intent(context, StoreActivity::class.java)
                    .putExtra("store_selection", true)
                    .putExtra("finish activity", false)
                    .putExtra("scenario", storeSelectionScenario as Parcelable)
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    // Touching outside the focused EditText clears its focus and hides the keyboard
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the initial press is checked; moves and releases pass straight through.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is EditText) {
                val outRect = Rect()
                focusView.getGlobalVisibleRect(outRect)
                // getGlobalVisibleRect gives screen coordinates, so it is compared with rawX and
                // rawY rather than view-relative x and y. For example, a field covering 0..1080 by
                // 400..520 keeps focus for a tap at (500, 450) but loses it at (500, 900).
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focusView.clearFocus()
                    hideKeyboard()
                }
            }
        }
        // The event is always forwarded, so the tapped view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<FrameBinding2>(this, R.layout.activity_fragment_container)
        // finish() only marks the activity to close; the setup below still runs during this call.
        if (intent.getBooleanExtra("finish activity", false)) {
            finish()
        }

        val container = FragNavController(supportFragmentManager, R.id.fragment_body_container)

        val storeSelection = intent.getBooleanExtra("store_selection", false)

        // now initialize root fragments
        val rootFragments: Fragment = if (storeSelection) {
            // Missing extras default to empty strings, except the SKU code and price group
            // sequence, which stay null and are stored as null in the arguments.
            val productId = intent.getStringExtra("product_id") ?: ""
            val productName = intent.getStringExtra("product_name") ?: ""
            val l2id = intent.getStringExtra("l2id") ?: ""
            val productSelectedSkuCode = intent.getStringExtra("product_selected_skuCode")
            val priceGroupSequence =
                intent.getStringExtra("priceGroupSequence")
            val filters = intent.getStringArrayListExtra("sku_filters") ?: listOf()
            // Falls back to StoreKey.O2O when no scenario extra was passed.
            val scenario =
                intent.getParcelableExtra<StoreKey>("scenario") ?: StoreKey.O2O
            // An empty product id means store selection without a product, so the fragment
            // receives only the scenario.
            if(productId.isNotEmpty()) {
                StoreSelectionFragment().apply {
                    arguments = Bundle().apply {
                        putString("product_id", productId)
                        putString("product_name", productName)
                        putString("l2id", l2id)
                        putString("product_selected_skuCode", productSelectedSkuCode)
                        putString("priceGroupSequence", priceGroupSequence)
                        // The ArrayList from the Intent is handed on as a plain String array, so
                        // the fragment must read it with getStringArray.
                        putStringArray("sku_filters", filters.toTypedArray())
                        putParcelable("scenario", scenario)
                    }
                }
                    }else{
                StoreSelectionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("scenario", scenario)
                    }
                }
            }
        } else {
            // IntentFactory always sets store_selection to true, so this branch needs an Intent
            // that lacks that extra or sets it to false. Each string extra here defaults to an
            // empty string and the price defaults to 0.0.
            val productId = intent.getStringExtra("product_id") ?: ""
            val productName = intent.getStringExtra("product_name") ?: ""
            val colorName = intent.getStringExtra("color_name") ?: ""
            val sizeName = intent.getStringExtra("size_name") ?: ""
            val pldName = intent.getStringExtra("pld_name") ?: ""
            val colorCode = intent.getStringExtra("color_code") ?: ""
            val sizeCode = intent.getStringExtra("size_code") ?: ""
            val pldCode = intent.getStringExtra("pld_code") ?: ""
            val colorDisplayCode = intent.getStringExtra("color_display_code") ?: ""
            val sizeDisplayCode = intent.getStringExtra("size_display_code") ?: ""
            val pldDisplayCode = intent.getStringExtra("pld_display_code") ?: ""
            val filters = intent.getStringArrayListExtra("sku_filters") ?: listOf()
            val itemName = intent.getStringExtra("item_name") ?: ""
            val productPrice = intent.getDoubleExtra("product_price", 0.0)
            val l1id = intent.getStringExtra("l1id") ?: ""
            val l2id = intent.getStringExtra("l2id") ?: ""
            val productSelectedSkuCode = intent.getStringExtra("product_selected_skuCode")
            val priceGroupSequence =
                intent.getStringExtra("priceGroupSequence")
            StoreListFragment().apply {
                arguments = Bundle().apply {
                    putString("product_id", productId)
                    putString("product_name", productName)
                    putString("color_name", colorName)
                    putString("size_name", sizeName)
                    putString("pld_name", pldName)
                    putString("color_code", colorCode)
                    putString("size_code", sizeCode)
                    putString("pld_code", pldCode)
                    putString("color_display_code", colorDisplayCode)
                    putString("size_display_code", sizeDisplayCode)
                    putString("pld_display_code", pldDisplayCode)
                    putStringArray("sku_filters", filters.toTypedArray())
                    putString("item_name", itemName)
                    putDouble("product_price", productPrice)
                    putString("l2id", l2id)
                    putString("l1id", l1id)
                    putString("product_selected_skuCode", productSelectedSkuCode)
                    putString("priceGroupSequence", priceGroupSequence)
                }
            }
        }

        // With a single root, isRootFragment is true whenever nothing has been pushed above it.
        container.rootFragments = listOf(rootFragments)


        // Passing savedInstanceState lets the controller restore the stack it wrote in
        // onSaveInstanceState.
        container.initialize(savedInstanceState = savedInstanceState)

        storeFragNavController = container
    }

    /**
     * Returns the lateinit controller, so it throws if read before onCreate has finished.
     */
    override val analyticsTracker: FragNavController get() = storeFragNavController

    override fun onBackPressed() {
        // RESULT_OK is set on every back press, whether a fragment is popped or the activity
        // closes.
        setResult(Activity.RESULT_OK)

        // Enabled dispatcher callbacks take priority. Otherwise a pushed fragment is popped, and
        // the activity closes only at the root.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else if (!analyticsTracker.isRootFragment) {
            analyticsTracker.popFragment()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button behaves the same as Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onStop() {
        // clear() disposes the current subscriptions but leaves the container usable for new ones,
        // unlike dispose().
        disposables.clear()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the fragment stack into the same bundle that onCreate later passes to initialize.
        storeFragNavController.onSaveInstanceState(outState)
    }

}
