/*
 * Hosts a single product-detail screen. onCreate reads product extras from the launching intent,
 * copies them under new keys into a ProductFragment and installs that fragment as the only root of
 * a FragNavController, which then drives back navigation and saved state. It also wires a flexible
 * in-app update flow: the view model observes the activity lifecycle, and three of its Rx streams,
 * observed on the main thread and held in one CompositeDisposable, start the update dialog, show a
 * downloading snackbar and offer a restart once the download finishes. The dialog is launched with
 * request code 1, and onActivityResult reports the user's choice to both trackers.
 */
package com.dorritor.ja.catalogue.view.mobile.product

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.home.banner.ReadyCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.ui.ProductImageType
import com.dorritor.sg.catalogue.R
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ncapdevi.fragnav.FragNavController
import consent.ConsentRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.databinding.CoordinatorBinding
import app.home.FlexibleUpdateViewModel
import app.injection.AnalyticsProvider
import javax.inject.Inject
import app.product3.ProductFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy

class ProductActivity : AppCompatActivity(), HasAndroidInjector, AnalyticsProvider {

    /**
     * Assigned only near the end of onCreate; the back, menu and save handlers and the
     * analyticsTracker getter read it, so reaching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productFragNavController: FragNavController

    override val analyticsTracker: FragNavController get() = productFragNavController

    /**
     * Filled by the Dagger Android injector; viewModelFactory must be set before onCreate builds
     * the view model, or the lateinit read throws.
     */
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var analyticsManager: AnalyticsTracker
    @Inject lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var flexibleUpdateViewModel: FlexibleUpdateViewModel
    private lateinit var binding: CoordinatorBinding
    private val compositeDisposable = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the request code passed to startUpdateFlowForResult in onCreate; other request
        // codes, and result codes other than OK and CANCELED, are ignored.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> {
                    analyticsManager.sendEvent(
                            "Update",
                            "Click",
                            "UpdateButton"
                    )
                    firebaseAnalyticsManager.sendUaEvent(
                            "update_dialog",
                            "click_button",
                            "update"
                    )
                }

                RESULT_CANCELED -> {
                    analyticsManager.sendEvent(
                            "Update",
                            "Click",
                            "CancelButton"
                    )
                    firebaseAnalyticsManager.sendUaEvent(
                            "update_dialog",
                            "click_button",
                            "cancel"
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // With an enabled callback on the dispatcher, a fragment implementing ReadyCallback delays the back
        // navigation until its ready callback fires; any other fragment gets the default back
        // handling.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            // A ReadyCallback fragment gets a lambda through setOnReady, so the pop happens only
            // when that fragment signals it is ready, not during this call.
            when (val currentFragment = productFragNavController.currentFrag) {
                is ReadyCallback -> {
                    currentFragment.setOnReady {
                        with(productFragNavController) { popFragment(defaultTransactionOptions) }
                    }
                }
                else -> {
                    super.onBackPressed()
                }
            }
        } else {
            // Without enabled callbacks, the root fragment lets the activity close by default; a
            // deeper fragment is popped through the tab history controller instead.
            if (productFragNavController.isRootFragment) {
                super.onBackPressed()
            } else {
                with(productFragNavController) { fragNavTabHistoryController.popFragment(defaultTransactionOptions) }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Postponed only on a fresh launch; after recreation from saved state the transition is
        // not held back. Nothing in this class resumes it.
        if (bundle == null) supportPostponeEnterTransition()

        //Set DataBinding
        binding = DataBindingUtil.setContentView<CoordinatorBinding>(this, R.layout.activity_product)!!

        //Initialize ViewModel
        flexibleUpdateViewModel = ViewModelProvider(this, viewModelFactory).get(FlexibleUpdateViewModel::class.java)

        //Add LifecycleObserver
        lifecycle.addObserver(flexibleUpdateViewModel)

        //Set Flexible Update
        compositeDisposable.add(
            flexibleUpdateViewModel.loadingState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                    Timber.e(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }, onComplete = {}, onNext = { model ->
                    ConsentRepository.getInstance().setEnabled(true)
                    // The update flow is only started while the screen is in the foreground
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // Sent each time a state arrives while resumed, just before the dialog
                        // opens; states that arrive below RESUMED send nothing and start no flow.
                        analyticsManager.sendEvent(
                                "Update",
                                "Display",
                                "UpdateDialog"
                        )
                        firebaseAnalyticsManager.sendUaEvent(
                                "update_dialog",
                                "display_dialog",
                                "apk_download_complete_snackbar"
                        )
                        // Request code 1 links the dialog's outcome to onActivityResult; this
                        // activity is the one that receives that result.
                        model.appUpdateManager.startUpdateFlowForResult(
                                model.appUpdateInfo,
                                AppUpdateType.FLEXIBLE, this, 1
                        )
                        // Called right after the flow starts, and only on the resumed branch.
                        flexibleUpdateViewModel.flexibleUpdateUseCase.refresh()
                    }
                })
        )
        // Comparing with true also treats a null value as false; a snackbar appears for each true
        // emission, since this stream has no distinctUntilChanged.
        compositeDisposable.add(flexibleUpdateViewModel.updateDownloaded.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            if (it == true) {
                analyticsManager.sendEvent(
                    "Update",
                    "Display",
                    "APKDownloadCompleteSnackbar"
                )
                firebaseAnalyticsManager.sendUaEvent(
                    "update_dialog",
                    "display_dialog",
                    "apk_download_complete_snackbar"
                )
                Snackbar.make(binding.coordinatorLayout, R.string.text_app_update_snackbar_title, Snackbar.LENGTH_INDEFINITE).apply {
                    // Recolors the action text by reaching into the snackbar's first child; the
                    // cast throws if that child is not a SnackbarContentLayout.
                    val actionColor = ContextCompat.getColor(this@ProductActivity, R.color.secondary_teal)
                    ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(actionColor)
                    setAction(R.string.text_app_update_snackbar_button) {
                        // In Play Core, completeUpdate installs the downloaded update and restarts
                        // the app.
                        flexibleUpdateViewModel.appUpdateManager.completeUpdate()
                    }
                }.show()
            }
        }))

        // distinctUntilChanged stops repeated true values from stacking snackbars; another one
        // appears only after a false then a true. These indefinite snackbars are not dismissed
        // here.
        compositeDisposable.add(flexibleUpdateViewModel.loadingVisible.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            if (it == true) {
               Snackbar.make(binding.coordinatorLayout, R.string.text_app_apk_downloading_snackbar_title, Snackbar.LENGTH_INDEFINITE)
                .show()
            }
        }))

        val fragmentManager = supportFragmentManager

        // Fragments are placed in R.id.fragment_container through the support fragment manager.
        productFragNavController = FragNavController(fragmentManager, R.id.fragment_container).apply {
            // productId is the only required extra; checkNotNull throws IllegalStateException when
            // it is missing. The other string extras may be null.
            val productId = checkNotNull(intent.getStringExtra("productId"))
            val colorDisplayCode = intent.getStringExtra("productColorDisplayCode")
            val sizeDisplayCode = intent.getStringExtra("productSizeDisplayCode")
            val pldDisplayCode = intent.getStringExtra("productPldDisplayCode")
            val category = intent.getStringExtra("category")
            val productImageUrl = intent.getStringExtra("imageUrl")
            // The non-null cast throws if requestSize is absent or is not a ProductImageType.
            val productImageSize = intent.getSerializableExtra("requestSize") as ProductImageType
            val priceGroupSequence = intent.getStringExtra("priceGroupSequence")
            val productAlternationType = intent.getStringExtra("productAlternationType")
            val productAlternationLength = intent.getStringExtra("productAlternationLength")
            // Defaults to false when the extra is absent.
            val fromScan = intent.getBooleanExtra("fromScan", false)
            // Argument keys differ from the intent keys, for example productColorDisplayCode
            // becomes colorDisplayCode and imageUrl becomes sharedElementImageUrl, so both sides
            // must change together.
            val objectFragment = ProductFragment().apply {
                arguments = Bundle().apply {
                    putString("productId", productId)
                    putString("colorDisplayCode", colorDisplayCode)
                    putString("sizeDisplayCode", sizeDisplayCode)
                    putString("pldDisplayCode", pldDisplayCode)
                    putString("category", category)
                    putString("sharedElementImageUrl", productImageUrl)
                    putSerializable("sharedElementImageSize", productImageSize)
                    putString("priceGroupSequence", priceGroupSequence)

                    // Read from the launching intent's extras
                    putString("semiOrderMode", intent.getStringExtra("semiOrderMode"))
                    putString("alternationType", productAlternationType)
                    putString("alternationLength", productAlternationLength)
                    putBoolean("fromScan", fromScan)
                }
            }
            // One root fragment, so isRootFragment in onBackPressed is true whenever nothing has
            // been pushed on top of it.
            rootFragments = (
                listOf(
                    objectFragment
                )
            )
        }.apply {
            // Must run after rootFragments is set; a null bundle builds from the roots, and a
            // saved bundle restores the state written in onSaveInstanceState.
            initialize(savedInstanceState = bundle)
        }
    }

    override fun onDestroy() {
        // Disposes every update subscription before super.onDestroy, so no stream callback reaches
        // the binding or starts a flow after destruction; clear leaves the container usable.
        compositeDisposable.clear()

        super.onDestroy()
    }

    /**
     * The toolbar Up button follows the same back logic, including the deferred pop for
     * ReadyCallback fragments.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the controller state in outState; onCreate hands that bundle to initialize on
        // recreation.
        productFragNavController.onSaveInstanceState(outState)
    }
}
