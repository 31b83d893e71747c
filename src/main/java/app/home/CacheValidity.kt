/*
 * Declares a validity check keyed by a version, returning Single<Boolean>, and a refresh action.
 */
package app.home

import io.reactivex.rxjava3.core.Single

interface CacheValidity {
    fun observeCacheValidity(requiredVersion: Int): Single<Boolean>
    fun refresh()
}
