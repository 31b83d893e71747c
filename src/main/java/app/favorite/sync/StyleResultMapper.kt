/*
 * Turns a pair of style responses, the default one first and the user one second, into a single
 * mapped result that is published on the repository's styles subject.
 */
package app.favorite.sync

import com.quamenix.data.product.entity.ProductStyleResultV1
import com.quamenix.data.product.entity.ProductStylesResponseV1
import io.reactivex.rxjava3.core.Completable

/**
 * Publishes the default styles merged with the user styles under the style key, then completes.
 */
class StyleResultMapper(
    private val resultSubject: ProductStylesRepository<Any>,
    private val styleKey: String,
) : Function1<Pair<ProductStylesResponseV1, ProductStylesResponseV1>, Completable> {
    override fun invoke(styles: Pair<ProductStylesResponseV1, ProductStylesResponseV1>): Completable {
        val (defaultStyles, userStyles) = styles
        // Subscribers receive the style key paired with the result of styleMapper.
        resultSubject.stylesSubject.onNext(styleKey to resultSubject.styleMapper.mapItem(
            ProductStyleResultV1(
                defaultStyles.result.defaultStyles,
                userStyles.result.userStyles
            )
        ))
        // The result is emitted when invoke runs, not when the returned Completable is subscribed.
        return Completable.complete()
    }
}
