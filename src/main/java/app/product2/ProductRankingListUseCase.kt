package app.product2

import app.banner.ProductListBusinessModel
import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The sales ranking: its gender tabs, one of them selected, and the ranked products of a gender or
 * store.
 */
interface ProductRankingListUseCase : ViewModelContract {

    data class Gender(val name: String, val genderId: Int, val selected: Boolean)

    fun fetchRanking(gender: String, id: String?, screenType: String)

    fun getCountryCode(): String

    fun updateProductFavorite(countryCode: String?, productId: String?): Completable

    fun getGenders(): Observable<List<Gender>>

    fun getRanking(gender: String, id: String?): Observable<ProductListBusinessModel>
}
