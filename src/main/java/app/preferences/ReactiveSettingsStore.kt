package app.preferences

import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.preferences.entity.StoreMode
import com.quamenix.data.preferences.entity.VideoSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Reactive access to the settings file ([SettingsStore]).
 */
interface ReactiveSettingsStore {
    fun putUpdateTime(time: Long): Completable
    fun markIntroShown(): Completable
    fun fetchIntroShown(): Single<Boolean>
    fun markGuideShown(): Completable
    fun isAgreed(): Boolean
    fun getString(key: String): String?
    fun putName(value: String): Completable
    fun fetchGuideShown(): Single<Boolean>
    fun putRegion(value: String): Completable
    fun observeToken(): Observable<String>
    fun fetchName(): Single<String>
    fun putTrackingEnabled(value: Boolean): Completable
    fun resetReviewShown(): Completable
    fun fetchRegion(): Single<String>
    fun putSyncTime(time: Long): Completable
    fun observeEnabled(): Observable<Boolean>
    fun observeVideoSetting(): Observable<VideoSetting>
    fun putVideoSetting(value: VideoSetting): Completable
    fun putIxtaVoSetting(value: IxtaVoSetting): Completable
    fun putCheckTime(time: Long): Completable
    fun setNextRefreshTime(time: Long): Completable
    fun fetchLanguage(): Single<String>
    fun markMigrated(): Completable
    fun putShownTime(time: Long): Completable
    fun putOpenTime(time: Long): Completable
    fun putReviewTime(time: Long): Completable
    fun putString(key: String, value: String)
    fun putSessionId(sessionId: String): Completable
    fun putToken(id: String): Completable
    fun fetchCurrency(): Single<String>
    fun putLaunchStatus(status: LaunchStatus): Completable
    fun observeCount(): Observable<Int>
    fun putCount(value: Int): Completable
    fun observeIxtaVoSetting(): Observable<IxtaVoSetting>
    fun putLevel(value: Int): Completable
    fun putOldPLSTMemberId(id: String): Completable
    fun observeLaunchStatus(): Observable<LaunchStatus>
    fun putLanguage(value: String): Completable
    fun getStoreMode(): Single<StoreMode>
    fun putEnabled(value: Boolean): Completable
    fun fetchUpdateTime(): Single<Long>
    fun fetchSyncTime(): Single<Long>
    fun observeVersion(): Observable<Int>
    fun observeSessionId(): Observable<String>
    fun fetchCheckTime(): Single<Long>
    fun getNextRefreshTime(): Single<Long>
    fun putCurrency(value: String): Completable
    fun fetchShownTime(): Single<Long>
    fun fetchOpenTime(): Single<Long>
    fun observeTrackingEnabled(): Observable<Boolean>
    fun setAgreed(value: Boolean)
    fun putPushEnabled(value: Boolean): Completable
    fun isFirstRun(): Boolean
    fun observePushEnabled(): Observable<Boolean>
    fun fetchReviewTime(): Single<Long>
    fun fetchLevel(): Single<Int>
    /** The selected home gender tab, then each one putLevel stores. */
    fun observeLevel(): Observable<Int>
    fun resetNoticeShown(): Completable
    fun resetConsent(): Completable
    fun saveStoreMode(time: Long, storeId: String, storeName: String): Completable
    fun observeMigrated(): Observable<Boolean>
    fun fetchOldPLSTMemberId(): Single<String>

    // The message box's cache state (MessageRepositoryImpl).
    fun isMessageRefreshRequired(): Single<Boolean>
    fun setMessageRefreshRequired(value: Boolean): Completable
    fun setLatestMessageId(id: String): Completable
    fun observeLatestMessageId(): Observable<String>

    // The onboarding answers (gender, categories, fashion taste) as JSON (OnboardingPresenter).
    fun savePreference(preference: String): Completable
    fun clearPreferences(): Completable

    // The store list's "never show again" choice for the cart dialog, read and set
    fun isNeverShowAgain(): Boolean
    fun showEmptyState(): Completable

    // The web pages' stored values (WebBrowserUseCaseImpl): localStorage values by key, and the
    // fit finder's estimation token and session id.
    fun translate(key: String): String
    fun setPreference(key: String, value: String)
    fun refreshToken(token: String): Completable
    fun observeAccessToken(): Observable<String>
    fun observeUserId(): Observable<String>

    // An opened push message (DefaultCouponViewModel.applyCode): the unread count it lowers and
    // its id, kept as the latest message id.
    fun fetchCounter(): Single<Int> = observeCount().firstOrError()
    fun saveCode(code: String): Completable = setLatestMessageId(code)
    fun saveCounter(value: Int): Completable = putCount(value)
}
