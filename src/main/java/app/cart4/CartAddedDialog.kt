/*
 * Presents a bottom sheet with cart totals taken from the fragment arguments that newInstance
 * writes. setupDialog copies those arguments into CartViewModel, starts a recommendation fetch
 * through RecommendationViewModel when a request with a scheme is passed, and watches remaining
 * slot records for flower products. Its own subscriptions, kept in compositeDisposable until
 * onDestroy, react to view-model streams: navigation taps dismiss the sheet and may open the cart
 * or a help page, recommendation results fill the embedded widget and expand the sheet, and a
 * clicked recommended item opens its product detail. The parent fragment is told of dismissals
 * when it implements OnDismissListener.
 */
package app.cart4

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.ja.catalogue.view.widget.RecommendationItemWidget
import com.dorritor.sg.catalogue.R
import app.analytics.AnalyticsTracker
import app.databinding.CellFlowerAddToCartDescriptionItemBinding
import app.databinding.DialogCartAddedBinding
import app.injection.Injectable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.config2.ThrottledStateSource
import app.config2.preventDoubleClick
import app.config2.autoCleared
import app.checkout.combine.RecommendationContract
import app.checkout.combine.RecommendationMapper
import app.checkout.combine.RecommendationViewModel
import recommendation.BelnolixRecommendedData
import recommendation.RecommendationPage
import app.navigation.AppNavigator
import ui.CartViewModel
import ui.SlotRecordRemainingHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.databinding.DataBindingUtil

