/*
 * Resolves the member id through the device auth endpoints. It stores the login hash, device hash,
 * member id and sub in accountStore and caches the last result in memory. getDeviceHash chooses a
 * path by account state: guest or muted accounts yield an empty string, and logged-out accounts
 * either register a hash pair or migrate one from deviceRepository. Otherwise the stored hashes
 * are compared with fresh ones and registered again when they differ. syncAccount replaces the
 * login hash on the server, and logout drops both the cache and the stored account.
 */
package app.async

import app.account.isGuest
import app.preferences.CommonPreferences
import app.preferences.EditableAccountPreferences
import app.preferences.ReadableAccountPreferences
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import okio.ByteString.Companion.encodeUtf8

class DeviceAuthRepositoryImpl(
    private val deviceInfoSource: DeviceNameProvider,
    private val authClient: DeviceAuthClient,
    @JvmField val deviceIdSource: DeviceIdReader,
    @JvmField val accountStore: CommonPreferences,
    @JvmField val deviceRepository: EditableAccountPreferences,
    private val salt: String
) : DeviceAuthRepository {

    /**
     * Last id emitted by getDeviceHash, including the empty string for guest or muted accounts;
     * logout resets it to null.
     */
    private var deviceHash: String? = null

    override fun getDeviceHash(refresh: Boolean): Single<String> {

        // Branch order matters: guest and muted win first, and refresh is only checked after the
        // logged-out test, so a logged-out account takes that path even when refresh is set.
        fun buildDeviceToken(refresh: Boolean): Single<String> {
            val singleResult: Single<String> = when {
                accountStore.isGuest() ->
                    Single.just("")
                accountStore.isMuted ->
                    Single.just("")
                accountStore.isLoggedOut() ->
                    if (deviceRepository.isLoggedOut()) {
                        fetchDeviceAuth()
                    } else {
                        syncAccount(deviceRepository, deviceRepository.hasAppVersion())
                            .doOnComplete {
                                deviceRepository.clearAll()
                            }
                            .andThen(Single.fromCallable(Callable { accountStore.memberId }))
                    }
                refresh -> fetchDeviceAuth()
                else -> {
                    // Both checks call getDeviceId and hashDevice at subscription time, so they
                    // compare against the current id source and device info.
                    val hashesChanged = Single.zip(
                        Single.fromCallable(Callable { accountStore.loginHash != deviceIdSource.getDeviceId() }),
                        Single.fromCallable(Callable { accountStore.deviceHash != hashDevice() })
                    ) { hasLoginHashChanged, hasDeviceHashChanged ->
                        hasLoginHashChanged to hasDeviceHashChanged
                    }
                    hashesChanged.flatMapCompletable {
                        when {
                            it.first ->
                                syncAccount(accountStore, shouldUpdate = true)
                            it.second -> {
                                // A fresh hash is used unless accountStore has none and
                                // deviceRepository has no app version; in that case
                                // deviceRepository's stored device hash is reused, and the Single
                                // fails if that is missing.
                                val currentDeviceHash = if (accountStore.deviceHash != null) {
                                    hashDevice()
                                } else if (deviceRepository.hasAppVersion()) {
                                    hashDevice()
                                } else {
                                    deviceRepository.deviceHash!!
                                }
                                val accessKey = accountStore.loginHash!!

                                // On success, accountStore takes the device hash, the sub (empty
                                // when absent) and the member id, and deviceRepository is cleared.
                                authClient.getAccessToken(
                                        deviceHash = currentDeviceHash,
                                        loginHash = accessKey
                                    ).flatMapCompletable { auth ->
                                    accountStore.setDeviceHash(currentDeviceHash)
                                    accountStore.setSub(auth.result.sub ?: "")
                                    accountStore.setMemberId(auth.result.memberId)
                                    deviceRepository.clearAll()
                                    Completable.complete()
                                }
                            }
                            else -> Completable.complete()
                        }
                    }.andThen(Single.fromCallable(Callable { accountStore.memberId }))
                }
            }
            return singleResult.doOnSuccess {
                deviceHash = it
            }
        }
        // A refresh always rebuilds; otherwise the cached id short-circuits, so hashes are only
        // compared again after logout or a refresh.
        return if (refresh) {
            buildDeviceToken(refresh = true)
        } else {
            deviceHash?.let {
                Single.just(it)
            } ?: buildDeviceToken(refresh = false)
        }
    }

    override fun observeLoginHash(): Single<String> {
        return Single.fromCallable(Callable { accountStore.loginHash!! })
    }

    override fun observeDeviceHash(): Single<String> {
        return Single.fromCallable(Callable { accountStore.deviceHash!! })
    }

    private fun fetchDeviceAuth(): Single<String> {
        // use the stored login hash and device hash if both exist,
        // otherwise create a new pair
        val storedLoginHash = accountStore.loginHash
        val storedDeviceHash = accountStore.deviceHash
        // Both stored values must exist to be reused; if either is missing, a whole new pair is
        // derived, so one old hash is never paired with a new one.
        val accessKeyAndSub: Single<Pair<String, String>> = if (storedLoginHash != null && storedDeviceHash != null) {
            Single.just(storedLoginHash to storedDeviceHash)
        } else {
            deviceAuth()
        }
        return fetchTokens(accessKeyAndSub)
    }

    // creates a new pair of (loginHash, deviceHash)
    private fun deviceAuth(): Single<Pair<String, String>> {
        return Single.fromCallable(Callable {
            val loginHash = deviceIdSource.getDeviceId()
            loginHash to hashDevice(loginHash)
        })
    }

    private fun fetchTokens(tokens: Single<Pair<String, String>>): Single<String> {
        val tmpData = tokens.flatMap { (loginHash, deviceHash) ->
            authClient.getAccessToken(
                        deviceHash,
                        loginHash
                    ).map { it.result }.map { result ->
                TmpData(loginHash, deviceHash, result.memberId, result.sub ?: "")
            }
        }
        // Preferences are written only after getAccessToken succeeds, so a failed request leaves
        // the stored hashes unchanged.
        val saved = tmpData.doOnSuccess {
            // save tokens to preferences after a successful get access token
            accountStore.setMemberId(it.memberId)
            accountStore.setSub(it.sub)
            accountStore.setLoginHash(it.loginHash)
            accountStore.setDeviceHash(it.deviceHash)
        }
        return saved.map {
            it.memberId
        }
    }

    fun hashDevice(deviceId: String? = null): String {
        val deviceInfo = deviceInfoSource.getDeviceInfo()
        // Example: salt s, device id abc and device info "B M F" give the input sabcB M F, whose
        // SHA-256 digest is returned as URL-safe Base64.
        val deviceHashData = "$salt${deviceId ?: deviceIdSource.getDeviceId()}$deviceInfo"
        return deviceHashData.encodeUtf8().sha256().base64Url()
    }

    private fun syncAccount(
        preferences: ReadableAccountPreferences,
        shouldUpdate: Boolean
    ): Completable {
        val synced = deviceAuth().flatMap { (newLoginHash, newDeviceHash) ->
            val oldDeviceHash = preferences.deviceHash!!
            // shouldUpdate only picks the device hash for the later getAccessToken and save. The
            // PUT always sends the old device hash and old login hash from preferences, and both
            // must be present.
            val deviceHash = if (shouldUpdate) newDeviceHash else oldDeviceHash
            val oldLoginHash = preferences.loginHash!!
            val updated = authClient.updateLoginHash(
                    deviceHash = oldDeviceHash,
                    loginHash = newLoginHash,
                    oldLoginHash = oldLoginHash
                ).onErrorResumeNext { error: Throwable ->
                val isNotFound = if (error is ApiException) {
                    // For an ApiException, only a 404 with this exact error id counts as not
                    // found. For a SpaException it takes status 404 with code 0, and any other
                    // error is re-emitted.
                    error.code == 404 && error.id == "#C-0000-0404"
                } else if (error is SpaException) {
                    // Every SpaException from the PUT is logged and recorded to Crashlytics before
                    // the 404 test, whether or not it is a 404.
                    val reporter = FirebaseCrashlytics.getInstance()
                    reporter.log("PUT devices/auth returns 404. errorCode: ${error.code}")
                    reporter.recordException(error)
                    error.statusCode == 404 && error.code == 0
                } else {
                    false
                }
                // on 404, fetch tokens with the new hashes instead
                if (isNotFound) {
                    // The fallback registers and saves the new login hash with the chosen device
                    // hash; the chain below then still saves the login hash and requests a token
                    // again.
                    fetchTokens(Single.just(Pair(newLoginHash, deviceHash))).ignoreElement()
                } else {
                    Completable.error(error)
                }
            }
            // The login hash is saved only after the PUT or its fallback completes, and the device
            // hash only after the follow-up getAccessToken succeeds.
            updated
                    .andThen(Completable.fromAction {
                        accountStore.setLoginHash(newLoginHash)
                    })
                    .andThen(authClient.getAccessToken(deviceHash = deviceHash, loginHash = newLoginHash)).map {
                accountStore.setDeviceHash(deviceHash)
                it.result
            }
        }
        val saved = synced.doOnSuccess { auth ->
            accountStore.setMemberId(auth.memberId)
            accountStore.setSub(auth.sub ?: "")
        }
        return saved.ignoreElement()
    }

    override fun logout(): Completable {
        return Completable.fromAction {
            deviceHash = null
            accountStore.clear()
        }
    }

    data class TmpData(
        val loginHash: String,
        val deviceHash: String,
        val memberId: String,
        val sub: String
    )
}
