package app.remoteconfig

import api.client.ModelConverter
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Single

class RemoteConfigRepository<T>(
        val reader: RemoteConfigReader,
        val mapper: ModelConverter<T, RemoteConfigEntity>
)
    : RemoteConfigSource<T> {

    override fun load(): Single<*> {
        // The entity build is passed in as a lambda rather than called here.
        val source = Single.defer { reader.buildEntity() }
        val entityMapper = EntityMapper(this)
        return source.map { entityMapper(it) }
    }

    override fun reload(): Observable<*> {
        val relay = reader.errorRelay
        // The reader's error relay is passed as both arguments.
        return android.support.v4.media.a_2.w(relay, relay)
    }
}
