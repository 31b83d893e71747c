package stock

import api.client.ModelConverter
import app.async.DeviceAuthRepository
import categorykey.ProductCategoryKeyResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The category keys from the cache file, read from the shipped key file when the cache is empty
 * or a refresh is forced.
 */
class StockRepositoryImpl<T : Any>(
    private val remote: StockRemoteSource,
    private val local: StockLocalSource,
    private val mappingMapper: ModelConverter<T, ProductCategoryKeyResponse>,
    private val devicesDataManager: DeviceAuthRepository
) : StockRepository<T> {

    override fun observeMappings(): Single<List<T>> =
        local.loadMappings()
            .switchIfEmpty(refresh(true).andThen(local.loadMappings().toSingle()))
            .map { mappingMapper.mapSource(it) }

    override fun refresh(force: Boolean): Completable =
        local.loadMappings().isEmpty.flatMapCompletable { empty ->
            if (force || empty) remote.fetchMappings().flatMapCompletable { local.saveMappings(it) } else Completable.complete()
        }
}
