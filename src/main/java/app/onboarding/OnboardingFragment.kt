/*
 * Hosts the onboarding pager and turns the shared OnboardingViewModel's streams into UI actions.
 * onAttach builds the view model and a pager adapter whose page callbacks feed back into that view
 * model. onViewCreated wires the pager's page and scroll callbacks to start or pause each page's
 * animation. It also subscribes to the error, next-page, enable and finish streams. Those
 * subscriptions and the enable request share one CompositeDisposable, which is cleared when the
 * view is destroyed. enablePaymentFeature runs the account-enable call whose outcome reaches the
 * view model through OnEnableSuccess and OnEnableError.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.databinding2.TabbedPagerBinding as LibPaymentFragmentOnboardingBinding
import app.model.ErrorEvent
import app.model.Trigger
import app.payment.BaseFragment
import app.payment.PaymentHelper
import app.payment.ui.DismissAction
import app.payment.ui.RetryDialogFragment
import app.ui.BackPressConsumer
import app.ui.ToolbarScreen
import app.payment.bank.ConsumerAdapter
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

class OnboardingFragment : BaseFragment(), ToolbarScreen, BackPressConsumer {
    /**
     * Set from outside before the fragment is attached, as onAttach and onCreateView read these
     * without a check.
     */
    lateinit var paymentHelper: PaymentHelper
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OnboardingViewModel
    lateinit var binding: LibPaymentFragmentOnboardingBinding
    lateinit var pagerAdapter: OnboardingPagerAdapter
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to this fragment, so it outlives view recreation and keeps
        // currentPosition and the pause/start flags across it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        val fragmentManager = childFragmentManager
        val pageCloseHandler = PageCloseHandler(viewModel)
        val animationEndHandler = AnimationEndHandler(viewModel)
        // The adapter uses childFragmentManager, so the page fragments belong to this fragment and
        // not to the activity.
        pagerAdapter = OnboardingPagerAdapter(fragmentManager, pageCloseHandler, animationEndHandler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.lib_payment_fragment_onboarding, container, false)
        // Keeps up to three pages on each side of the current one alive, so their animation state
        // is not rebuilt on every swipe.
        binding.viewPager.offscreenPageLimit = 3
        // Runs on every view creation, so the started callback fires again if the view is
        // recreated.
        paymentHelper.onboardingCallback?.onOnboardingStarted()
        return binding.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable, so subscriptions added in the
        // next onViewCreated still take effect.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up navigation finishes the whole activity without reporting a result.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = 0
        // Holds the page found on the last selection for the scroll callbacks; it stays null if
        // that page was not yet created or was collected.
        var selectedPage: OnboardingPageFragment? = null
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val onboardingViewModel = viewModel
                // Reselecting the same position leaves the flags alone. A real page change stops
                // any pending drag-pause and arms a start for when scrolling settles.
                if (onboardingViewModel.currentPosition != position) {
                    onboardingViewModel.pauseOnDrag = false
                    onboardingViewModel.startOnIdle = true
                }
                onboardingViewModel.currentPosition = position
                val pages = pagerAdapter.pages
                // Looks the page up through the adapter's weak references. A missing or collected
                // page gives null, so no animation call is made.
                selectedPage = if (pages.size() > position) pages.get(position)?.get() else null
                // The last index is the count minus one. With four onboardings, selecting position
                // 3 fires onLastPageShown, and it fires again each time that page is reselected.
                if (position == Onboarding.allOnboardings.size - 1) {
                    paymentHelper.onboardingCallback?.onLastPageShown()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    // The first drag after pauseOnDrag is set pauses the page once. Resetting the
                    // flag keeps later drags from pausing it again.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING && viewModel.pauseOnDrag) {
                        val page = selectedPage
                        if (page != null) {
                            page.binding.animationView.pauseAnimation()
                        }
                        viewModel.pauseOnDrag = false
                    }
                } else if (viewModel.startOnIdle) {
                    selectedPage?.startAnimation()
                    viewModel.startOnIdle = false
                }
            }
        })
        binding.tabLayout.setViewPager(binding.viewPager)
        val errors = viewModel.errorStream().observeOn(AndroidSchedulers.mainThread())
        val onErrorMissing = Functions.ON_ERROR_MISSING
        val emptyAction = Functions.EMPTY_ACTION
        // Each error event opens a retry dialog whose retry runs enablePaymentFeature again.
        // Errors on the stream itself go to RxJava's missing-error handler.
        compositeDisposable.add(errors.subscribe(ConsumerAdapter(21, { _: ErrorEvent ->
            val dialog = RetryDialogFragment({ enablePaymentFeature(this) }, DismissAction)
            dialog.show(childFragmentManager, "")
        }), onErrorMissing, emptyAction))
        val nextPageEvents = viewModel.nextPageEvents.observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(nextPageEvents.subscribe(ConsumerAdapter(27, { _: Trigger ->
            val pageBinding = binding
            // Builds on currentPosition from onPageSelected. From page 1 this smooth-scrolls to
            // page 2.
            val nextPosition = viewModel.currentPosition + 1
            val pager = pageBinding.viewPager
            pager.setCurrentItem(nextPosition, true)
        }), onErrorMissing, emptyAction))
        val unit = TimeUnit.MILLISECONDS
        // throttleFirst takes the first request and drops any others within the next 500 ms, so a
        // double tap sends one enable call. onErrorComplete ends the stream quietly on error.
        val enableRequests = viewModel.enableRequests.throttleFirst(500L, unit).onErrorComplete()
        compositeDisposable.add(enableRequests.subscribe(ConsumerAdapter(26, { _: Trigger ->
            enablePaymentFeature(this)
        }), onErrorMissing, emptyAction))
        val finishEvents = viewModel.finishEvents.throttleFirst(500L, unit).observeOn(AndroidSchedulers.mainThread())
        // A result is reported before the activity finishes. Finish events within 500 ms of a
        // taken one are dropped, so the callback runs at most once per window.
        compositeDisposable.add(finishEvents.subscribe(ConsumerAdapter(1, { enabled: Boolean ->
            paymentHelper.resultCallback?.onResult(enabled)
            requireActivity().finish()
        }), onErrorMissing, emptyAction))
    }

    /**
     * Always claims the back press.
     */
    override fun handlesBackPress(): Boolean = true

    companion object {
        @JvmStatic
        fun enablePaymentFeature(fragment: OnboardingFragment) {
            val viewModel = fragment.viewModel
            // Pay is enabled by registering this device as the one the member pays with.
            val request = viewModel.manager.enableAccount(true).toSingleDefault(true)
            val onSuccess = OnEnableSuccess(viewModel)
            val withSuccess = request.doOnSuccess(ConsumerAdapter(22, onSuccess))
            val onError = OnEnableError(viewModel)
            val withError = withSuccess.doOnError(ConsumerAdapter(28, onError))
            // The call runs on the io scheduler. onErrorComplete stops an error, already handled
            // by doOnError, from reaching the empty subscribe and RxJava's global error handler.
            val disposable = withError.ignoreElement().subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
            fragment.compositeDisposable.add(disposable)
        }
    }
}
