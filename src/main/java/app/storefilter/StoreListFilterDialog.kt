/*
 * Bottom-sheet dialog that edits store-list filters. setupDialog copies the last applied filter
 * from the activity-scoped StoreSearchViewModel into its own StoreListFilterViewModel. It then
 * wires that view model's Rx streams to small handler objects and fills a list with a search item
 * plus one section per StoreFilterType. Subscriptions live in two containers: the fragment's
 * compositeDisposable, cleared in onDestroyView, and the view model's own compositeDisposable.
 * onAttach must run before setupDialog because it fetches both view models.
 */
package app.storefilter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker3
import app.catalogue.model2.StoreArea2
import app.catalogue.model2.StoreType
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.databinding.DialogStoreListFilterBinding
import app.databinding.ExpandableBinding2
import app.flow.ErrorLogLambda
import app.flow.ErrorLogger
import app.flow.FilterTypeLambda
import app.flow.NotifyBooleanHandler
import app.flow.SelectionHandler
import app.flow.StoreFilterType
import app.flow.StoreListFilterViewModel
import app.flow.StoreListResultHandler
import app.flow.StoreMapViewModel
import app.flow.StoreSearchViewModel
import app.injection.Injectable
import app.group.BindingViewHolder
import app.group.GroupAdapter
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class StoreListFilterDialog : BottomSheetDialogFragment(), Injectable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var dialogHelper: NetworkStateMonitor
    @Inject lateinit var doubleClickPreventer: ThrottledStateSource
    @Inject lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var viewModel: StoreListFilterViewModel
    /**
     * Activity-scoped, so this instance outlives the dialog; it supplies the starting filter and
     * receives the applied one.
     */
    lateinit var storeListViewModel: StoreSearchViewModel

    /**
     * Assigned in setupDialog; handlers such as HideKeyboardAction read binding.listView through
     * it.
     */
    var binding: DialogStoreListFilterBinding by autoCleared()

    /**
     * Holds the search item and the four filter sections; findSection scans it by position.
     */
    private val sectionAdapter = GroupAdapter<BindingViewHolder>()

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to this fragment, unlike storeListViewModel below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreListFilterViewModel::class.java)

        storeListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreSearchViewModel::class.java)
    }

    override fun onDestroyView() {
        // Disposes only the fragment-level subscriptions; viewModel.compositeDisposable is left
        // untouched here.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as? BottomSheetDialog
        // To expand bottom sheet dialog set the DialogFragment's behaviour.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { it ->
            BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated without a parent and attached by dialog.setContentView at the end of this
        // method.
        binding = DialogStoreListFilterBinding.inflate(LayoutInflater.from(context), null, false)

        binding.setViewData(viewModel)

        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        viewModel.apply {
            // Seeds edit state from the last applied filter. With no filter, the lists stay empty,
            // prefecture falls back to StoreArea2.DEFAULT and size to StoreType.NORMAL, the values
            // FilterResultHandler logs as empty.
            storeTypes.addAll(storeListViewModel.storeListFilter?.storeItemCode ?: emptyList())
            parkingLots.addAll(storeListViewModel.storeListFilter?.parkingFlag ?: emptyList())
            prefecture.set(storeListViewModel.storeListFilter?.area1Code ?: StoreArea2.DEFAULT)
            storeSize.set(storeListViewModel.storeListFilter?.storeType ?: StoreType.NORMAL)
            keywordState.set(storeListViewModel.storeListFilter?.keyword)
            keyword = storeListViewModel.storeListFilter?.keyword ?: ""
            // Throws IllegalStateException if the skuCode argument is missing.
            skuCode = checkNotNull(arguments?.getString("skuCode"))
            storeWithNoSkuCode.set(arguments?.getBoolean("storeWithNoSkuCode") ?: false)
            skuL2Id = storeListViewModel.skuL2Id
            // Called after every field above is set, so it sees the seeded values.
            updateFilterEnabled()
        }

        // These three store-list subscriptions go into the view model's container rather than the
        // fragment's, so onDestroyView does not dispose them.
        val disposable = viewModel.compositeDisposable
        disposable.add(viewModel.storeListView
                .observeStoreList()
                .subscribeOn(viewModel.subscribeOn)
                .observeOn(viewModel.observeOn)
                .subscribeBy(onError = ErrorLogLambda, onNext = StoreListResultHandler(viewModel))
        )
        disposable.add(viewModel.storeListView
                .observeErrors()
                .subscribeOn(viewModel.subscribeOn)
                .observeOn(viewModel.observeOn)
                .subscribeBy(onError = ErrorLogger, onNext = SelectionHandler(viewModel))
        )
        disposable.add(viewModel.storeListView
                .favouriteStoreSource()
                .observeOn(viewModel.observeOn)
                .subscribeBy(onNext = NotifyBooleanHandler(viewModel))
        )

        // Handlers that touch views or the fragment are moved to the main thread.
        compositeDisposable.add(viewModel.hideKeyboardEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = HideKeyboardAction(this))
        )

        compositeDisposable.add(viewModel.refreshEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = RefreshAction(this))
        )

        // Filter results pass through preventDoubleClick with the throttle source registered above
        // before FilterResultHandler runs. Each run of that handler searches and logs an analytics
        // event.
        compositeDisposable.add(
                viewModel.filterTypeEvents
                        .preventDoubleClick(doubleClickPreventer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = FilterResultHandler(this))
        )

        // No observeOn here, so FilterClickHandler runs on whatever thread filterClickEvents emits
        // on.
        compositeDisposable.add(viewModel.filterClickEvents.subscribeBy(onNext = FilterClickHandler(this)))

        compositeDisposable.add(viewModel.observeErrorData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfflineSnackbarAction(this))
        )

        compositeDisposable.add(viewModel.itemsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = FilterItemsBuilder(this))
        )
        // Once both sources have emitted, this emits the latest store areas each time either new
        // areas or a PREFECTURE items event arrives. map keeps only the areas.
        compositeDisposable.add(Observables.combineLatest(viewModel.storeAreasSubject, viewModel.itemsSubject
                .filter(FilterTypeMatcher(StoreFilterType.PREFECTURE)))
                .map { it.first }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ErrorLogger, onNext = PrefectureItemsBuilder(this))
        )
        // Called only after every subscription above is registered, so the emissions they trigger
        // already have subscribers.
        viewModel.storeListView.showLocationPermissionDialog()
        viewModel.fetchFilteredStores()

        binding.apply {
            listView.layoutManager = LinearLayoutManager(requireContext())
            // Order fixes list positions: search item first, then STORE_TYPE, STORE_SIZE,
            // PARKING_LOT and PREFECTURE. findSection returns the first section of a type.
            sectionAdapter.update(listOf(
                    SearchItem(viewModel),
                    FilterGroupItem(createFilterViewModel(StoreFilterType.STORE_TYPE), viewModel),
                    FilterGroupItem(createFilterViewModel(StoreFilterType.STORE_SIZE), viewModel),
                    FilterGroupItem(createFilterViewModel(StoreFilterType.PARKING_LOT), viewModel),
                    FilterGroupItem(createFilterViewModel(StoreFilterType.PREFECTURE), viewModel)))
            listView.adapter = sectionAdapter
        }

        val layout = binding.storeListFilter
        // ScrollPaddingUpdater runs once, just before the layout's first draw, when its size is
        // known.
        OneShotPreDrawListener.add(layout, ScrollPaddingUpdater(layout, this))
        dialog.setContentView(binding.root)
    }

    /**
     * Gets a section view model keyed by the enum name, so each type has its own instance in this
     * fragment's store. It sets the type and title and registers the section in
     * viewModel.viewModels. Its clicks go to FilterTypeLambda through a subscription held in
     * viewModel.compositeDisposable.
     */
    private fun createFilterViewModel(filterType: StoreFilterType): StoreMapViewModel {
        val section = ViewModelProvider(this, viewModelFactory).get(filterType.name, StoreMapViewModel::class.java)
        section.filterType = filterType
        LocaleUtils.setText(section.titleState, getString(filterType.title))
        viewModel.viewModels[filterType] = section

        val disposable = section.clickEvents
                .subscribeBy(onNext = FilterTypeLambda(viewModel, filterType))

        viewModel.compositeDisposable.add(disposable)

        return section
    }

    /**
     * Linear scan that returns the first FilterGroupItem of the type. It throws
     * IllegalArgumentException if none exists, e.g. when called before setupDialog fills the
     * adapter.
     */
    fun findSection(filterType: StoreFilterType): FilterGroupItem {
        for (i in 0 until sectionAdapter.itemCount) {
            val item = sectionAdapter.getItem(i)
            if (item is FilterGroupItem && item.filterType == filterType) {
                return item
            }
        }
        throw IllegalArgumentException("Not found $filterType")
    }

    companion object {
        /**
         * Builds one section's subtitle from the filter view model's current selection and writes
         * it to the section state. Multi-select types join their labels with commas, e.g. two
         * store types give "A,B". PREFECTURE prefers the localized areaLabel resource and falls
         * back to areaName.
         */
        fun bindFilterSection(fragment: StoreListFilterDialog, filterType: StoreFilterType, sectionBinding: ExpandableBinding2) {
            val value = when (filterType) {
                StoreFilterType.STORE_TYPE -> fragment.viewModel.storeTypes.joinToString(
                        separator = ",",
                        transform = StoreTypeLabelMapper(fragment)
                )
                StoreFilterType.PREFECTURE -> fragment.viewModel.prefecture.get()?.let {
                    it.areaLabel?.let { label -> fragment.getString(label) } ?: it.areaName
                }
                StoreFilterType.PARKING_LOT -> fragment.viewModel.parkingLots.joinToString(
                        separator = ",",
                        transform = ParkingLabelMapper(fragment)
                )
                // NORMAL shows the not-specified text, while any other size, or null, yields null.
                StoreFilterType.STORE_SIZE -> when (fragment.viewModel.storeSize.get()) {
                    StoreType.NORMAL -> fragment.getString(R.string.text_filter_not_spefified)
                    StoreType.LARGE_STORE, StoreType.FLAGSHIP_STORE -> fragment.viewModel.storeSize.get()?.label?.let { fragment.getString(it) }
                    else -> null
                }
            }

            // Does nothing if no section is bound to this binding.
            sectionBinding.section?.apply {
                LocaleUtils.setText(subtitleState, value.orEmpty())
                // progressState is true whenever the subtitle is null, empty or blank, e.g. an
                // empty join when no store types are selected.
                progressState.set(subtitleState.get().isNullOrBlank())
            }
        }
    }
}
