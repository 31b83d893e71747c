/*
 * Contract for checking size-assist support of a product sku and for fetching a measurement id
 * with a token.
 */
package app.productdetail

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Single

interface MySizeAssistUseCase: ViewModelContract {
    fun checkBratavioSupported(productSku: String?): Single<Boolean>
    fun fetchMeasurementId(productSku: String?, token: String): Single<String>
}
