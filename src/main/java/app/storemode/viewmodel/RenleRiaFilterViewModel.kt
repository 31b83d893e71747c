/*
 * Keeps two filter states for one product. appliedState is the committed state and draftState is
 * the one being edited. discardDraft resets the draft from appliedState, and trackFilterSetting
 * commits the draft into appliedState. initialize must run first, because productId and
 * requestFrom are lateinit and are read on every save and every draft emission. requestFrom holds
 * a fragment's simple class name and decides which selections count as active, which analytics
 * fields are logged and which use-case save method runs. Incoming size and colour lists replace
 * the options on offer and clear those selections.
 */
package app.storemode.viewmodel

import androidx.core.os.bundleOf
import app.catalogue.model2.DistanceUnit
import app.filter.Gender
import app.product.ProductColorItem
import app.product.ProductSizeItem
import app.product3.ProductFragment
import app.renleria.RenleRiaListFragment
import app.dravovex.RenleRiaAllFilterFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale

class RenleRiaFilterViewModel constructor (
        private val useCase: app.storemode.viewmodel.RenleRiaUseCase,
        featureFlagsConfiguration: app.config2.AppConfigBase,
        private val observeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
        private val firebaseAnalyticsManager: app.analytics.AnalyticsTracker3
):
viewmodel.UseCaseViewModel(useCase)
 {

    /**
     * Set by initialize; reading either property before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Matched against the simple names of ProductFragment, RenleRiaAllFilterFragment and
     * RenleRiaListFragment; any other value matches no branch.
     */
    lateinit var requestFrom: String

    /**
     * Chosen once at construction from the config flag; every fresh state this class builds uses
     * it.
     */
    @JvmField
    val unit = if (featureFlagsConfiguration.isCentimeterUnit()) DistanceUnit.CM else DistanceUnit.INCH

    /**
     * Starts with a state built from unit and no previous state, so discardDraft has a value to
     * copy before any option list arrives.
     */
    @get:JvmName("getAppliedState")
    internal val appliedState: BehaviorSubject<app.filter.FilterState> = BehaviorSubject.createDefault(app.catalogue.CatalogueUtils.createFilterState(unit, null))
    /**
     * Has no initial value, so value reads return null until discardDraft, applyDraft or the
     * offline path emits.
     */
    @get:JvmName("getDraftState")
    internal val draftState: BehaviorSubject<app.filter.FilterState> = BehaviorSubject.create()
    /**
     * Read only by the offline error handler and never assigned in this class; callers outside set
     * it through setPendingState.
     */
    @set:JvmName("setPendingState")
    internal var pendingState: app.filter.FilterState? = null
    /**
     * Receives one item each time trackFilterSetting commits a draft.
     */
    internal val filterEvents: PublishSubject<app.config2.SingletonHolder> = PublishSubject.create()

    /**
     * Bound in initialize to the product count from observeProductCount.
     */
    @get:JvmName("getFilterCount")
    internal val filterCount = androidx.databinding.ObservableInt(0)
    /**
     * Recomputed on every draft emission by the subscriber in init.
     */
    @get:JvmName("getHasActiveFilter")
    internal val hasActiveFilter = androidx.databinding.ObservableBoolean(false)
    /**
     * Bound in initialize to loadingState, delivered on the Android main thread.
     */
    @get:JvmName("getHasFilterEnabled")
    internal val hasFilterEnabled = androidx.databinding.ObservableBoolean(false)

    init {
        // On an OFFLINE error, re-emits pendingState into the draft if one is stored; other error
        // types are ignored.
        disposables.add(
                observeErrorData().observeOn(observeOnScheduler)
                        .subscribeBy(
                        onNext = {
                            if (it.errorType == app.catalogue.model2.Failure.FailureType.OFFLINE) {
                                pendingState?.let { draftState.onNext(it) }
                            }
                        }
                )
        )
        // There is no observeOn here, so this runs on whichever thread emits into draftState, and
        // it reads requestFrom on every emission.
        disposables.add(
                draftState.subscribeBy(onNext = {
                    // Reads the subject's current value rather than the emitted item
                    val state = draftState.value
                    val optionChanged = if (state != null) {
                        val options = state.selectedOptions
                        // false only when gender is ALL and model height is unbounded; for
                        // example, WOMEN with unbounded height gives true.
                        !(options.gender == Gender.ALL && options.modelHeight.unbounded)
                    } else false

                    val active = if (state == null) false else when (requestFrom) {
                        // On the product screen only gender and height count, so selected colours
                        // or sizes alone leave the flag false.
                        ProductFragment::class.java.simpleName -> {
                            optionChanged
                        }
                        // On these fragments a colour or size selection also counts: gender ALL,
                        // unbounded height and one colour gives true.
                        RenleRiaAllFilterFragment::class.java.simpleName,
                        RenleRiaListFragment::class.java.simpleName -> {
                            val options = state.selectedOptions
                            optionChanged || options.colors.isNotEmpty() || options.clothesSizes.isNotEmpty()
                        }
                        else -> false
                    }
                    hasActiveFilter.set(active)
                })
        )
    }

    /**
     * Maps each ProductSizeItem to a ClothesSizeFilterOption, turning a null name or code into an
     * empty string. When that list differs from the sizes on offer, it replaces them and empties
     * the selected sizes while keeping the other selections. An equal list changes nothing, so
     * re-emitting the same sizes keeps the user's choice.
     */
    internal fun setColorFilter(observable: BehaviorSubject<List<ProductSizeItem>>) {
        disposables.add(observable.observeOn(observeOnScheduler).subscribeBy(onNext = {
            val newCodes = it.map {
                app.filter.ClothesSizeFilterOption(it.name ?: "", it.code ?: "")
            }
            val prevState = appliedState.value
            if (prevState != null && prevState.allOptions.clothesSizes != newCodes) {
                val value = prevState.allOptions.copy(clothesSizes = newCodes)
                val newState = app.filter.FilterState.create(value,
                        prevState.selectedOptions.copy(
                                clothesSizes = emptyList()
                        ))
                appliedState.onNext(newState)
                // Copies the new applied state into the draft and saves it, dropping any unsaved
                // draft edits.
                discardDraft()
            }
        }))
    }

    /**
     * Drops colour items whose filterCode ColorCode.fromCode rejects and groups the rest by
     * filterCode, keeping displayCodes in arrival order. mutableMapOf preserves first-seen key
     * order, so items (x,a1), (y,b1), (x,a2) give x to [a1,a2] and y to [b1]. As with sizes, the
     * options are replaced and selected colours cleared only when the list differs.
     */
    internal fun setSizeFilter(observable: BehaviorSubject<List<ProductColorItem>>) {
        disposables.add(observable.observeOn(observeOnScheduler).subscribeBy(onNext = {
            val c = it.filter { app.filter.ColorCode.fromCode(it.filterCode) != null }
                    .fold(mutableMapOf<String, MutableList<String>>(), {acc, next ->
                                if (acc.containsKey(next.filterCode)) {
                                    acc[next.filterCode]?.add(next.displayCode)
                                } else {
                                    val d = mutableListOf(next.displayCode)
                                    acc[next.filterCode] = d
                                }
                                acc
                            }
                    )
            val newCodes = c.map {
                // Lowercases the whole code and then capitalises its first letter, using
                // Locale.ROOT so the result does not depend on device language; "NAVY" becomes
                // "Navy".
                val name = it.key.lowercase(Locale.ROOT).replaceFirstChar { first -> first.uppercase(Locale.ROOT) }
                // The map holds only keys for which fromCode returned non-null in the filter
                // above.
                app.filter.ColorFilterOption(name, app.filter.ColorCode.fromCode(it.key)!!, it.value)
            }.toList()
            val prevState = appliedState.value
            if (prevState != null && prevState.allOptions.colors != newCodes) {
                val value = prevState.allOptions.copy(colors = newCodes)
                val newState = app.filter.FilterState.create(value,
                        prevState.selectedOptions.copy(
                        colors = emptyList()
                ))
                appliedState.onNext(newState)
                discardDraft()
            }
        }))
    }

    @JvmName("trackFilterSetting")
    internal fun trackFilterSetting(isApplyAll: Boolean) {
        // In its own initializer, draftState still refers to the subject, not to this local.
        val draftState = draftState.value ?: return
        filterEvents.onNext(app.config2.SingletonHolder)
        appliedState.onNext(draftState)
        when (requestFrom) {
            ProductFragment::class.java.simpleName -> {
                val filterType = if (isApplyAll) "all_filter_setting" else "each_filter_setting"
                val selectedOptions = draftState.selectedOptions
                val genderFilter = if (selectedOptions.gender != Gender.ALL) 1 else 0
                val heightFilter = if (!selectedOptions.modelHeight.unbounded) 1 else 0
                // A bitwise or of 0/1 flags, so the label is 1 when any filter is set; WOMEN with
                // unbounded height gives 1 or 0 = 1.
                val eventLabel = genderFilter or heightFilter
                firebaseAnalyticsManager.logEvent(bundleOf(
                        "ua_event_category" to "renleria_filter_setting",
                        "ua_event_action" to "set_filter",
                        "ua_event_label" to eventLabel,
                        "filter_type" to filterType,
                        "gender_filter" to genderFilter,
                        "height_filter" to heightFilter
                ), "ua_event")
            }
            RenleRiaAllFilterFragment::class.java.simpleName,
            RenleRiaListFragment::class.java.simpleName -> {
                val filterType = if (isApplyAll) "all_filter_setting" else "each_filter_setting"
                val selectedOptions = draftState.selectedOptions
                val genderFilter = if (selectedOptions.gender != Gender.ALL) 1 else 0
                val heightFilter = if (!selectedOptions.modelHeight.unbounded) 1 else 0
                // Size and colour flags are logged only for the two RenleRia fragments.
                val sizeFilter = if (selectedOptions.clothesSizes.isNotEmpty()) 1 else 0
                val colorFilter = if (selectedOptions.colors.isNotEmpty()) 1 else 0
                val eventLabel = genderFilter or heightFilter or sizeFilter or colorFilter
                firebaseAnalyticsManager.logEvent(bundleOf(
                        "ua_event_category" to "renleria_filter_setting",
                        "ua_event_action" to "set_filter",
                        "ua_event_label" to eventLabel,
                        "filter_type" to filterType,
                        "gender_filter" to genderFilter,
                        "height_filter" to heightFilter,
                        "size_filter" to sizeFilter,
                        "color_filter" to colorFilter
                ), "ua_event")
            }
            else -> {
            }
        }
    }

    @JvmName("applyDraft")
    internal fun applyDraft() {
        val draftState = draftState.value
        val newDraftState = app.catalogue.CatalogueUtils.createFilterState(unit, draftState).let {
            if (requestFrom == ProductFragment::class.java.simpleName) {
                it.copy(selectedOptions = it.selectedOptions
                        .copy(
                            colors = draftState?.selectedOptions?.colors
                                    ?: emptyList(),
                            clothesSizes = draftState?.selectedOptions?.clothesSizes
                                    ?: emptyList()
                ))
            } else it
        }
        // this. is needed because the local val draftState shadows the subject.
        this.draftState.onNext(newDraftState)
        sendFilterToServer()
    }

    /** Adds the item's colour to the draft's selection, or takes it out when it is selected. */
    internal fun togglePickerState(item: app.dravovex.ColorFilterItem) {
        val state = draftState.value ?: return
        val colors = state.selectedOptions.colors
        // Minus removes the first equal element, and plus appends even when the colour is already
        // present. The item's isSelected must therefore match the draft for the list to avoid
        // duplicates.
        val selected = if (item.isSelected) colors - item.item else colors + item.item
        draftState.onNext(state.copy(selectedOptions = state.selectedOptions.copy(colors = selected)))
    }

    /**
     * Resets the draft to the applied state and saves it, and does nothing when appliedState has
     * no value.
     */
    internal fun discardDraft() {
        val appliedState = appliedState.value ?: return
        draftState.onNext(appliedState)
        sendFilterToServer()
    }

    /**
     * Applies a state with nothing selected, keeping the options on offer, and saves it.
     */
    internal fun clearFilters() {
        appliedState.onNext(app.catalogue.CatalogueUtils.createFilterState(unit, appliedState.value))
        // Copies the cleared applied state into the draft and saves it.
        discardDraft()
    }

    @JvmName("sendFilterToServer")
    internal fun sendFilterToServer() {
        val selectedFilters = draftState.value?.selectedOptions ?: return
        when (requestFrom) {
            ProductFragment::class.java.simpleName -> useCase.saveFilterSettings(productId, selectedFilters)
            RenleRiaAllFilterFragment::class.java.simpleName,
            RenleRiaListFragment::class.java.simpleName -> useCase.saveRenleRiaSettings(productId, selectedFilters)
        }
    }

    internal fun initialize(productId: String, requestFrom: String) {
        this.productId = productId
        this.requestFrom = requestFrom

        // Has no observeOn, so filterCount is set on whatever thread the use case emits from,
        // unlike the loading flag below.
        disposables.add(useCase.observeProductCount(productId).subscribeBy(onNext = filterCount::set))
        disposables.add(useCase.loadingState().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = hasFilterEnabled::set))

        // Makes the first draft emission, which computes hasActiveFilter and saves the applied
        // state for this product.
        discardDraft()
    }
}
