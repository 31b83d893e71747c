/*
 * Keeps style and hint results as streams keyed by product id and starts their fetches as lazy
 * Completables. Observers filter a stream by key and receive only the value. Fetches are built
 * with StylesOnSubscribe or HintsOnSubscribe, each handed this repository, and each subscription
 * runs its own fetch.
 */
package app.favorite.sync

import app.async.DeviceAuthRepository
import api.client.ModelConverter
import com.quamenix.data.product.entity.ProductStyleResultV1
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductStylesRepository<StylesProductT : Any>(
  @JvmField
  val productApi: ProductRemoteDataSource,
  val styleMapper: ModelConverter<StylesProductT, ProductStyleResultV1>,
  @JvmField
  val cacheStore: DeviceAuthRepository
) : StyleRepository<StylesProductT> {
  /**
   * A PublishSubject replays nothing, so observeHints must be subscribed before a hint is pushed.
   */
  @JvmField
  val stylesSubject: PublishSubject<Pair<String, StylesProductT>> = PublishSubject.create()
  /**
   * Replays only the single latest pair, so a new observer for product A gets no replay if the
   * last pair was for B.
   */
  val stylesRelay: BehaviorSubject<Pair<String, StylesProductT>> = BehaviorSubject.create()

  /**
   * Keys are non-null Strings, so a null productId matches nothing.
   */
  override fun observeStyles(productId: String?): Observable<StylesProductT> {
    return stylesRelay
        .filter(StyleKeyFilter(productId))
        .map { it.second }
  }

  override fun observeHints(productId: String?): Observable<StylesProductT> {
    return stylesSubject
        .filter(StyleKeyFilter(productId))
        .map { it.second }
  }

  override fun fetchStyles(productId: String,
                           brand: String?,
                           region: String?,
                           offset: Int,
                           limit: Int,
                           includeDiscount: Boolean,
                           includeNew: Boolean): Completable {
    return Completable.create(
        StylesOnSubscribe(offset, limit, this, brand, region, productId, includeDiscount, includeNew))
  }

  override fun fetchHints(productId: String,
                          brand: String?,
                          limit: Int,
                          region: String?,
                          includeDiscount: Boolean): Completable {
    return Completable.create(
        HintsOnSubscribe(limit, this, productId, region, brand, includeDiscount))
  }
}
