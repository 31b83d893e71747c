/*
 * Holds reactive state for a filter panel. The current FilterState is built by
 * CatalogueUtils.createFilterState, in centimetres or inches depending on the config flag.
 * Alongside it are subjects for colour lists, styling-item size events, chosen filter categories
 * and plain events. onFilterSelected forwards each category to filterTypeSubject.
 * RenleRiaFilterConsumer fills availableColors, and RenleRiaSettingConsumer overwrites
 * selectedState.
 */
package app.storemode.viewmodel

import app.catalogue.CatalogueUtils
import app.catalogue.model2.DistanceUnit
import app.filter.FilterCategory
import app.filter.FilterState
import app.product.UserStyleItem2
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import viewmodel.UseCaseViewModel

class RenleRiaFilterPresenter constructor(
        internal val useCase: RenleRiaUseCase,
        @JvmField val featureFlagsConfiguration: app.config2.AppConfigBase,
        internal val observeScheduler: io.reactivex.rxjava3.core.Scheduler
):
        UseCaseViewModel(useCase),
        RenleRiaFilterListener {

    internal var selectedState: FilterState = CatalogueUtils.createFilterState(if (featureFlagsConfiguration.isCentimeterUnit()) DistanceUnit.CM else DistanceUnit.INCH, null)
    /**
     * A BehaviorSubject replays its latest list to each new subscriber. The PublishSubjects below
     * drop items sent before anyone subscribes.
     */
    internal val availableColors: BehaviorSubject<List<UserStyleItem2>> = BehaviorSubject.create()
    @get:JvmName("getSizeEvents")
    internal val sizeEvents: PublishSubject<app.product.ProductStylingItem> = PublishSubject.create()
    internal val filterTypeSubject: PublishSubject<app.filter.FilterCategory> = PublishSubject.create()
    @get:JvmName("getEventSubject")
    internal val eventSubject: PublishSubject<app.config2.SingletonHolder> = PublishSubject.create()

    override fun onFilterSelected(filterType: FilterCategory) {
        filterTypeSubject.onNext(filterType)
    }

}
