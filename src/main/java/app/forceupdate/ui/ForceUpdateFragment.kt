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
import com.dorritor.ja.catalogue.databinding.FragmentForceUpdateBinding
import com.dorritor.sg.catalogue.R
import ext.screenWidth
import javax.inject.Inject
import app.navigation.AppNavigator
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.kotlin.subscribeBy
import util.ProductPreferences
import util.autoCleared
import util.withDoubleClickPrevention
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

    var binding: FragmentForceUpdateBinding by autoCleared()

    lateinit var viewModel: NotificationViewModel

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var doubleClickPreventer: ProductPreferences

    fun setScreenBrightness(value: Float) {
        activity?.let { curActivity ->
            val params = curActivity.window.attributes
            params.screenBrightness = value
            curActivity.window.attributes = params
        }
    }

    /**
     * Brightness to restore afterwards. It is captured in onResume and again before each
     * countdown.
     */
    var savedBrightness = 0f

    var brightnessAnimator: ObjectAnimator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, so onCreateView can bind it and its streams are wired before the
        // view exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get<NotificationViewModel>(
            NotificationViewModel::class.java
        )
        viewModel.let { vm ->
            with(vm.useCase) {
                val subscribe = loadMessage()
                    .z(vm.subscribeOnScheduler)
                    .t(vm.observeOnScheduler)
                    .subscribeBy(onNext = ShowTitleAction(vm))

                // These go into the view model's disposables, not the fragment's, so onDestroyView
                // does not dispose them.
                vm.disposables.a(subscribe)

                vm.disposables.a(
                    resultStream().subscribeBy(
                        onNext = ApplyDetailsAction(vm)
                    )
                )

                vm.disposables.a(
                    isUpdateRequired().subscribeBy(
                        onNext = EmitFailureAction(vm)
                    )
                )

                val hideLoading = HideLoadingAction(vm)
                vm.disposables.a(vm.loadRemoteConfig().z(vm.subscribeOnScheduler)
                    .w({ hideLoading(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForceUpdateBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)

        compositeDisposable.a(doubleClickPreventer.start())
        binding.messageText.movementMethod = LinkMovementMethod.getInstance();
        compositeDisposable.a(viewModel.loadingSubject
            .z(Schedulers.io())
            .t(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { progressShown ->
                if (progressShown) {
                    // Progress is shown again, so restore brightness and stop any running
                    // countdown.
                    setScreenBrightness(savedBrightness)
                    brightnessAnimator?.cancel()
                } else {
                    // Full brightness while the progress bar counts down for ten seconds
                    savedBrightness = requireActivity().window.attributes.screenBrightness
                    binding.progressBar.progress = 0
                    setScreenBrightness(1f)
                    // Counts progress down from max to 0. The listener's onAnimationEnd restores
                    // brightness.
                    brightnessAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.max, 0)
                    brightnessAnimator?.apply {
                        duration = 10000
                        addListener(BrightnessAnimatorListener(this@ForceUpdateFragment))
                        start()
                    }
                }
            }))

        compositeDisposable.a(viewModel.navigate
            .t(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openHome()
                requireActivity().finish()
            }))

        // Repeated link taps are filtered through doubleClickPreventer, which is started above.
        compositeDisposable.a(withDoubleClickPrevention(viewModel.linkEvent, doubleClickPreventer)
            .z(Schedulers.io()).t(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    Snackbar.make(binding.root, R.string.text_error, Snackbar.LENGTH_LONG).l()
                }
            }))

        viewModel.useCase.loadStatus()

        return binding.root
    }

    override fun onDestroyView() {
        // Disposes only view-scoped subscriptions. The view model's disposables outlive the view.
        compositeDisposable.d()
        super.onDestroyView()
    }

    override fun onPause() {
        // Leaving the screen restores brightness. Cancelling also fires onAnimationEnd, which sets
        // loading to false.
        setScreenBrightness(savedBrightness)
        brightnessAnimator?.cancel()
        super.onPause()
    }

    override fun onResume() {
        // The current brightness is captured each time the screen returns, before any countdown
        // forces it to full.
        savedBrightness = requireActivity().window.attributes.screenBrightness
        viewModel.useCase.resume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example: a 1080 px wide screen gives a max width of 864 and an image width of 172.
        val maxScreenWidth = requireContext().screenWidth().times(0.8).toInt()
        binding.setMaxScreenWidth(maxScreenWidth)
        val maxImageWidth = maxScreenWidth.times(0.2).toInt()
        binding.setMaxImageWidth(maxImageWidth)
    }

    override fun isTrackingEnabled(): Boolean = true

    override fun isPageTrackingRequired(): Boolean = false

    override fun getScreenName(): String? = null

    override fun getScreenCategory(): String? = null

    companion object
}
