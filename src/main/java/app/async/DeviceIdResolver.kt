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
     * Unknown brands fall back to OTHER's code; this is resolved once per instance.
     */
    private val deviceCode = enumValues<BrandCode>().firstOrNull {
        it.brand == brand
    }?.code ?: BrandCode.OTHER.code

    override fun getDeviceId(): String {
        val loginHash = accountStore.getLoginHash()

        // The advertising id is skipped when info.b is set, when it is all zeros, or when reading
        // it throws.
        val result = try {
            val info = AdvertisingIdClient.a(context)
            when {
                info.b -> false to info.a
                info.a == "00000000-0000-0000-0000-000000000000" -> false to info.a
                info.a == "0000-0000" -> false to info.a
                else -> true to info.a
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

        // Last resort: a random UUID, persisted so later calls return the same one.
        var uuid = accountStore.getStoreName()

        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            accountStore.setStoreName(uuid)
        }
        // The UUID path ignores the stored login hash and always uses version 2.
        return uuid + formatId(IdMethod.UUID.method, "2")
    }

    // keeps the stored login hash when it was built from the same id
    private fun buildId(loginHash: String?, id: String, method: String): String {
        // Example: deviceCode "1", method "2" and id "abc" yield "abc-1-2-2", but a stored
        // "abc-1-2-1" is returned unchanged.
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
