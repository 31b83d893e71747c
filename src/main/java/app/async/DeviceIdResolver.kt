/*
 * Derives the device id by trying the advertising id, then the Android id, then a UUID kept in
 * accountStore. The first two get a suffix of brand code, IdMethod value and version, and an id
 * the stored login hash already matches is kept. The UUID always gets version 2.
 */
package app.async

import android.app.Application
import android.content.Context
import app.preferences.CommonPreferences
import java.util.UUID
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class DeviceIdResolver(
    application: Application,
    private val accountStore: CommonPreferences,
    private val androidIdSource: AndroidIdProvider,
    brand: String
) : DeviceIdReader {

    private val context: Context = application
    /**
     * Brands not listed in BrandCode fall back to OTHER's code.
     */
    private val deviceCode = enumValues<BrandCode>().firstOrNull {
        it.brand == brand
    }?.code ?: BrandCode.OTHER.code

    override fun getDeviceId(): String {
        val loginHash = accountStore.loginHash

        // The advertising id is skipped when ad tracking is limited, when it is all zeros, or when reading
        // it throws.
        val result = try {
            // getAdvertisingIdInfo throws when called on the main thread; the catch then falls
            // back to the Android id.
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            when {
                info.isLimitAdTrackingEnabled -> false to info.id
                info.id == "00000000-0000-0000-0000-000000000000" -> false to info.id
                info.id == "0000-0000" -> false to info.id
                else -> true to info.id
            }
        } catch (e: Exception) {
            false to null
        }
        val resultAdvertisingId = result.second
        val adId = if (result.first && resultAdvertisingId != null) {
            buildId(loginHash, resultAdvertisingId, IdMethod.ADVERTISING_ID.method)
        } else {
            null
        }

        if (adId != null) return adId

        val androidId = androidIdSource.getAndroidId()?.let {
            buildId(loginHash, it, IdMethod.ANDROID_ID.method)
        }

        if (androidId != null) return androidId

        // The UUID is read from storeName and, when absent, generated and saved through
        // setGeneratedUuid; unlike the other ids it ignores the stored login hash.
        var uuid = accountStore.storeName

        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            accountStore.setGeneratedUuid(uuid)
        }
        return uuid + formatId(IdMethod.UUID.method, "2")
    }

    // keeps the stored login hash when it was built from the same id
    private fun buildId(loginHash: String?, id: String, method: String): String {
        // With brand uq and advertising id x, a login hash of x or x-1-1-1 is returned as is;
        // anything else gives x-1-1-2.
        return when (loginHash) {
            id -> id
            id + formatId(method, "1") -> id + formatId(method, "1")
            else -> id + formatId(method, "2")
        }
    }

    private fun formatId(method: String, version: String): String {
        return "-%s-%s-%s".format(deviceCode, method, version)
    }
}
