/*
 * Drives the gender tabs and their pager from GenderPickerViewModel, which this fragment scopes to
 * itself so that its pages share it. On view creation it starts the taxonomy and remote config
 * loads and subscribes to three streams. Selected gender plus loading flag rebuild the pager,
 * debounced category choices open product tabs, and errors show a retry prompt. Subscriptions held
 * in compositeDisposable end in onDestroyView and are made again with the next view.
 */
package category.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.config2.NetworkStateMonitor
import app.gender.GenderListUpdater
import app.gender.GenderPickerViewModel
import app.gender.LoadingFlagUpdater
import app.gender.PickerErrorHandler
import app.gender.IndexResolver
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.search4.SuggestType
import app.ui.showErrorWithRetry
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding3
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GenderTabsFragment : Fragment(), Injectable, Trackable {
	companion object {
		@JvmStatic
		private val KEY_GENDER_KEY = "arg_gender_key"

		@JvmStatic
		private val KEY_SEND_EVENT = "arg_should_send_event"
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private lateinit var binding: TabPagerBinding3

	@Inject
	lateinit var navigator: AppNavigator
	@Inject
	lateinit var networkStateObserver: NetworkStateMonitor
	@Inject
	lateinit var analyticsManager: AnalyticsTracker

	lateinit var viewModel: GenderPickerViewModel

	private val compositeDisposable = CompositeDisposable()

	private val genderKey by lazy { arguments?.getString(KEY_GENDER_KEY) }
	/**
	 * False when no arguments were given.
	 */
	private val shouldSendEvent by lazy { arguments?.getBoolean(KEY_SEND_EVENT) ?: false }

	override fun onAttach(context: Context) {
		super.onAttach(context)
		viewModel = ViewModelProvider(this, viewModelFactory)[GenderPickerViewModel::class.java]
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding =
				DataBindingUtil.inflate(inflater, R.layout.fragment_child_category, container,
					false)

		return binding.root
	}

	override fun onDestroyView() {
		// Ends the view-bound subscriptions, whose callbacks all use binding.
		compositeDisposable.clear()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		viewModel.run {
			// Emits only after both sources have emitted, and defaultIfEmpty supplies false if
			// loadingSubject completes empty. Each emission builds a fresh adapter with the
			// loading flag passed as genderOnly. It then moves to the index in the pair's second
			// value.
			Observables.combineLatest(
				selectedGenderSubject,
				loadingSubject.defaultIfEmpty(false)
			).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeBy(onNext = { (taxonomy, loading) ->
						binding.viewPager.run {
							adapter = CategoryPagerAdapter(childFragmentManager, taxonomy.first,
								loading)

							// Added before currentItem is set, so moving to a non-zero start page
							// also calls onPageSelected. The listeners of an earlier emission go
							// first, so each swipe reaches one listener (setupWithViewPager below
							// adds the tabs' own again).
							clearOnPageChangeListeners()
							addOnPageChangeListener(GenderPageListener(owner = this@GenderTabsFragment))
							currentItem = taxonomy.second
						}
						binding.tabLayout.setupWithViewPager(binding.viewPager)
					}).addTo(compositeDisposable)

			// debounce passes an item on only after 200 ms with no newer one, so two taps within
			// that window navigate once, to the later choice.
			stateSubject
					.debounce(200, TimeUnit.MILLISECONDS)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeBy(onNext = { item ->

						if (shouldSendEvent) {
							analyticsManager.sendEvent(
								"Search",
								"Click_Category",
								label = item.genderName
							)
						}

						navigator.openProductTabs(
							genderId = item.genderId,
							classId = item.classId,
							entryPoint = SuggestType.Category,
							categoryId = null,
							titleLabel = item.className,
							genderKey = item.genderKey,
							classKey = item.classKey,
							nextCategories = item.nextCategories
						)
					}).apply(compositeDisposable::add)

			observeErrorData()
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeBy(onNext = { errorData ->
						showErrorWithRetry(
							errorData = errorData,
							containerView = binding.root,
							viewModel = viewModel,
							stockHandler = networkStateObserver
						)
					})
					.apply(compositeDisposable::add)

			val stateHandler = IndexResolver(
				selectedGenderNameFromPlp = genderKey,
				viewModel = this
			)
			// firstOrError takes the first triple once all three sources have emitted, and fails
			// if they complete before that. It is added to disposables rather than
			// compositeDisposable, so onDestroyView does not clear it.
			Observables.combineLatest(
				useCase.observeTaxonomy(),
				useCase.getPreferredGender().toObservable(),
				useCase.observeSelectedGender()
			)
					.firstOrError()
					.subscribeOn(subscribeOnScheduler)
					.observeOn(observeOnScheduler)
					.subscribeBy(onSuccess = GenderListUpdater(viewModel, stateHandler))
					.addTo(disposables)

			useCase.run {
				// distinctUntilChanged keeps an unchanged config value from reaching
				// LoadingFlagUpdater again. This observer is attached before fetchRemoteConfig is
				// called.
				observeRemoteConfig()
						.distinctUntilChanged()
						.observeOn(viewModel.observeOnScheduler)
						.subscribeBy(onError = PickerErrorHandler(viewModel),
							onNext = LoadingFlagUpdater(viewModel))
						.addTo(this@GenderTabsFragment.compositeDisposable)

				fetchRemoteConfig()
			}
		}
	}

	/**
	 * Tracking is reported as off here, while page tracking is marked required. Both values are
	 * fixed.
	 */
	override val isTrackingEnabled: Boolean get() = false

	override val isPageTrackingRequired: Boolean get() = true

	override val screenName: String? get() = null

	override val screenCategory: String? get() = null
}
