package stock

import android.app.Application
import categorykey.ProductCategoryKeyResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import javax.inject.Provider

/**
 * The category key file that ships with the app (one asset a locale, named by [fileName]).
 */
class StockRemoteSource(
    private val application: Application,
    private val fileName: Provider<String>,
    private val gson: Gson
) {

    fun fetchMappings(): Single<ProductCategoryKeyResponse> = Single.fromCallable {
        application.assets.open(fileName.get()).reader().use { reader ->
            gson.fromJson(reader, ProductCategoryKeyResponse::class.java)
        }
    }
}
