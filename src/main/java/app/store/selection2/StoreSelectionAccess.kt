package app.store.selection2

import app.search2.StoreApi
import io.reactivex.rxjava3.core.Observable
import storeselection.StoreSelection

/** The user's chosen store, as the store selection use case reads and sets it on the search data manager. */
internal var StoreApi<*, *, *, *>.selectedStore: StoreSelection
    get() = getSelectedStore()
    set(value) = setSelectedStore(value)

/** Each change of the chosen store. */
@Suppress("UNCHECKED_CAST")
internal val StoreApi<*, *, *, *>.sessionState: Observable<StoreSelection>
    get() = getSessionState() as Observable<StoreSelection>
