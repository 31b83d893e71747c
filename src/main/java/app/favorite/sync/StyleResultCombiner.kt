/*
 * Takes a pair of style responses and combines the first's default styles with the second's user
 * styles into one result. It maps that result and emits it under the stored key to the
 * repository's styles subject, then returns an already completed Completable.
 */
package app.favorite.sync

import com.quamenix.data.product.entity.ProductStyleResultV1
import com.quamenix.data.product.entity.ProductStylesResponseV1
import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Lambda

class StyleResultCombiner(val repository: ProductStylesRepository<Any>, val key: String): Lambda<Completable>(1), Function1<Pair<ProductStylesResponseV1, ProductStylesResponseV1>, Completable> {
    override fun invoke(it: Pair<ProductStylesResponseV1, ProductStylesResponseV1>): Completable {
        val defaults = it.first
        val users = it.second
        val subject = repository.stylesSubject
        val result = ProductStyleResultV1(defaults.result.defaultStyles, users.result.userStyles)
        subject.onNext(Pair(key, repository.styleMapper.mapItem(result)))
        return (Completable.complete())
    }
}
