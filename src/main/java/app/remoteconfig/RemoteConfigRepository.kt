package app.remoteconfig

import api.client.ModelConverter
import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import np.a0_2
import op.a_2
import op.n_2

class RemoteConfigRepository<T>(
        val reader: RemoteConfigReader,
        val mapper: ModelConverter<T, RemoteConfigEntity>
)
    : RemoteConfigSource<T> {

    override fun load(): n_2<*, *> {
        // The entity build is passed in as a lambda rather than called here.
        val source = a_2 { reader.buildEntity() }
        val entityMapper = EntityMapper(this)
        return n_2(source) { entityMapper(it) }
    }

    override fun reload(): a0_2<*> {
        val relay = reader.errorRelay
        // The reader's error relay is passed as both arguments.
        return android.support.v4.media.a_2.w(relay, relay)
    }
}
