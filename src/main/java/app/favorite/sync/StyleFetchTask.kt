/*
 * Wraps one styles request as a function that asks its owner repository for a fetch when invoked.
 */
package app.favorite.sync

import io.reactivex.rxjava3.core.Completable

class StyleFetchTask<StylesProductT : Any>(
  val offset: Int,
  val limit: Int,
  val owner: ProductStylesRepository<StylesProductT>,
  val productId: String,
  val brand: String?,
  val region: String?,
  val includeDiscount: Boolean,
  val includeNew: Boolean
) : () -> Completable {

  /**
   * Each call builds a new Completable, and nothing is fetched until it is subscribed.
   */
  override fun invoke(): Completable {
    return owner.fetchStyles(productId, brand, region, offset, limit, includeDiscount, includeNew)
  }
}
