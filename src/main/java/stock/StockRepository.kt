package stock

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The category key mappings of the product tabs (gender, class and category keys with their
 * names), mapped to [T].
 */
interface StockRepository<T : Any> {

    fun observeMappings(): Single<List<T>>

    fun refresh(force: Boolean): Completable
}
