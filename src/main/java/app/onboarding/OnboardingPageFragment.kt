/*
 * Shows one onboarding page's content and plays its animation. The Onboarding model and two
 * parcelable listeners arrive through the fragment arguments set by the pager adapter. Its own
 * OnboardingPageViewModel carries the end-animation and terms-of-use events, which onCreate
 * subscribes to on the main thread. The animation starts either from onStart for the first page
 * created, or when the host pager calls startAnimation. On the last page, startAnimation triggers
 * the end animation, which fades the description out and the end content in.
 */
package app.onboarding

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.OnboardingPageBinding as LibPaymentFragmentOnboardingContentBinding
import app.model.Trigger
import app.payment.BaseFragment
import app.payment.ui.ContainerActivity
import app.payment.ui.WebViewFragment
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class OnboardingPageFragment : BaseFragment() {
    /**
     * The pager adapter sets this only on the first page it creates; onStart consumes it.
     */
    var startOnResume = false
    lateinit var viewModel: OnboardingPageViewModel
    lateinit var binding: LibPaymentFragmentOnboardingContentBinding
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses this fragment as the owner, so each page has its own view model rather than sharing
        // the host's.
        val pageViewModel = ViewModelProvider(this).get(OnboardingPageViewModel::class.java)
        viewModel = pageViewModel
        val listener = arguments?.getParcelable<OnboardingViewModel.OnPageCloseListener>("onPageEndListener")
        // Throws IllegalStateException if the page was created without the close listener in its
        // arguments.
        checkNotNull(listener)
        pageViewModel.onPageCloseListener = listener
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Subscribed in onCreate, before the binding exists. It works because the events are only
        // sent from startAnimation, which itself needs the binding. fillAfter keeps the faded
        // alphas once the animations end.
        val endAnimation = viewModel.endAnimationEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { _: Trigger ->
            val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
            fadeOut.duration = 800L
            fadeOut.fillAfter = true
            binding.descText.startAnimation(fadeOut)
            viewModel.showEndContent.set(true)
            val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
            fadeIn.duration = 1000L
            fadeIn.fillAfter = true
            binding.lastPageFrame.startAnimation(fadeIn)
        })
        compositeDisposable.add(endAnimation)
        compositeDisposable.add(viewModel.termsOfUseClicks.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { _: Trigger ->
            val activity = requireActivity() as? ContainerActivity
            if (activity != null) {
                val containerId = activity.containerId()
                val url = getString(R.string.lib_payment_onboarding_terms_of_use_web_url)
                val title = getString(R.string.text_selnolin_termsof_use)
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                val webFragment: Fragment = WebViewFragment()
                val args = Bundle(3)
                args.putString("url", url)
                args.putString("title", title)
                // The web page is opened with its onboarding start button hidden.
                args.putBoolean("show_onboarding_start_button", false)
                webFragment.arguments = args
                transaction.replace(containerId, webFragment, null)
                // Adding to the back stack lets Back return to the onboarding pager.
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentBinding = DataBindingUtil.inflate<LibPaymentFragmentOnboardingContentBinding>(inflater, R.layout.lib_payment_fragment_onboarding_content, container, false).apply {
            binding = this
            setPage(onboarding())
            setViewModel(viewModel)
        }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            // Five seconds after the page animation ends, the pager is told that it ended.
            override fun onAnimationEnd(animation: Animator) {
                // The listener is read from the arguments when the delay fires, not when the
                // animation ends.
                Handler().postDelayed({
                    arguments?.getParcelable<OnboardingViewModel.OnAnimationEndListener>("onAnimationEndListener")?.onAnimationEnd()
                }, 5000L)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        return contentBinding.root
    }

    override fun onDestroy() {
        // Cleared in onDestroy rather than onDestroyView, matching the subscriptions made in
        // onCreate.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Plays once for the first page, then resets, so a later onStart does not replay it.
        if (startOnResume) {
            startAnimation()
            startOnResume = false
        }
    }

    /**
     * Throws if the arguments are missing or hold no Onboarding under that key.
     */
    fun onboarding(): Onboarding = arguments?.getSerializable("onboarding") as Onboarding

    fun startAnimation() {
        binding.animationView.playAnimation()
        // Only the last page drives the end animation. The pageEnded check keeps it to one run per
        // page view model.
        if (onboarding().isLastPage()) {
            if (!viewModel.pageEnded.get()) {
                // A zero delay still posts the work to the looper, so the end event is sent after
                // the current call returns.
                Handler().postDelayed({
                    viewModel.pageEnded.set(true)
                    viewModel.endAnimationEvents.onNext(Trigger.DEFAULT)
                }, 0L)
            }
        }
    }
}
