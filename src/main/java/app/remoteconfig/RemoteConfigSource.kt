package app.remoteconfig

import np.a0_2
import op.n_2

/**
 * Source of mapped remote config values; load builds them, reload exposes errors.
 */
interface RemoteConfigSource<T> {
    fun load(): n_2<*, *>

    fun reload(): a0_2<*>
}
