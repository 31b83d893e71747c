/*
 * Shows a product detail screen. onAttach obtains its view models, some shared with the host
 * activity and some owned by this fragment, and onCreateView subscribes to the product view
 * model's streams to fill the list builder's sections on the main thread. Activity results are
 * turned into view model actions, account refreshes or navigation to the store product screen. UI
 * subscriptions collect in compositeDisposable4 and the onAttach subscription in
 * lifecycleDisposable, and both are disposed together in onDestroy. onAttach must run before
 * onCreateView, because the streams read there come from the lateinit productViewModel.
 */
package app.product3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsTracker2
import app.cart.badge.CartBadgeFragment
import app.config2.AppConfigBase
import app.config2.ArgumentTransform
import app.config2.FeatureFlagsConfiguration
import app.config2.LazySupplier
import app.config2.ThrottledStateSource
import app.databinding.ToolbarScrollBinding
import endpoint.ApiEnvironment
import app.favorite.FavoriteDialogFragment
import app.ixtavo.IxtaVoView
import app.velvibex.VelviBexListener
import app.membership.MembershipPresenter
import app.config2.NetworkStateMonitor
import app.productdetail.AnalyticsViewModel
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductFilterViewModel
import app.productdetail.TextEventViewModel
import app.productmodel.ProductSection
import app.product.SelectedStoreItem
import app.store.selection2.StoreListViewModel
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.ui.isGpsEnabled
import app.util.hasContent
import app.view.hide
import app.view.show
import app.viewmodel.ViewModelDelegate
import com.google.android.material.snackbar.Snackbar
import com.dorritor.sg.catalogue.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ProductFragment : CartBadgeFragment(),
    VelviBexListener {

    companion object {

        /**
         * getLocationOnScreen fills index 0 with x and index 1 with y, so a filled array of [40,
         * 300] becomes Point(40, 300), the view's top-left corner in screen coordinates.
         */
        fun getViewScreenPoint(view: View): Point {
            val locations = IntArray(2)
            view.getLocationOnScreen(locations)
            return Point(locations[0], locations[1])
        }

        /**
         * Passes the product id and current favorite flag to the dialog as arguments. The result
         * subscription is added to the fragment's compositeDisposable4, so it ends when this
         * fragment is destroyed, not when the dialog closes.
         */
        fun showFavoriteDialog(fragment: ProductFragment, productId: String, isFavorite: Boolean) {
            FavoriteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("product_id", productId)
                    putBoolean("favorite", isFavorite)
                }
                // Each result from the dialog's view model reaches FavoriteDialogResultCallback on
                // the main thread.
                viewModel.observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = FavoriteDialogResultCallback(fragment))
                    .addTo(fragment.compositeDisposable4)
            }.show(fragment.parentFragmentManager, "")
        }
    }
    /**
     * Read together with hasPendingScroll by updatePageTabVisibility, and the page tab shows only
     * when both are true.
     */
    var isLoaded = false
    var hasPendingScroll = false
    @Inject lateinit var featureFlagsConfiguration: FeatureFlagsConfiguration
    @Inject lateinit var appsFlyerManager: AnalyticsTracker2
    @Inject lateinit var dialogManager: ThrottledStateSource
    @Inject lateinit var doubleClickPreventer: AppConfigBase
    @Inject lateinit var endpoint: ApiEnvironment
    @Inject lateinit var networkStateObserver: NetworkStateMonitor
    lateinit var productViewModel: ProductDetailViewModel2
    lateinit var bisViewModel: ProductDetailViewModel
    lateinit var cartAddedBottomSheetDialogViewModel: ProductFilterViewModel
    lateinit var simpleMessageDialogViewModel: TextEventViewModel
    lateinit var pickupStoreChangeBottomSheetDialogViewModel: AnalyticsViewModel
    lateinit var renleRiaFilterViewModel: RenleRiaFilterViewModel
    lateinit var binding: ToolbarScrollBinding
    /**
     * updateIxtaVo is not the only user of shared state: isPagerVisible overwrites this reused
     * Point with the display size on every call.
     */
    val displaySize = Point()

    /**
     * The IxtaVoView currently attached, or null. updateIxtaVo tears down the old one before
     * creating another.
     */
    var logger: IxtaVoView? = null

    /**
     * Holds subscriptions added in onCreateView and by showFavoriteDialog, and is disposed only in
     * onDestroy.
     */
    val compositeDisposable4 = CompositeDisposable()

    /**
     * Holds the subscription made in onAttach, so it ends with this fragment.
     */
    val lifecycleDisposable = CompositeDisposable()

    /**
     * Created in onCreateView only when not yet set, so the same builder is reused when the view
     * is recreated for the same fragment instance.
     */
    lateinit var helper: ProductListBuilder

    /**
     * Only ever sets the state to false. When the flag is enabled, the current value is left
     * untouched.
     */
    fun updateRatingVisibility() {
        if (!featureFlagsConfiguration.isEnabled()) {
            productViewModel.isEnabledState.value = false
        }
    }

    val ignoreFilterProvider = LazySupplier(this::createIgnoreFilterProvider)

    /**
     * productViewModel, bisViewModel and renleRiaFilterViewModel come from the activity's store
     * and are shared with other fragments of that activity. The other view models are scoped to
     * this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        /** For View model */
        productViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel2::class.java)
        bisViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ProductDetailViewModel::class.java)
        cartAddedBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(ProductFilterViewModel::class.java)
        simpleMessageDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(TextEventViewModel::class.java)
        pickupStoreChangeBottomSheetDialogViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AnalyticsViewModel::class.java)

        val storeListViewModel = ViewModelProvider(this, viewModelFactory)
            .get(StoreListViewModel::class.java)
        renleRiaFilterViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(RenleRiaFilterViewModel::class.java)
        // Added to this fragment's lifecycle disposable, so this subscription ends with this
        // fragment rather than living as long as the activity-scoped view model.
        np.r0_2(renleRiaFilterViewModel.appliedState.observeOn(productViewModel.ioScheduler))
            .subscribeBy(onNext = productViewModel::handleSizeTableApplied)
            .addTo(lifecycleDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The isInitialized check prevents a later onCreateView from replacing a builder that
        // already holds sections.
        if (!::helper.isInitialized) {
            helper = ProductListBuilder()
        }
        productViewModel.listItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { items -> helper.updateItems(items) })
            .addTo(compositeDisposable4)
        // Index is the position in the original list, not in the filtered one. For [Html with no
        // content, Text], the Html entry becomes null and is dropped, and the Text entry at index
        // 1 is not marked as first.
        productViewModel.detailItems
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { items ->
                val builder = helper
                val list = items.mapIndexedNotNull { index, entry ->
                    when (entry) {
                        is ProductSection.Text -> TextSectionItem(entry, builder.viewModel, index == 0)
                        is ProductSection.Image -> ImageSectionItem(entry, builder.viewModel, index == 0)
                        is ProductSection.Products -> {
                            // Only shown when there are related product ids to display
                            if (!entry.productIds?.default.isNullOrEmpty()) {
                                val item = ProductsSectionItem(entry, builder.viewModel)
                                // Keeps a reference to the built products item on the builder. If
                                // several Products entries qualify, the last one wins.
                                builder.productsItem = item
                                item
                            } else {
                                null
                            }
                        }
                        is ProductSection.Html -> {
                            if (hasContent(entry.content)) {
                                HtmlSectionItem(entry, index == 0)
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }
                if (list.isNotEmpty()) {
                    // The detail section gets an xxl spacer header and a no-spacer footer around
                    // the new items.
                    val section = builder.detailSection
                    section.setHeader(SpacerItem(R.dimen.xxl_spacer))
                    section.update(list, true)
                    section.setFooter(SpacerItem(R.dimen.no_spacer))
                }
            })
            .addTo(compositeDisposable4)
        compositeDisposable4.add(
            productViewModel.additionalItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { items ->
                    val builder = helper
                    val list = items.mapIndexedNotNull { index, entry ->
                        when (entry) {
                            is ProductSection.Text -> TextSectionItem(entry, builder.viewModel, index == 0)
                            is ProductSection.Image -> ImageSectionItem(entry, builder.viewModel, index == 0)
                            else -> null
                        }
                    }
                    if (list.isNotEmpty()) {
                        // The additional section uses an xl header and an xxl footer, the reverse
                        // of the detail section's spacing.
                        val section = builder.additionalSection
                        section.setHeader(SpacerItem(R.dimen.xl_spacer))
                        section.update(list, true)
                        section.setFooter(SpacerItem(R.dimen.xxl_spacer))
                    }
                })
        )
        // A fresh page view id is generated every time the view is created, before the view
        // tracking call below.
        productViewModel.pageViewId = productViewModel.pageViewIdGenerator.generate()
        // The argument is set first so that the read of result.value below sees this inflater and
        // container. The read's value is discarded, and binding must be set by the time
        // binding.root is returned.
        bindingInflater.argument = Pair(inflater, container)
        bindingInflater.result.value
        // A null color name is sent as an empty string. productId throws if the argument is
        // missing.
        appsFlyerManager.trackPdpView(productId, productViewModel.colorNameState.value ?: "")
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The product menu is inflated before super adds any other items.
        inflater.inflate(R.menu.product, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 101 is handled whatever the result code, but only when GPS is now on. Every
        // other code is acted on only with RESULT_OK, and codes outside 12 to 17 are ignored.
        when (requestCode) {
            101 -> {
                if (isGpsEnabled()) {
                    productViewModel.hasInventoryFlag.value = true
                    // A store load that was waiting for GPS is cleared and resumed through
                    // selectProductAction. Otherwise only the store inventory is refreshed.
                    if (productViewModel.isStoreLoading) {
                        productViewModel.isStoreLoading = false
                        productViewModel.selectProductAction()
                    } else {
                        productViewModel.updateStoreInventory()
                    }
                }
            }
            else -> if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    12 -> {
                        MembershipPresenter.refreshAccount(productViewModel.membershipPresenter, false, 3)
                        // Confirms login with a short snackbar whose action text is not forced to
                        // upper case.
                        Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT).run {
                            (this.view.findViewById<View>(com.dorritor.sg.catalogue.R.id.snackbar_action) as TextView).setAllCaps(false)
                            show()
                        }
                    }
                    13,14 -> {
                        // Navigation happens only when a product is loaded, and the selection
                        // details are read from the view model's current states.
                        productViewModel.product?.let { product ->
                            navigator.openStoreProduct(
                                product, SelectedStoreItem(
                                    productPrice = productViewModel.clickEvents.value,
                                    color = productViewModel.selectedColorState.value?.name,
                                    size = productViewModel.selectedSizeState.value?.name,
                                    pld = productViewModel.badgeState.value?.name,
                                    colorId = productViewModel.selectedColorState.value?.code,
                                    sizeDisplayCode = productViewModel.selectedSizeState.value?.code,
                                    pldDisplayCode = productViewModel.badgeState.value?.code,
                                    sizeDisplayValue = productViewModel.selectedColorState.value?.displayCode,
                                    pldDisplayValue = productViewModel.selectedSizeState.value?.displayCode,
                                    badgeId = productViewModel.badgeState.value?.displayCode,
                                    storeInventoryBody = productViewModel.buildStoreInventoryParams(),
                                    gender = productViewModel.colorNameState.value,
                                    category = productViewModel.currentProductCode,
                                    productCode = productViewModel.analyticsLabel,
                                    priceGroupSequence = priceGroupSequence
                                )
                            )
                        }
                    }
                    15,16 -> {
                        // Unlike request 12, this refresh shows no snackbar.
                        MembershipPresenter.refreshAccount(productViewModel.membershipPresenter, false, 3)
                    }
                    17 -> {
                        productViewModel.ensureBasketLinked()
                    }
                }
            }
        }
    }

    /**
     * Returns whether the pager overlaps the visible screen area at the given vertical scroll position.
     */
    fun isPagerVisible(pager: ViewPager, scrollY: Int): Boolean {
        // Both bounds must hold. With pager.y 1200, height 600 and display height 1000, scrollY
        // 300 gives 300 <= 1800 and 1300 >= 1200, so true. scrollY 100 gives 1100 < 1200, so
        // false.
        val defaultDisplay = requireActivity().windowManager.defaultDisplay
        defaultDisplay.getSize(displaySize)
        return scrollY <= pager.y + pager.height && scrollY + displaySize.y >= pager.y
    }

    fun updateIxtaVo(name: String?) {
        // Any previous view is reset and detached from its chat view before being dropped, so only
        // one is attached at a time.
        logger?.let { v ->
            val state = v.ixtaVoState
            state.reset()
            state.detach(v.chatView)
        }
        logger = null

        // A null or empty name leaves no view attached.
        if (name.isNullOrEmpty()) return
        // Without a context, logger stays null and the attach call below is skipped.
        logger = context?.let { IxtaVoView.create(it, this) }
        logger?.attach(
            button = binding.ixtaVoLayout.ixtaVoButton,
            pageName = name,
            onOpen = { productViewModel.onOpen() },
            onRetry = { productViewModel.onRetry() }
        )
    }

    fun updatePageTabVisibility() {
        // For example, with isLoaded and hasPendingScroll both true, a section count of 1 still
        // hides the tab, and 2 or more shows it.
        if (isLoaded && hasPendingScroll && productViewModel.sectionCountState.size > 1) {
            binding.content.pageTab.show()
        } else {
            binding.content.pageTab.hide()
        }
    }

    override fun onDestroy() {
        // Both disposables are disposed before super.onDestroy. A CompositeDisposable that has
        // been disposed also disposes anything added to it later.
        lifecycleDisposable.dispose()
        compositeDisposable4.dispose()
        super.onDestroy()
    }

    /**
     * Throws IllegalStateException when the "productId" argument is absent, and onCreateView reads
     * this for tracking.
     */
    val productId get() = arguments?.getString("productId") ?: error("Required value was null.")
    /**
     * Null when the argument is absent, and passed as-is into SelectedStoreItem.
     */
    val priceGroupSequence get() = arguments?.getString("priceGroupSequence")
    val favoriteViewModel by ViewModelDelegate(this, ProductFavoriteViewModel::class)
    val sizeViewModel by ViewModelDelegate(this, ProductSizeViewModel::class)
    val colorViewModel by ViewModelDelegate(this, ProductColorViewModel::class)
    /**
     * createDisplayWidth runs only on the first access to value, and later reads return the cached
     * result.
     */
    val displayWidth = lazy(::createDisplayWidth)
    val bindingInflater = ArgumentTransform<Unit, Pair<LayoutInflater, ViewGroup?>>()

}
