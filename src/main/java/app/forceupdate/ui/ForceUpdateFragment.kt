/*
 * Hosts the force-update screen. On attach it gets a NotificationViewModel and subscribes its use
 * case streams into attach-scoped disposables. onCreateView binds the layout and subscribes
 * view-scoped streams for loading, navigation and opening links. A false loading emission raises
 * the window to full brightness and drains the progress bar. A true emission, onPause, or the
 * animator ending restores the brightness held in savedBrightness, which onResume refreshes before
 * resuming the use case.
 */
package app.forceupdate.ui

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import androidx.databinding.DataBindingUtil
import app.databinding.ProductBrightenBinding
import com.dorritor.sg.catalogue.R
import javax.inject.Inject
import app.navigation.AppNavigator
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.notification2.ApplyDetailsAction
import app.notification2.EmitFailureAction
import app.notification2.HideLoadingAction
import app.notification2.NotificationViewModel
import app.notification2.ShowTitleAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

class ForceUpdateFragment : androidx.fragment.app.Fragment(), Injectable, Trackable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Assigned only in onCreateView, so every read must come after it.
     */
    var binding: ProductBrightenBinding by autoCleared()

    /**
     * Set in onAttach; onCreateView, onResume and BrightnessAnimatorListener all read it
     * afterwards.
     */
    lateinit var viewModel: NotificationViewModel

    /**
     * View-scoped; clear() in onDestroyView disposes the contents but leaves the container usable
     * for the next onCreateView.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val attachDisposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * Does nothing while detached; the attributes must be assigned back to the window before the
     * change applies.
     */
    fun setScreenBrightness(value: Float) {
        activity?.let { curActivity ->
            val params = curActivity.window.attributes
            params.screenBrightness = value
            curActivity.window.attributes = params
        }
    }

    /**
     * Starts at 0f until onResume or a false loading emission captures the window's current value.
     */
    var savedBrightness = 0f

    var brightnessAnimator: ObjectAnimator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get<NotificationViewModel>(
            NotificationViewModel::class.java
        )
        viewModel.let { vm ->
            with(vm.useCase) {
                val subscribe = loadMessage()
                    .subscribeOn(vm.subscribeOnScheduler)
                    .observeOn(vm.observeOnScheduler)
                    .subscribeBy(onNext = ShowTitleAction(vm))

                // These go into the attach-scoped disposables, so onDestroyView does not dispose
                // them; onDetach does.
                attachDisposables.add(subscribe)

                attachDisposables.add(
                    resultStream().subscribeBy(
                        onNext = ApplyDetailsAction(vm)
                    )
                )

                attachDisposables.add(
                    isUpdateRequired().subscribeBy(
                        onNext = EmitFailureAction(vm)
                    )
                )

                val hideLoading = HideLoadingAction(vm)
                // With subscribeOn but no observeOn, hideLoading runs on the view model's
                // subscribe scheduler.
                attachDisposables.add(vm.loadRemoteConfig().subscribeOn(vm.subscribeOnScheduler)
                    .subscribe({ hideLoading(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_force_update, container, false)

        binding.setViewModel(viewModel)

        compositeDisposable.add(doubleClickPreventer.observeThrottled())
        binding.messageText.movementMethod = LinkMovementMethod.getInstance();
        compositeDisposable.add(viewModel.loadingSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { progressShown ->
                if (progressShown) {
                    setScreenBrightness(savedBrightness)
                    // Cancelling also delivers onAnimationEnd to BrightnessAnimatorListener, which
                    // restores brightness again and clears the loading flag.
                    brightnessAnimator?.cancel()
                } else {
                    // Full brightness while the progress bar counts down for ten seconds
                    savedBrightness = requireActivity().window.attributes.screenBrightness
                    binding.progressBar.progress = 0
                    setScreenBrightness(1f)
                    // Animates the bar's progress property from max down to 0; with a max of 100
                    // it falls about 10 per second over the 10000 ms duration.
                    brightnessAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.max, 0)
                    brightnessAnimator?.apply {
                        duration = 10000
                        addListener(BrightnessAnimatorListener(this@ForceUpdateFragment))
                        start()
                    }
                }
            }))

        compositeDisposable.add(viewModel.navigate
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openHome()
                requireActivity().finish()
            }))

        compositeDisposable.add(viewModel.linkEvent.preventDoubleClick(doubleClickPreventer)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                try {
                    // ActivityNotFoundException is thrown when no installed app handles
                    // ACTION_VIEW for the URI; a Snackbar is shown instead.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    Snackbar.make(binding.root, R.string.text_error, Snackbar.LENGTH_LONG).show()
                }
            }))

        // Started only after the view-scoped subscriptions above exist.
        viewModel.useCase.loadStatus()

        return binding.root
    }

    override fun onDetach() {
        // Clears what onAttach subscribed; the matching cleanup for onAttach.
        attachDisposables.clear()
        super.onDetach()
    }

    override fun onDestroyView() {
        // Disposes only view-scoped subscriptions. The attach-scoped disposables outlive the view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Puts the window back to its entry brightness before leaving, and stops the countdown.
        setScreenBrightness(savedBrightness)
        brightnessAnimator?.cancel()
        super.onPause()
    }

    override fun onResume() {
        // Captured before resume so a later restore uses the brightness the window had on entry.
        savedBrightness = requireActivity().window.attributes.screenBrightness
        viewModel.useCase.resume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For a 1080 px wide screen: image width 864, height 864 × 0.2 = 172.8, truncated to 172.
        val maxScreenWidth = resources.displayMetrics.widthPixels.times(0.8).toInt()
        binding.setImageWidth(maxScreenWidth)
        val maxImageWidth = maxScreenWidth.times(0.2).toInt()
        binding.setImageHeight(maxImageWidth)
    }

    /**
     * Tracking is on but page tracking is off, with no screen name or category.
     */
    override val isTrackingEnabled: Boolean get() = true

    override val isPageTrackingRequired: Boolean get() = false

    override val screenName: String? get() = null

    override val screenCategory: String? get() = null

    companion object
}
