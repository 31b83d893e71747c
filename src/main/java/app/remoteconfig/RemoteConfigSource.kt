/*
 * Contract: load yields one model; reload streams configuration errors.
 */
package app.remoteconfig

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface RemoteConfigSource<T : Any> {
    fun load(): Single<T>

    fun reload(): Observable<Exception>
}
