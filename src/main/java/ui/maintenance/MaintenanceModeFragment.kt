/*
 * Shows a maintenance screen bound to a BarcodeReaderViewModel. While progress is hidden, it
 * raises the window to full brightness and counts the progress bar down over ten seconds. onAttach
 * creates the view model and feeds use-case streams into the view model's own disposable.
 * onCreateView binds the layout, subscribes to progressShown, finished and openUri in the
 * fragment's disposable, and asks the use case to refresh. savedBrightness is shared with
 * MaintenanceAnimatorListener, which writes it back when the countdown ends. onPause also writes
 * it back, and onResume reads it again and reloads remote config.
 */
package ui.maintenance

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import barcodereader.viewmodel.BarcodeReaderViewModel
import barcodereader.viewmodel.SearchQueryLambda as DeviceNameObserver
import barcodereader.viewmodel.ResetLoadingLambda as ErrorObserver
import barcodereader.viewmodel.ConfigInfoLambda as RemoteConfigObserver
import barcodereader.viewmodel.ErrorOnFalseLambda as UpdateRequiredObserver
import app.config2.autoCleared
import androidx.databinding.DataBindingUtil
import app.databinding.ProductDetailBinding12
import com.dorritor.sg.catalogue.R
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.navigation.AppNavigator

class MaintenanceModeFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach; public so MaintenanceAnimatorListener can clear its loading flag.
     */
    lateinit var viewModel: BarcodeReaderViewModel

    private var binding by autoCleared<ProductDetailBinding12>()

    /**
     * Holds only the view-scoped subscriptions made in onCreateView; clear in onDestroyView
     * disposes them but keeps the container usable for the next view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Brightness to put back after the countdown; 0 until onResume or a hidden-progress event
     * reads the window's current value.
     */
    var savedBrightness = 0F

    /**
     * Null until the first countdown starts; kept so a later progress-shown event or onPause can
     * cancel it.
     */
    private var brightnessAnimator: ObjectAnimator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BarcodeReaderViewModel::class.java)

        // These subscriptions go into the view model's disposable, not the fragment's, so
        // onDestroyView does not clear them.
        viewModel.compositeDisposable.add(
                viewModel.useCase.observeDeviceName()
                        .subscribeOn(viewModel.subscribeOnScheduler)
                        .observeOn(viewModel.observeOnScheduler)
                        .subscribeBy(onNext = DeviceNameObserver(viewModel))
        )
        // Remote config and update-required streams have no subscribeOn or observeOn here, so
        // their handlers run on whatever thread the use case emits on.
        viewModel.compositeDisposable.add(
                viewModel.useCase.observeRemoteConfig().subscribeBy(onNext = RemoteConfigObserver(viewModel))
        )
        viewModel.compositeDisposable.add(
                viewModel.useCase.observeUpdateRequired().subscribeBy(onNext = UpdateRequiredObserver(viewModel))
        )
        viewModel.compositeDisposable.add(
                viewModel.errors()
                        .subscribeOn(viewModel.subscribeOnScheduler)
                        .subscribe(ErrorObserver(viewModel))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_mode, container, false)

        binding.setDetailModel(viewModel)
        // Makes links inside priceText respond to taps.
        binding.priceText.movementMethod = LinkMovementMethod.getInstance()

        compositeDisposable.add(
                viewModel.progressShown
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { progressShown ->
                            if (progressShown) {
                                // Brightness is put back before cancelling; Android's cancel also
                                // calls the listener's onAnimationEnd, which restores it again and
                                // sets loading to false.
                                setScreenBrightness(savedBrightness)
                                brightnessAnimator?.cancel()
                            }
                            else {
                                // Captured before forcing full brightness, so the listener and
                                // onPause restore the user's value rather than 1.
                                savedBrightness = requireActivity().window.attributes.screenBrightness

                                binding.progressBar.progress = 0
                                setScreenBrightness(1f)

                                // Counts the progress bar down to zero over ten seconds
                                brightnessAnimator = ObjectAnimator.ofInt(binding.progressBar,
                                        "progress", binding.progressBar.max, 0).apply {
                                    // 10000 ms from max down to 0; with a max of 100, progress
                                    // drops about 10 each second.
                                    duration = 10000
                                    addListener(MaintenanceAnimatorListener(this@MaintenanceModeFragment))
                                    start()
                                }
                            }
                        })
        )

        // On finish, the default screen is shown and the hosting activity is closed, on the main
        // thread.
        compositeDisposable.add(
                viewModel.finished
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            navigator.showDefaultScreen()
                            requireActivity().finish()
                        })
        )

        viewModel.useCase.refresh()

        compositeDisposable.add(
                viewModel.openUri
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = {
                            navigator.run {
                                // The URL is read from urlText when the event arrives, not from
                                // the event itself; null or empty means no activity is started.
                                val urlText = viewModel.urlText.get()
                                if (!urlText.isNullOrEmpty()) {
                                    Intent(Intent.ACTION_VIEW, urlText.toUri()).also {
                                        activity.startActivity(it)
                                    }
                                }
                            }
                        })
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the view-scoped streams so their callbacks never touch a binding whose view is
        // gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        // Leaving the screen ends any countdown and returns brightness to the saved value.
        setScreenBrightness(savedBrightness)
        brightnessAnimator?.cancel()
        super.onPause()
    }

    override fun onResume() {
        viewModel.useCase.loadRemoteConfig()
        // Re-read on every resume so a change made while paused is respected.
        savedBrightness = requireActivity().window.attributes.screenBrightness
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Derived from screen width: at 1080 px this is 864, passed as the second value, and the
        // first value becomes (864 * 0.2) = 172.
        val firstPartOfNumber = (resources.displayMetrics.widthPixels * 0.8).toInt()
        binding.setSecondNumberValue(firstPartOfNumber)
        binding.setNumberValue((firstPartOfNumber * 0.2).toInt())
    }

    /**
     * Tracking and page tracking are on, with no screen name or category given.
     */
    override val isTrackingEnabled get() = true

    override val isPageTrackingRequired get() = true

    override val screenName: String? get() = null

    override val screenCategory: String? get() = null

    /**
     * Copies the window attributes, changes the brightness and assigns them back; assigning back
     * is what applies the change. Does nothing when no activity is attached.
     */
    fun setScreenBrightness(screenBrightness: Float){
        if(activity != null){
            val layoutParams = activity!!.window.attributes
            layoutParams.screenBrightness = screenBrightness
            activity!!.window.attributes = layoutParams
        }
    }

    companion object

}
