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

/**
 * Supplies the dependency selected by [id], built from [dependency].
 */
class ServiceProvider(
    val id: Int,
    val dependency: Any
) : rn.b_2<Any> {

    /**
     * Serves ids 6, 7, 10 and 11. Any other id, including 12, falls through to the
     * taxonomy_tree.json path.
     */
    fun provideString(): String {
        return when (id) {
            6 -> {
                val endpoint = (dependency as cq.a_2<*>).get() as ApiEnvironment
                endpoint.environment()
                "https://conf.uw.docomo.ne.jp"
            }
            7 -> {
                val endpoint = (dependency as cq.a_2<*>).get() as ApiEnvironment
                val url = endpoint.baseUrl()
                qd.a_2.R(url)
                url
            }
            10 -> {
                val context: Context = (dependency as cq.a_2<*>).get() as Application
                // If filesDir.path is "/d/files", this gives "/d/files/cms_new_home.json".
                val path = context.filesDir.path + "/cms_new_home.json"
                qd.a_2.R(path)
                path
            }
            11 -> {
                val context: Context = (dependency as cq.a_2<*>).get() as Application
                val path = context.filesDir.path + "/message.json"
                qd.a_2.R(path)
                path
            }
            else -> {
                val context: Context = (dependency as cq.a_2<*>).get() as Application
                val path = context.filesDir.path + "/taxonomy_tree.json"
                qd.a_2.R(path)
                path
            }
        }
    }

    /**
     * Each call builds a new object. Every branch except the last casts dependency to cq.a_2, so a
     * mismatched dependency throws ClassCastException.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val manager = (dependency as cq.a_2<*>).get() as PaymentDataManager
                PaymentWebViewModel(manager)
            }
            1 -> {
                val remote = (dependency as cq.a_2<*>).get() as PersonalCheckoutBasketRemote
                BasketRepositoryImpl(remote)
            }
            2 -> {
                val context: Context = (dependency as cq.a_2<*>).get() as Application
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                context.getSystemService("connectivity") as ConnectivityManager
            }
            3 -> {
                val context: Context = (dependency as cq.a_2<*>).get() as Application
                ResourceStringProvider(context.resources)
            }
            4 -> {
                val localFactory = (dependency as cq.a_2<*>).get() as StoreModule
                val box = localFactory.store().c(BrataVioRecommendedSizeCache::class.java)
                BratavioLocalImpl(box)
            }
            5 -> {
                val factory = (dependency as cq.a_2<*>).get() as StoreModule
                val box = factory.store().c(SearchHistory::class.java)
                ObjectBoxSearchHistoryLocalDataSource(box)
            }
            6 -> provideString()
            7 -> provideString()
            8 -> {
                val preferences = (dependency as cq.a_2<*>).get() as SharedPreferences
                AppPreferences(preferences)
            }
            9 -> {
                val context: Context = (dependency as cq.a_2<*>).get() as Application
                // Uses its own private "region_data" file, separate from the SharedPreferences
                // injected for id 8.
                val sharedPreferences = context.getSharedPreferences("region_data", Context.MODE_PRIVATE)
                SharedPreferencesRegionStore(sharedPreferences)
            }
            10 -> provideString()
            11 -> provideString()
            12 -> provideString()
            13 -> {
                val context: Context = (dependency as cq.a_2<*>).get() as Application
                // Only names the cacheDir/video path. Constructing a File does not create the
                // directory.
                File(context.cacheDir, "video")
            }
            14 -> {
                val couponViewModel = (dependency as cq.a_2<*>).get() as CouponViewModel
                CouponStateViewModel(couponViewModel)
            }
            else -> {
                val holder = (dependency as ServiceBundle).directoryHolder
                qd.a_2.O(holder)
                holder
            }
        }
    }
}
