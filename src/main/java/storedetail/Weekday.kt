package storedetail

/**
 * The store mappers' names for the days of a store's opening times.
 */
typealias Weekday = app.store.detail.Weekday

typealias StoreDay = app.store.detail.Weekday
