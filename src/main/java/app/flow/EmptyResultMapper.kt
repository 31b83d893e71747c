/*
 * Maps any remote config model to an already completed Completable, ignoring the config's
 * contents.
 */
package app.flow

import app.config.RemoteConfigModel
import io.reactivex.rxjava3.core.Completable

class EmptyResultMapper : Function1<RemoteConfigModel, Completable> {
    override fun invoke(config: RemoteConfigModel): Completable {
        return Completable.complete()
    }
}
