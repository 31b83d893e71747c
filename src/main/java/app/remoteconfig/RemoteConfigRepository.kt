/*
 * Loads the model by building a RemoteConfigEntity from the reader and mapping it through
 * EntityMapper; reload exposes reader errors without the subject's emitting side.
 */
package app.remoteconfig

import api.client.ModelConverter
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RemoteConfigRepository<T : Any>(
        val reader: RemoteConfigReader,
        val mapper: ModelConverter<T, RemoteConfigEntity>
)
    : RemoteConfigSource<T> {

    override fun load(): Single<T> {
        // fromCallable defers buildEntity to each subscription and reports its exceptions as
        // onError.
        val source = Single.fromCallable { reader.buildEntity() }
        val entityMapper = EntityMapper(this)
        return source.map { entityMapper(it) }
    }

    override fun reload(): Observable<Exception> {
        return reader.errorRelay.hide()
    }
}
