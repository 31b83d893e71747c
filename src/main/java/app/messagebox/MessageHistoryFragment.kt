/*
 * Shows one inbox tab's messages in a paged list, filtered to the delivery segment passed in the
 * fragment's arguments. onAttach injects dependencies and looks up a list view model for this
 * segment and the inbox view model shared through the parent fragment. It also starts fetch and
 * read-status subscriptions that last until onDestroy. onCreateView then binds the view and
 * subscribes to the shared message stream, status updates and clicks, and onDestroyView clears
 * those subscriptions. Filtered messages feed the paging adapter and, for most segments, the
 * parent's unread flag; clicks are throttled, logged and routed as deep links.
 */
package app.messagebox

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.config2.AppConfigBase
import app.config2.DeepLinkRouter2
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.injection.Injectable
import app.injection.Trackable
import app.inbox.InboxViewModel
import app.inbox.MessageListViewModel
import app.navigation.AppNavigator
import app.catalogue.ui.DividerDecoration
import com.quamenix.design.paging.PagingAdapter
import app.databinding.FragmentMessageHistoryBinding
import dagger.android.support.AndroidSupportInjection
import endpoint.ApiEnvironment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.home.AnalyticsViewModel
import app.home.banner.DeepLinkRouter
import paging.PagingStatusComplete
import javax.inject.Inject

class MessageHistoryFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var analyticsManager: AnalyticsTracker
    private lateinit var viewModel: MessageListViewModel
    private lateinit var parentViewModel: InboxViewModel
    private var binding: FragmentMessageHistoryBinding by autoCleared()
    private val compositeDisposable = CompositeDisposable()
    private val attachDisposable = CompositeDisposable()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var endpoint: ApiEnvironment
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource
    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase
    /**
     * The containsKey check separates a missing key from a stored 0, because getInt returns 0 when
     * the key is absent; with no arguments or no key the result is null.
     */
    val deliverySegment: Int? by lazy {
        arguments?.let {
            if (it.containsKey("delivery_segment")) {
                it.getInt("delivery_segment")
            } else {
                null
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessageHistoryBinding.inflate(LayoutInflater.from(context),
            container,
            false)
        // viewModel is already set here because onAttach runs before onCreateView.
        binding.viewModel = viewModel
        // The disposable from observeThrottled is kept with the view-scoped subscriptions, so
        // throttling stops when they are cleared.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        val orderViewCellFactory = MessageHistoryCellFactory(viewModel, resources)
        val pagingAdapter = PagingAdapter(orderViewCellFactory, false, 20)
        pagingAdapter.setupRecyclerView(binding.messageHistoryList)
        binding.messageHistoryList.addItemDecoration(DividerDecoration(binding.messageHistoryList))

        // The parent gets the full item list through onMessagesLoaded before this tab filters it
        // by segment.
        compositeDisposable.add(parentViewModel.messageBoxUseCase.observeMessages()
            .map { it.items }
            .doOnNext { parentViewModel.onMessagesLoaded(it) }
            .subscribeBy(onNext = { messages ->
                // Only the messages of this tab's delivery segment are shown
                val list = messages.filter { it.deliverySegment == deliverySegment }
                viewModel.events.set(list.isNotEmpty())
                if (deliverySegment == null || deliverySegment != 2) {
                    // Segment 2 never reaches this line, so its messages leave hasUnread alone.
                    // For example, for segment 1, one visible message sets it true, and an empty
                    // list sets it false.
                    val unread = list.isNotEmpty() && list.any { it.visible }
                    parentViewModel.hasUnread.onNext(unread)
                }
                pagingAdapter.setContents(list, false)
                pagingAdapter.setStatus(PagingStatusComplete(), true)
            }))

        // Subscriptions in compositeDisposable are cleared when the view is destroyed.
        compositeDisposable.add(viewModel.status
            .subscribeBy(onNext = { pagingAdapter.setStatus(it, true) }))

        // Clicks are throttled, then logged with deliveryId or 1 as the value and id or an empty
        // label, then dispatched as a parsed deep link.
        compositeDisposable.add(viewModel.messageClicked.preventDoubleClick(doubleClickPreventer)
            .subscribeBy(onNext = { item ->
                analyticsManager.sendEvent("MessageBox", "Click", value = item.deliveryId ?: 1,
                    label = item.id ?: "")
                DeepLinkRouter2(DeepLinkRouter(navigator, requireActivity(), featureFlagsConfiguration, endpoint, item.title.orEmpty()))
                    .dispatch(Uri.parse(item.destination))
            }))
        return binding.root
    }

    /**
     * Injection must come first, because the ViewModelProvider calls below need the injected
     * viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // The key is the segment as text, so each segment gets its own MessageListViewModel; a
        // null segment uses the key "null".
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(deliverySegment.toString(), MessageListViewModel::class.java)
        // requireParentFragment throws if this fragment has no parent, so it must be hosted inside
        // another fragment.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(InboxViewModel::class.java)
        ViewModelProvider(requireActivity(), viewModelFactory).get(AnalyticsViewModel::class.java)
        // These subscriptions follow this fragment's lifetime rather than its view, and are
        // cleared in onDestroy.
        attachDisposable.add(viewModel.messageRepository.fetchMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { viewModel.onMessagesFetched(it) }))
        attachDisposable.add(viewModel.observeReadStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { viewModel.onReadStatusChanged(it) }))
    }

    /**
     * clear() disposes the view-scoped subscriptions but keeps the container usable, so they can
     * be added again when the view is recreated.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * If onDestroyView already emptied compositeDisposable, clearing it again does nothing.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        attachDisposable.clear()
        super.onDestroy()
    }

    /**
     * Tracking is off, but page tracking is marked as required, and the screen name and category
     * are left null.
     */
    override val isTrackingEnabled get() = false

    override val isPageTrackingRequired get() = true

    override val screenName: String? get() = null

    override val screenCategory: String? get() = null

    companion object
}
