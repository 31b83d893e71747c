package app.product2

import android.app.Application
import app.analytics.AnalyticsTracker3
import app.cart2.ProductCategoryKey
import app.catalogue.model2.ErrorData
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.ixtavo.IxtaVoUseCase
import java.util.Objects
import java.util.concurrent.TimeUnit
import viewmodel.IqBaseViewModel

class ProductTabViewModel(
    val application: Application,
    val productTabUseCase: ProductRankingListUseCase,
    val featureFlagsConfiguration: AppConfigBase,
    val iqUseCase: IxtaVoUseCase,
    firebaseAnalyticsManager: AnalyticsTracker3
) : IqBaseViewModel(productTabUseCase, iqUseCase) {
    val tabStateSubject = zp.b_2<ErrorData>()
    val flagsSubject: zp.b_2<SingletonHolder> = zp.b_2<SingletonHolder>()
    /**
     * LinkedHashMap keeps tab entries in insertion order when iterated.
     */
    val cachedTabs: LinkedHashMap<String, List<ProductCategoryKey>> = LinkedHashMap()
    val selectedPosition = zp.a_2.F<Int>()
    val filterKeyword: c1.o_2<String> =  c1.o_2<String>("")

    // Buffers tab state updates over time and emits only non-empty batches.
    fun observeNonEmptyTabs(): cp.j_2<List<ErrorData>> {
        val unit = TimeUnit.SECONDS
        val scheduler = yp.a_2.b
        val bufferSupplier = tp.b_2.asSupplier<ErrorData>()
        // Each null input fails at once with a NullPointerException naming it.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        Objects.requireNonNull(bufferSupplier, "bufferSupplier is null")
        // Checks Int.MAX_VALUE under the name "count"; the buffer call below receives no count
        // argument.
        gp.b_2.a(Int.MAX_VALUE, "count")
        val buffered = np.e_2(tabStateSubject, unit, scheduler, bufferSupplier)
        // Empty batches are dropped, so subscribers hear nothing for an interval with no tab state
        // updates.
        return np.s_2(buffered) { it.isNotEmpty() }
    }
}
