package ui

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable

/**
 * The cart screen's use case: its loading and failure states drive the cart view model, and it
 * reports how many delivery slots are left for flower products.
 */
interface CartDataSource : ViewModelContract {
    fun slotRecordRemaining(): Observable<Int>

    /** Records the added-to-cart sheet's "never show again" choice (ReactiveSettingsStore.showEmptyState). */
    fun applySelection()
}