class CartAddedDialog : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CartViewModel
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var analyticsManager: AnalyticsTracker
    @Inject lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * Holds only the UI subscriptions made in setupDialog; the fetches added to the view models'
     * own disposables are not part of it.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Assigned at the end of setupDialog from the parent fragment; it stays null when there is no
     * parent or the parent does not implement the interface, and then dismissals are not
     * forwarded.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    var binding: DialogCartAddedBinding by autoCleared()
        private set

    /**
     * Feeds binding.recommendationList with the flower purchase notes; the recommendation widget
     * keeps its own list and adapter.
     */
    private val recommendationAdapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var itemRecommendationViewModel: RecommendationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models come from the injected factory and are scoped to this fragment, so they
        // are ready before setupDialog reads them and are kept for as long as the fragment is.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)

        itemRecommendationViewModel =
            ViewModelProvider(this, viewModelFactory).get(RecommendationViewModel::class.java)
    }

    override fun onDestroy() {
        // clear disposes every held subscription but leaves the container usable, unlike dispose.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The root is attached with setContentView at the end, so it is inflated with no parent;
        // everything in between assumes binding and both view models are set.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_cart_added,
            null,
            false,
            null
        ) as DialogCartAddedBinding
        binding.setProduct(viewModel)
        binding.setRecommendation(itemRecommendationViewModel)

        // A null arguments bundle falls back to zero or false, and currency may be set to null;
        // Bundle getters already return these defaults for absent keys.
        viewModel.subtotal.set(arguments?.getFloat("subtotal") ?: 0f)
        viewModel.total.set(arguments?.getFloat("total") ?: 0f)
        viewModel.productCount.set(arguments?.getInt("productCount") ?: 0)
        viewModel.currency.set(arguments?.getString("currency"))
        viewModel.hasAlteration.set(arguments?.getBoolean("hasAlteration") ?: false)
        viewModel.alterationTotal.set(arguments?.getFloat("alterationTotal") ?: 0f)

        val itemRecommendationRequest =
            arguments?.getParcelable<BelnolixRecommendedData>("itemRecommendationRequest")
        val page = RecommendationPage.ADD_TO_CART
        // A missing gender becomes an empty string, which is also the value passed into the
        // request below.
        itemRecommendationViewModel.gender = arguments?.getString("gender") ?: ""
        itemRecommendationViewModel.recommendationRequest = itemRecommendationRequest
        // A fetch starts only when a request parcel was passed and its scheme is non-null; the
        // scheme is passed as the product id.
        if (itemRecommendationRequest != null) {
            val productId = itemRecommendationRequest.scheme
            val request = if (productId != null) {
                // Built for the ADD_TO_CART page type with the gender set above and the discount,
                // heading and new-item values copied from the passed request.
                RecommendationContract.RecommendationRequest(
                    "product",
                    "",
                    productId,
                    "",
                    30,
                    itemRecommendationRequest.isDiscountFilter,
                    page.pageType,
                    itemRecommendationViewModel.gender,
                    itemRecommendationRequest.heading,
                    itemRecommendationRequest.isNewFilter
                )
            } else {
                null
            }
            if (request != null) {
                itemRecommendationViewModel.recommendationPageType = page
                val useCase = itemRecommendationViewModel.recommendationUseCase
                // The results stream is subscribed before requestRecommendations is called, so
                // anything emitted in answer to the request already has a subscriber; this
                // subscription lives in the view model's disposables, not in compositeDisposable.
                itemRecommendationViewModel.disposables.add(
                    useCase.fetchRecommendations(page.pageType)
                            .observeOn(itemRecommendationViewModel.observeOnScheduler)
                            .subscribeOn(itemRecommendationViewModel.subscribeOnScheduler).subscribeBy(onNext = RecommendationMapper(itemRecommendationViewModel))
                )
                request.limit = 30
                useCase.requestRecommendations(request)
            }
        }

        // Runs only when the flag is exactly true, so a missing arguments bundle skips the slot
        // lookup.
        if (arguments?.getBoolean("isProductTypeFlower") == true) {
            viewModel.disposables.add(
                viewModel.dateTimeSlotRepository.slotRecordRemaining()
                        .observeOn(viewModel.observeScheduler)
                        .subscribeOn(viewModel.subscribeScheduler).subscribeBy(onNext = SlotRecordRemainingHandler(viewModel))
            )
        }

        // Needs binding to be set, so it must stay after the inflation above.
        setupFlowerPurchaseDescription()

        // Keeps doubleClickPreventer's throttled stream subscribed next to the three navigation
        // streams below, which all pass this same instance to preventDoubleClick.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        // Cart and checkout taps wait this many milliseconds before acting; with a value of 150,
        // dismiss runs 150 ms after the tap. delay emits on RxJava's computation scheduler, so
        // observeOn moves each handler back to the main thread, where dismiss and navigation must
        // run.
        val rippleDelay = resources.getInteger(R.integer.delay_ripple).toLong()
        // Dismisses first, then logs the checkout click and opens the cart with a null argument.
        compositeDisposable.add(
            viewModel.navigateToCart.preventDoubleClick(doubleClickPreventer)
                    .delay(rippleDelay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                    dismiss()
                    analyticsManager.sendEvent("Cart", "Click_Checkout", "Products")
                    navigator.openCart(null)
                })
        )
        // Checkout only dismisses the sheet here; the parent learns of it through onDismiss and
        // dismissListener.
        compositeDisposable.add(
            viewModel.navigateToCheckout.preventDoubleClick(doubleClickPreventer)
                    .delay(rippleDelay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                    dismiss()
                })
        )
        // No ripple delay on this stream. checkNotNull throws IllegalStateException when
        // navigator.config is null, which happens after the sheet is dismissed and before the help
        // page opens.
        compositeDisposable.add(
            viewModel.navigateToProductPurchaseInfo.preventDoubleClick(doubleClickPreventer)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                    dismiss()
                    checkNotNull(navigator.config)
                    navigator.openUrl("https://faq.shop.example/articles/FAQ/100008119#checkout_delivery")
                })
        )

        // Each recommendation emitted on errorLiveData is drawn into the embedded widget only when
        // its items list is non-empty; otherwise the widget stays as laid out.
        compositeDisposable.add(
            itemRecommendationViewModel.errorLiveData
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { recommendation ->
                    if (!recommendation.items.isNullOrEmpty()) {
                        // Set before the values below are read, so setInDialog and every mapped
                        // item get true.
                        recommendation.inDialog = true
                        val widget = binding.recommendationWidget
                        widget.recommendationItem = recommendation
                        val widgetBinding = widget.binding
                        widgetBinding.setHasItems(recommendation.itemCount > 0)
                        widgetBinding.recommendationContainer.visibility = View.VISIBLE
                        val widgetViewModel = widget.recommendationViewModel
                        // Uses the request's heading when present, otherwise the page type's
                        // default title.
                        widgetBinding.setTitle(
                            widgetViewModel.recommendationRequest?.heading
                                ?: widgetViewModel.recommendationPageType.defaultTitle
                        )
                        widgetBinding.setIsLoading(false)
                        widgetBinding.setInDialog(widget.recommendationItem.inDialog ?: false)
                        // The cache size and the rendered rows both follow itemCount: with 12
                        // items and an itemCount of 8, only the first 8 are mapped and 8 views are
                        // cached. If the list's adapter is not a GroupAdapter, the update is
                        // skipped.
                        val list = widgetBinding.recommendationList
                        val count = widget.recommendationItem.itemCount
                        list.setItemViewCacheSize(count)
                        (list.adapter as? GroupAdapter<*>)?.update(
                            widget.recommendationItem.items.orEmpty().take(count).map { product ->
                                RecommendationItemWidget.RecommendationItem(
                                    widget.recommendationViewModel,
                                    product,
                                    widget.recommendationItem.inDialog ?: false,
                                    count
                                )
                            }
                        )
                        // Expands the sheet so the filled widget can be seen without dragging; a
                        // dialog that is not a BottomSheetDialog is left unchanged.
                        val bottomSheet = dialog as? com.google.android.material.bottomsheet.BottomSheetDialog
                        bottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                })
        )
        compositeDisposable.add(
            itemRecommendationViewModel.itemClicked
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { product ->
                    val productId = product.productId
                    // Items without a productId do nothing when opened.
                    if (productId != null) {
                        // Opens the detail under a fixed screen name, carrying the product's price
                        // group sequence.
                        navigator.openProductDetail(
                            productId = productId,
                            screenName = "ProductRecommendation",
                            priceGroup = product.priceGroupSequence
                        )
                    }
                })
        )

        // Read from parentFragment each time the dialog is set up, so a parent that stops
        // implementing the listener stops receiving dismissals.
        dismissListener = parentFragment as? DialogInterface.OnDismissListener
        dialog.setContentView(binding.root)
    }

    /**
     * Builds three read-only notes in a vertical list; only the middle one, the delivery-area
     * note, has showIcon set to true.
     */
    private fun setupFlowerPurchaseDescription() {
        val context = requireContext()

        binding.recommendationList.layoutManager = LinearLayoutManager(context)
        val item01 =
            context.getString(R.string.text_flower_purchese_restriction_not_return_message_01)
        val item02 =
            context.getString(R.string.text_app_flower_purchese_restriction_delivery_area_message_01)
        val item03 =
            context.getString(R.string.text_flower_purchese_restriction_shipping_fee_message_01)
        val sectionsList = listOf(
            *arrayOf<Item<*>>(
                FlowerDescriptionItem(item01, false, viewModel),
                FlowerDescriptionItem(item02, true, viewModel),
                FlowerDescriptionItem(item03, false, viewModel)
            )
        )
        // addAll appends to whatever recommendationAdapter already holds.
        recommendationAdapter.addAll(sectionsList)
        binding.recommendationList.adapter = recommendationAdapter
    }

    /**
     * FragmentManager throws IllegalStateException when asked to commit after state has been
     * saved; the fallback adds the dialog with commitAllowingStateLoss, a transaction that can be
     * lost if the activity's state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            manager.beginTransaction().run {
                add(this@CartAddedDialog, tag)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Row for one flower note; showIcon reaches the layout as its enabled variable, and the
     * CartViewModel is bound alongside it.
     */
    class FlowerDescriptionItem(
        private val description: String,
        private val showIcon: Boolean,
        private val viewModel: CartViewModel
    ) : BindableItem<ViewDataBinding>() {

        override fun getLayout(): Int = R.layout.cell_flower_add_to_cart_description_item

        /**
         * Rows count as equal in content only when their text matches.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean =
            other is FlowerDescriptionItem && other.description == description

        /**
         * Any two FlowerDescriptionItems count as the same row, so in a diff a changed description
         * updates that row in place instead of replacing it.
         */
        override fun isSameAs(other: Item<*>): Boolean =
            other is FlowerDescriptionItem

        /**
         * The cast holds only while cell_flower_add_to_cart_description_item generates
         * CellFlowerAddToCartDescriptionItemBinding.
         */
        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as CellFlowerAddToCartDescriptionItemBinding).run {
                setText(description)
                setEnabled(showIcon)
                setCartViewModel(viewModel)
            }
        }
    }

    companion object {

        /**
         * Keys written here must match those read in setupDialog. A null itemRecommendationRequest
         * skips the recommendation fetch, and a null gender turns into an empty string there.
         */
        fun newInstance(
            subtotal: Float,
            currency: String,
            productCount: Int,
            hasAlteration: Boolean,
            alterationTotal: Float,
            total: Float,
            isProductTypeFlower: Boolean,
            itemRecommendationRequest: BelnolixRecommendedData?,
            gender: String?
        ) = CartAddedDialog().apply {
            arguments = Bundle().apply {
                putFloat("subtotal", subtotal)
                putString("currency", currency)
                putInt("productCount", productCount)
                putBoolean("hasAlteration", hasAlteration)
                putFloat("alterationTotal", alterationTotal)
                putFloat("total", total)
                putBoolean("isProductTypeFlower", isProductTypeFlower)
                putParcelable("itemRecommendationRequest", itemRecommendationRequest)
                putString("gender", gender)
            }
        }
    }
}
