/*
 * Shows the view model's order models as a paged list of status cells and turns the view model's
 * message and login streams into navigation. onAttach fetches the activity-scoped
 * AccountsViewModel. onCreateView binds the view and subscribes the long-lived streams into
 * compositeDisposable. onStart builds a fresh PagingAdapter whose page events ask the use case for
 * the next page. Each accounts emission is mapped to cells through submitItems, and
 * postEdgeItemIndices then reports which visible order cells carry the return and membership
 * flags; settled scrolls repeat only that report. The adapter exists only from onStart until
 * onDestroyView, so emissions outside that window are dropped.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accounts.AccountsViewModel
import app.catalogue.ui.DividerDecoration
import app.config2.AlwaysFalse
import app.config2.AppConfigBase
import app.config2.ThrottledStateSource
import app.config2.preventDoubleClick
import app.databinding.RecyclerSelectBinding
import app.injection.Injectable
import app.injection.Trackable
import app.model.OrderModel
import app.navigation.AppNavigator
import com.quamenix.design.paging.PagingAdapter
import androidx.core.view.ViewCompat
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions

class OrderStatusFragment : Fragment(), Injectable, Trackable {
    /**
     * Set in onCreateView; onStart, onStop and onDestroyView read it, so they rely on the view
     * having been created.
     */
    lateinit var binding: RecyclerSelectBinding
    /**
     * Must be assigned before onAttach runs, or the lateinit read there throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so fragments of the same activity that request AccountsViewModel
     * from this provider share one instance.
     */
    lateinit var viewModel: AccountsViewModel
    lateinit var navigator: AppNavigator
    lateinit var doubleClickPreventer: ThrottledStateSource
    lateinit var featureFlagsConfiguration: AppConfigBase
    /**
     * Non-null only from onStart until onDestroyView; the accounts subscription and submitItems do
     * nothing while it is null.
     */
    private var adapter: PagingAdapter<DisplayItem>? = null
    /**
     * Holds the subscriptions made in onCreateView. clear is used rather than dispose, so a
     * recreated view can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the page-event subscription from onStart; onStop clears it, so each start has
     * exactly one.
     */
    private val startDisposable = CompositeDisposable()

    /**
     * Only a successful result for the login request sent with REQUEST_LOGIN_CODE refreshes the
     * accounts; other codes and cancellations are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOGIN_CODE) {
            viewModel.useCase.refreshAccounts()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // Must run before onCreateView, which binds this view model into the header.
        viewModel = ViewModelProvider(
                requireActivity(),
                viewModelFactory).get(
                AccountsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Passing false leaves attaching the returned root to the fragment manager.
        binding = RecyclerSelectBinding.inflate(inflater, container, false)

        binding.setHeader(viewModel)

        // The throttle subscription lives in the same container as the other streams, so it stops
        // with them when the view is destroyed.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        binding.orderStatusList.addItemDecoration(DividerDecoration(binding.orderStatusList))

        // Each emitted value is used as a URL and opened as a web page on the main thread.
        compositeDisposable.add(
                viewModel
                    .errorMessageStream
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        navigator.openWebPage(
                                url = it,
                                shouldAddCustomParameter = true)
                    }))

        // Handled like the error stream: each value is opened as a web page.
        compositeDisposable.add(
                viewModel
                    .successMessageStream
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        navigator.openWebPage(
                                url = it,
                                shouldAddCustomParameter = true)
                    }))

        // Passes through preventDoubleClick with the shared doubleClickPreventer before opening
        // login; the outcome returns in onActivityResult. An error goes to RxJava's missing-error
        // handler, and completion is ignored.
        compositeDisposable.add(
                viewModel
                    .requestLogin
                    .preventDoubleClick(doubleClickPreventer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ navigator.openLogin(this, REQUEST_LOGIN_CODE) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))

        // Unlike the other message streams, this one hands the URL to an ACTION_VIEW intent
        // started from the navigator's activity instead of openWebPage.
        compositeDisposable.add(
                viewModel
                    .infoMessageStream
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { url ->
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }.run {
                            navigator.activity.startActivity(this)
                        }
                    }))

        // Runs on every accounts emission. It refreshes the cells, then posts edge indices now if
        // the list is already laid out, or after its next layout otherwise.
        compositeDisposable.add(
                viewModel.accountsSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { list ->
                        val adapter = adapter ?: return@subscribeBy
                        submitItems(list)
                        val recyclerView = binding.orderStatusList
                        if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
                            // Only tells whether any order cell exists; the visible rows are read
                            // below by adapter position.
                            val items = List(adapter.itemCount) { adapter.getItem(it) }.filterIsInstance<NormalOrderCell>()

                            if (list.isNotEmpty() && items.isNotEmpty()) {
                                val layoutManager = binding.orderStatusList.layoutManager as LinearLayoutManager

                                // When no row is visible, NO_POSITION (-1) falls back to 0, so
                                // getItem never gets a negative position.
                                val firstIndex = layoutManager.findFirstVisibleItemPosition()
                                        .takeIf { it != RecyclerView.NO_POSITION } ?: DEFAULT_INDEX
                                // When no row is visible this is -1, so the range 0..-1 is empty
                                // and nothing is posted.
                                val lastIndex = layoutManager.findLastVisibleItemPosition()

                                // The range includes both ends, so the last visible row is kept.
                                // For example, first 2 and last 5 gives rows 2 to 5, which is
                                // four rows.
                                (firstIndex..lastIndex).map { adapter.getItem(it) }
                                        .filterIsInstance<NormalOrderCell>().postEdgeItemIndices()
                            }

                        } else {
                            // Each deferred emission adds its own listener, which removes itself
                            // on the next layout change.
                            recyclerView.addOnLayoutChangeListener(LayoutChangeListener(
                                    adapter = adapter,
                                    fragment = this,
                                    items = list))
                        }
                    }))

        return binding.root
    }

    override fun onDestroy() {
        // Has no effect when onDestroyView has already cleared the container.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onStart, submitItems and the accounts subscription do nothing.
        adapter = null
        binding.orderStatusList.recycledViewPool.clear()
        // Stops the message, login and accounts streams together with the view they write to.
        compositeDisposable.clear()
    }

    override fun onStop() {
        // Paired with onStart, which builds a new adapter and subscribes to its events again.
        startDisposable.clear()
        // Drops this start's listeners: the paging adapter's and the edge-index one.
        binding.orderStatusList.clearOnScrollListeners()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        viewModel.isRefreshing.onNext(false)

        val cartService = OrderHistoryItemFactory(
                messageFormatter = viewModel,
                resources = resources)

        val pagingAdapter = PagingAdapter<DisplayItem>(cartService, false, 20)
        pagingAdapter.setupRecyclerView(binding.orderStatusList)

        // Every adapter event, whatever its value, asks the use case to load the next page;
        // deciding whether one is needed is left to loadNextPageIfNeeded.
        startDisposable.add(
                pagingAdapter
                    .events
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        viewModel.useCase.loadNextPageIfNeeded()
                    }))

        // From here on, accounts emissions and submitItems reach this new adapter.
        adapter = pagingAdapter

        binding.orderStatusList.addOnScrollListener(OrderStatusScrollListener(
                adapter = pagingAdapter,
                fragment = this))

        // Fills the list at once from the subject's latest value instead of waiting for the next
        // emission; null becomes an empty list.
        val accounts = viewModel.accountsSubject.value

        accounts.run {
            if (this == null) {
                emptyList()
            } else {
                this
            }
        }.let { items ->
            submitItems(items)
        }
    }

    /**
     * Tracking is on, with no screen category or screen name supplied.
     */
    override val isTrackingEnabled get() = true

    override val isPageTrackingRequired get() = true

    override val screenCategory: String? get() = null

    override val screenName: String? get() = null

    /**
     * A null list still reaches setContents as an empty list, which clears the adapter. The order
     * of the factories decides which cell wins when several match.
     */
    private fun submitItems(list: List<OrderModel>?) {
        // Nothing happens when there is no adapter, that is before onStart or after onDestroyView.
        adapter?.let { adapter ->
            list
                    ?.mapNotNull { item ->

                        val context: Context = requireContext()
                        // A model that no candidate accepts gets DeliveryStatusItem(4), and a null
                        // from createStatusItem drops the model through mapNotNull. For example,
                        // if only CvsStatusItem(1) and OrderStatusVariant(2) accept a model,
                        // CvsStatusItem(1) builds its cell because it comes earlier.
                        val featureFlags: AppConfigBase = featureFlagsConfiguration

                        // The first factory that accepts the model builds its cell; the last one is the fallback.
                        val factory = listOf(
                                ShipmentStatusItem(0),
                                DeliveryStatusItem(0),
                                PickUpStatusItem(0),
                                CvsStatusItem(0),
                                OrderStatusVariant(0),

                                ShipmentStatusItem(1),
                                DeliveryStatusItem(1),
                                PickUpStatusItem(1),
                                CvsStatusItem(1),
                                OrderStatusVariant(1),

                                ShipmentStatusItem(2),
                                DeliveryStatusItem(2),
                                PickUpStatusItem(2),
                                CvsStatusItem(2),
                                OrderStatusVariant(2),

                                ShipmentStatusItem(3),
                                DeliveryStatusItem(3),
                                PickUpStatusItem(3),
                                CvsStatusItem(3),
                                OrderStatusVariant(3),

                                ShipmentStatusItem(4))
                                .firstOrNull { status ->
                                    status.shouldShow(item)
                                }

                        (factory ?: DeliveryStatusItem(4)).createStatusItem(item, context, featureFlags)
                    }
                    .orEmpty()
                    .let { items ->
                        adapter.setContents(items, true)
                        // showContent follows every submit, including an empty one.
                        adapter.showContent()
                    }
        }
    }

    // Posts the positions of the first cells flagged for the page index and the page count.
    internal fun List<NormalOrderCell>.postEdgeItemIndices() {
        // indexOf gives the position among the order cells of this slice, not the adapter
        // position. For example, if visible rows 3 to 6 are order cells except row 4, and row 5
        // holds the first flagged cell, the slice is rows 3, 5 and 6, so 1 is posted. Nothing is
        // posted when no cell is flagged.
        firstOrNull { normalOrderCell -> normalOrderCell.item.orderReturnDetailButtonVisible }
                ?.let { indexOf(element = it) }
                ?.let { index ->
                    viewModel.onTapReturnOrderButton.onNext(index)
                }

        // Checked on its own, so one slice can post both indices, even the same cell's index
        // twice.
        firstOrNull { normalOrderCell -> normalOrderCell.item.orderOpenMembershipButtonVisible }
                ?.let { indexOf(element = it) }
                ?.let { index ->
                    viewModel.onTapPointDetailButton.onNext(index)
                }
    }

    /**
     * Posts edge indices each time scrolling comes to rest, reading the visible rows of the list
     * it is attached to.
     */
    internal class OrderStatusScrollListener(
            private val adapter: PagingAdapter<DisplayItem>,
            private val fragment: OrderStatusFragment) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
            // Only the idle state is handled; dragging and settling states do nothing.
            when (state) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Only checks that the adapter holds some order cell before the visible rows
                    // are read.
                    val items = List(adapter.itemCount) { adapter.getItem(it) }.filterIsInstance<NormalOrderCell>()
                    if (items.isNotEmpty()) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        with(fragment) {
                            (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                                    .map { this@OrderStatusScrollListener.adapter.getItem(it) }
                                    .filterIsInstance<NormalOrderCell>()
                                    .postEdgeItemIndices()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stands in for NO_POSITION as the first visible row.
         */
        const val DEFAULT_INDEX: Int = 0

        /**
         * Matched in onActivityResult to recognise the login screen's result.
         */
        const val REQUEST_LOGIN_CODE: Int = 11
    }
}
