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
import com.dorritor.ja.catalogue.databinding.FragmentMessageHistoryBinding
import dagger.android.support.AndroidSupportInjection
import endpoint.ApiEnvironment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.home.AnalyticsViewModel
import app.deeplink.DeepLinkRouter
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
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var endpoint: ApiEnvironment
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource
    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase
    /**
     * Null when there are no arguments or no "delivery_segment" key; read lazily, first in
     * onAttach, so arguments must be set before attaching.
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
        // viewModel is assigned in onAttach, which always runs before onCreateView.
        binding.viewModel = viewModel
        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        val orderViewCellFactory = MessageHistoryCellFactory(viewModel, resources)
        val pagingAdapter = PagingAdapter(orderViewCellFactory, false, 20)
        pagingAdapter.setupRecyclerView(binding.messageHistoryList)
        binding.messageHistoryList.addItemDecoration(DividerDecoration(binding.messageHistoryList))

        compositeDisposable.add(parentViewModel.messageUseCase.observeMessages()
            .map { it.messages }
            .doOnNext { parentViewModel.onMessagesLoaded(it) }
            .subscribeBy(onNext = { messages ->
                // Only the messages of this tab's delivery segment are shown
                val list = messages.filter { it.deliverySegment == deliverySegment }
                viewModel.events.value = list.isNotEmpty()
                if (deliverySegment == null || deliverySegment != 2) {
                    // Segment 2 never publishes hasUnread, so only the other tabs drive the
                    // parent's unread flag.
                    val unread = list.isNotEmpty() && list.any { it.isUnread }
                    parentViewModel.hasUnread.onNext(unread)
                }
                pagingAdapter.replaceState(list, true)
                pagingAdapter.dispatchAppend()
            }))

        // Subscriptions in compositeDisposable are cleared only in onDestroy, not when the view is
        // destroyed.
        compositeDisposable.add(viewModel.status
            .subscribeBy(onNext = { pagingAdapter.setStatus(it, true) }))

        compositeDisposable.add(viewModel.clickedItem.preventDoubleClick(doubleClickPreventer)
            .subscribeBy(onNext = { item ->
                analyticsManager.sendEvent("MessageBox", "Click", value = item.messageId,
                    label = item.campaignId?.toString() ?: "")
                DeepLinkRouter2(DeepLinkRouter(navigator, requireActivity(), featureFlagsConfiguration, endpoint, item.title))
                    .dispatch(Uri.parse(item.transition))
            }))
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Keyed by deliverySegment.toString(), so each tab gets its own MessageListViewModel; a
        // null segment uses the key "null".
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(deliverySegment.toString(), MessageListViewModel::class.java)
        // Shared InboxViewModel from the parent fragment, so all tabs report loaded messages and
        // unread state to one place.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(InboxViewModel::class.java)
        ViewModelProvider(requireActivity(), viewModelFactory).get(AnalyticsViewModel::class.java)
        // These subscriptions belong to the view model's disposable, so they follow its lifetime
        // rather than this fragment's view.
        viewModel.compositeDisposable.add(viewModel.messageUseCase.fetchMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { viewModel.onMessagesFetched(it) }))
        viewModel.compositeDisposable.add(viewModel.observeReadStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { viewModel.onReadStatusChanged(it) }))
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun isTrackingEnabled(): Boolean = false

    override fun isPageTrackingRequired(): Boolean = true

    override fun getScreenName(): String? = null

    override fun getScreenCategory(): String? = null

    companion object
}
