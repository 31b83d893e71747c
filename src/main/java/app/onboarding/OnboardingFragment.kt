package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.databinding.LibPaymentFragmentOnboardingBinding
import app.model.ErrorEvent
import app.model.Trigger
import app.payment.BaseFragment
import app.payment.PaymentHelper
import app.payment.ui.DismissAction
import app.payment.ui.RetryDialogFragment
import app.ui.BackPressConsumer
import app.ui.ToolbarScreen
import app.util.RxAuth
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Hosts the onboarding pager. The enable result goes to resultCallback before the activity
 * finishes.
 */
class OnboardingFragment : BaseFragment(), ToolbarScreen, BackPressConsumer {
    lateinit var paymentHelper: PaymentHelper
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OnboardingViewModel
    lateinit var binding: LibPaymentFragmentOnboardingBinding
    lateinit var pagerAdapter: OnboardingPagerAdapter
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        val fragmentManager = childFragmentManager
        val pageCloseHandler = PageCloseHandler(viewModel)
        val animationEndHandler = AnimationEndHandler(viewModel)
        // Pages live in childFragmentManager, so their lifecycle follows this fragment.
        pagerAdapter = OnboardingPagerAdapter(fragmentManager, pageCloseHandler, animationEndHandler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibPaymentFragmentOnboardingBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // ViewPager keeps up to three pages on each side of the current one, which keeps their
        // adapter entries resolvable.
        binding.viewPager.offscreenPageLimit = 3
        paymentHelper.onboardingCallback?.onOnboardingStarted()
        return binding.root
    }

    override fun N() {
        compositeDisposable.clear()
        X = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(x3.e_2(5, this))
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = 0
        // Tracks the page last selected. It stays null when the adapter has no live fragment for
        // that position.
        var selectedPage: OnboardingPageFragment? = null
        binding.viewPager.b(object : ViewPager.l_2() {
            override fun a(position: Int) {
                val onboardingViewModel = viewModel
                // Only a real page change arms startOnIdle and cancels pauseOnDrag. Reselecting
                // the same position keeps both flags.
                if (onboardingViewModel.currentPosition != position) {
                    onboardingViewModel.pauseOnDrag = false
                    onboardingViewModel.startOnIdle = true
                }
                onboardingViewModel.currentPosition = position
                val pages = pagerAdapter.pages
                selectedPage = if (pages.size() > position) pages.get(position)?.get() else null
                // Fires the callback each time the last page is selected, not only the first time.
                if (position == Onboarding.allOnboardings.size - 1) {
                    paymentHelper.onboardingCallback?.onLastPageShown()
                }
            }

            override fun i(state: Int) {
                // ViewPager scroll states: 0 is idle, 1 is dragging.
                if (state != 0) {
                    // The selected page's animation is paused at most once, then the flag is
                    // cleared.
                    if (state == 1 && viewModel.pauseOnDrag) {
                        val page = selectedPage
                        if (page != null) {
                            page.binding.animationView.f()
                        }
                        viewModel.pauseOnDrag = false
                    }
                } else if (viewModel.startOnIdle) {
                    selectedPage?.startAnimation()
                    viewModel.startOnIdle = false
                }
            }
        })
        binding.pageIndicator.setViewPager(binding.viewPager)
        val errors = viewModel.w().t(AndroidSchedulers.mainThread())
        val onErrorMissing = Functions.ON_ERROR_MISSING
        val emptyAction = Functions.EMPTY_ACTION
        compositeDisposable.add(errors.w(c7.c_2(21, { _: ErrorEvent ->
            val dialog = RetryDialogFragment({ enablePaymentFeature(this) }, DismissAction)
            dialog.x0(childFragmentManager, "")
        }), onErrorMissing, emptyAction))
        val nextPageEvents = viewModel.nextPageEvents.t(AndroidSchedulers.mainThread())
        compositeDisposable.add(nextPageEvents.w(c7.g_2(27, { _: Trigger ->
            val pageBinding = binding
            // Moves to the page after currentPosition. No bounds check is made here.
            val nextPosition = viewModel.currentPosition + 1
            val pager = pageBinding.viewPager
            pager.O = false
            pager.v(nextPosition, 0, true, false)
        }), onErrorMissing, emptyAction))
        val unit = TimeUnit.MILLISECONDS
        // Enable requests and finish events both pass through a 500 ms timing operator before they
        // are handled.
        val enableRequests = viewModel.enableRequests.A(500L, unit).onErrorComplete()
        compositeDisposable.add(enableRequests.w(c7.h(26, { _: Trigger ->
            enablePaymentFeature(this)
        }), onErrorMissing, emptyAction))
        val finishEvents = viewModel.finishEvents.A(500L, unit).t(AndroidSchedulers.mainThread())
        compositeDisposable.add(finishEvents.w(b9.d_2(1, { enabled: Boolean ->
            paymentHelper.resultCallback?.onResult(enabled)
            // The result callback runs before finish, so it sees the result while the activity is
            // still alive.
            requireActivity().finish()
        }), onErrorMissing, emptyAction))
    }

    /**
     * Back presses are always consumed by this screen.
     */
    override fun handlesBackPress(): Boolean = true

    companion object {
        @JvmStatic
        fun enablePaymentFeature(fragment: OnboardingFragment) {
            val viewModel = fragment.viewModel
            val repository = viewModel.paymentUseCase.repository
            val preferences = repository.preferences
            // User id and locale are read when the call is made, not cached.
            val userId = preferences.userId()
            val locale = preferences.getLocale()
            val request = RxAuth.authorizeSingle(repository.api.enablePaymentFeature(userId, locale), repository.authenticator)
            val onSuccess = OnEnableSuccess(viewModel)
            val withSuccess = request.doOnSuccess(c7.c_2(22, onSuccess))
            val onError = OnEnableError(viewModel)
            val withError = withSuccess.doOnError(c7.g_2(28, onError))
            val disposable = withError.ignoreElement().p(Schedulers.io()).m().n()
            fragment.compositeDisposable.add(disposable)
        }
    }
}
