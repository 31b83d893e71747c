/*
 * Adapts the repository's mapper into a one-argument function from RemoteConfigEntity to the model
 * type.
 */
package app.remoteconfig

import com.quamenix.data.remoteconfig.entity.RemoteConfigEntity
import kotlin.jvm.internal.Lambda

class EntityMapper<T : Any>(val repository: RemoteConfigRepository<T>)
    : Lambda<T>(1), (RemoteConfigEntity) -> T {

    override fun invoke(t: RemoteConfigEntity): T = repository.mapper.mapItem(t)
}
