package app.product2

import android.app.Application
import app.analytics.AnalyticsTracker3
import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.catalogue.model2.ErrorData
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.ixtavo.IxtaVoUseCase
import java.util.Objects
import java.util.concurrent.TimeUnit
import viewmodel.IqBaseViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.util.ArrayListSupplier
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.internal.operators.observable.ObservableBufferTimed

class ProductTabViewModel(
    val application: Application,
    val productTabUseCase: ProductRankingListUseCase,
    val featureFlagsConfiguration: AppConfigBase,
    iqUseCase: IxtaVoUseCase,
    firebaseAnalyticsManager: AnalyticsTracker3
) : IqBaseViewModel(productTabUseCase, iqUseCase) {
    val tabStateSubject = PublishSubject.create<ErrorData>()
    val flagsSubject: PublishSubject<SingletonHolder> = PublishSubject.create<SingletonHolder>()
    /**
     * LinkedHashMap keeps tab entries in insertion order when iterated.
     */
    val cachedTabs: LinkedHashMap<String, List<ProductCategoryKey>> = LinkedHashMap()
    val selectedPosition = BehaviorSubject.create<Int>()
    val positionSubject get() = selectedPosition
    val flags get() = flagsSubject
    val listEvents get() = tabStateSubject
    /** The banner page each list of the tabs shows. */
    val itemPositions = HashMap<CategoryBannerItem, Int>()
    val filterKeyword: ObservableField<String> =  ObservableField<String>("")
    /** The chat page's session id, sent as its cookie. */
    var sessionId: String = ""
    /** Emits once the chat session cookie is set. */
    val feedData = MutableLiveData<Unit>()

    // Buffers tab state updates over time and emits only non-empty batches.
    fun observeNonEmptyTabs(): Observable<List<ErrorData>> {
        val unit = TimeUnit.SECONDS
        val scheduler = Schedulers.computation()
        val bufferSupplier = ArrayListSupplier.asSupplier<ErrorData>()
        // Each null input fails at once with a NullPointerException naming it.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        Objects.requireNonNull(bufferSupplier, "bufferSupplier is null")
        // Checks Int.MAX_VALUE under the name "count"; the buffer call below receives no count
        // argument but Int.MAX_VALUE as its size limit.
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "count")
        val buffered = tabStateSubject.buffer(1, unit, scheduler, Int.MAX_VALUE, bufferSupplier, false)
        // Empty batches are dropped, so subscribers hear nothing for an interval with no tab state
        // updates.
        return buffered.filter { it.isNotEmpty() }
    }
}
