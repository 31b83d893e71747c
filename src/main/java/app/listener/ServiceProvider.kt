/*
 * Acts as a Dagger factory that builds one of several app services, chosen by the integer id given
 * at construction. For ids 0 through 14, the dependency is a Provider, and its value is cast to
 * whatever input the chosen service needs. Any other id treats the dependency as a ServiceBundle
 * and returns its clock. Ids 6, 7 and 10 through 12 delegate to provideString, which returns an
 * endpoint URL or a file path under the app's files directory.
 */
package app.listener

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import api.client.StoreModule
import app.catalogue.model2.ResourceStringProvider
import app.di.ServiceBundle
import app.payment3.PaymentDataManager
import app.preferences.AppPreferences
import app.preferences.SharedPreferencesRegionStore
import app.searchhistory.ObjectBoxSearchHistoryLocalDataSource
import app.viewmodel.coupon.CouponStateViewModel
import app.viewmodel.coupon.CouponViewModel
import com.quamenix.data.bratavio.entity.BratavioLocalImpl
import com.quamenix.data.bratavio.entity.local.BrataVioRecommendedSizeCache
import com.quamenix.data.history.entity.SearchHistory
import data.personalcheckout.BasketRepositoryImpl
import data.personalcheckout.PersonalCheckoutBasketRemote
import endpoint.ApiEnvironment
import java.io.File
import dagger.internal.Factory
import javax.inject.Provider
import dagger.internal.Preconditions

/**
 * Supplies the dependency selected by [id], built from [dependency].
 */
class ServiceProvider(
    val id: Int,
    val dependency: Any
) : Factory<Any> {

    /**
     * This method shares the id with get, and any id other than 6, 7, 10 or 11 falls through to
     * the taxonomy path, which is how id 12 gets it. Each check throws NullPointerException on a
     * null result.
     */
    fun provideString(): String {
        return when (id) {
            6 -> {
                // Unlike the other branches, the carrier token URL is returned without a null
                // check.
                val endpoint = (dependency as Provider<*>).get() as ApiEnvironment
                endpoint.getCarrierTokenUrl()
            }
            7 -> {
                val endpoint = (dependency as Provider<*>).get() as ApiEnvironment
                val url = endpoint.getBaseUrl()
                Preconditions.checkNotNullFromProvides(url)
                url
            }
            10 -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                // The path is built by plain concatenation, so a filesDir of /data/x/files gives
                // /data/x/files/cms_new_home.json.
                val path = context.filesDir.path + "/cms_new_home.json"
                Preconditions.checkNotNullFromProvides(path)
                path
            }
            11 -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                val path = context.filesDir.path + "/message.json"
                Preconditions.checkNotNullFromProvides(path)
                path
            }
            else -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                val path = context.filesDir.path + "/taxonomy_tree.json"
                Preconditions.checkNotNullFromProvides(path)
                path
            }
        }
    }

    /**
     * Each call builds a new object. Every branch except the last casts dependency to Provider, so a
     * mismatched dependency throws ClassCastException.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val manager = (dependency as Provider<*>).get() as PaymentDataManager
                PaymentWebViewModel(manager)
            }
            1 -> {
                val remote = (dependency as Provider<*>).get() as PersonalCheckoutBasketRemote
                BasketRepositoryImpl(remote)
            }
            2 -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                context.getSystemService("connectivity") as ConnectivityManager
            }
            3 -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                ResourceStringProvider(context.resources)
            }
            4 -> {
                val localFactory = (dependency as Provider<*>).get() as StoreModule
                // Opens the ObjectBox box for the recommended size cache entity from the store
                // that the module exposes.
                val box = localFactory.getBoxStore().boxFor(BrataVioRecommendedSizeCache::class.java)
                BratavioLocalImpl(box)
            }
            5 -> {
                val factory = (dependency as Provider<*>).get() as StoreModule
                // Same store lookup as id 4, but for the search history entity.
                val box = factory.getBoxStore().boxFor(SearchHistory::class.java)
                ObjectBoxSearchHistoryLocalDataSource(box)
            }
            // Ids 6 and 7 return URL strings rather than service objects.
            6 -> provideString()
            7 -> provideString()
            8 -> {
                val preferences = (dependency as Provider<*>).get() as SharedPreferences
                AppPreferences(preferences)
            }
            9 -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                // The region store uses its own private preferences file, separate from the
                // SharedPreferences used for id 8.
                val sharedPreferences = context.getSharedPreferences("region_data", Context.MODE_PRIVATE)
                SharedPreferencesRegionStore(sharedPreferences)
            }
            10 -> provideString()
            11 -> provideString()
            12 -> provideString()
            13 -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                // This only describes a video directory inside the cache dir; the File constructor
                // does not create it on disk.
                File(context.cacheDir, "video")
            }
            14 -> {
                val couponViewModel = (dependency as Provider<*>).get() as CouponViewModel
                CouponStateViewModel(couponViewModel)
            }
            else -> {
                // For ids outside 0 to 14 the dependency must be a ServiceBundle, not a Provider;
                // its clock is returned as is, and a null clock throws NullPointerException.
                val holder = (dependency as ServiceBundle).clock
                Preconditions.checkNotNullFromComponent(holder)
                holder
            }
        }
    }
}
