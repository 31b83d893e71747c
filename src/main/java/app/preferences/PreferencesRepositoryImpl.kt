/*
 * Adapts a SettingsStore to reactive reads and writes. Writes are Completables that touch the
 * store only when subscribed, reads are Singles or one-shot Observables, and a few getters and
 * setters call the store directly. Five subjects carry changes to observers: the FCM token,
 * registration flag, unread count, selected tab and estimation token. Each is pushed to its
 * subject only after the matching store write completes. The version subject is seeded from the
 * store, but no method here pushes to it.
 */
package app.preferences

import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.preferences.entity.VideoSetting

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Most methods pass the preferences access as a lambda to Completable, Single<*>, Observable<*> or Completable.fromAction instead
 * of calling it directly.
 */
class PreferencesRepositoryImpl(
  @JvmField
  val preferences: SettingsStore
) : ReactiveSettingsStore {

  /**
   * Seeded with the version read at construction. No method in this class calls onNext on it, so
   * observeVersion replays that value unless other code pushes through this public field.
   */
  @JvmField val versionSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(preferences.getVersion())

  /**
   * Seeded with the registration flag read once at construction. After that, only putEnabled
   * updates it.
   */
  private val enabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(preferences.isFcmRegistered)

  /**
   * A null stored token seeds the subject with an empty string, so the first item observeToken
   * delivers is never null.
   */
  @JvmField val tokenSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(preferences.fcmToken ?: "")

  /**
   * Created with create() and no seed value, unlike the three subjects above.
   */
  @JvmField val countSubject: BehaviorSubject<Int> = BehaviorSubject.create()

  /**
   * The write runs only when the Completable is subscribed, and subscribing twice writes twice.
   */
  override fun putUpdateTime(time: Long) = Completable.fromAction { preferences.setLastUpdatedMessagesTime(time) }

  override fun markIntroShown() = Completable.fromAction { preferences.isOnboardingCompleted = true }

  /**
   * The flag is read at subscription time, not when this method is called.
   */
  override fun fetchIntroShown() = Single.fromCallable { preferences.isOnboardingCompleted }

  override fun markGuideShown() = Completable.fromAction { preferences.setGuideShown(true) }

  /**
   * Reads synchronously on the caller's thread, unlike the deferred accessors around it.
   */
  override fun isAgreed(): Boolean = preferences.isAgreed()

  override fun getString(key: String): String? = preferences.getPreferenceString(key)

  override fun putName(value: String) = Completable.fromAction { preferences.setPromotionBannerCampaignName(value) }

  override fun fetchGuideShown() = Single.fromCallable { preferences.isGuideShown() }

  override fun putRegion(value: String) = Completable.fromAction { preferences.putRegion(value) }

  /**
   * hide() keeps callers from casting back to the subject and pushing values. Each new subscriber
   * first receives the latest token.
   */
  override fun observeToken() = tokenSubject.hide()

  override fun fetchName() = Single.fromCallable { preferences.getPromotionBannerCampaignName() }

  override fun putTrackingEnabled(value: Boolean): Completable = Completable.fromAction {
    preferences.setTrackingEnabled(value)
  }

  override fun resetReviewShown() = Completable.fromAction { preferences.setReviewShown(false) }

  override fun fetchRegion() = Single.fromCallable { preferences.getRegion() }

  override fun putSyncTime(time: Long) = Completable.fromAction { preferences.setLastCouponApiCalledDate(time) }

  override fun observeEnabled() = enabledSubject.hide()

  /**
   * Emits the setting read at subscription and then completes, so an existing subscriber does not
   * see later putVideoSetting writes. In RxJava 3, a null from the callable ends the stream with
   * an error instead of emitting.
   */
  override fun observeVideoSetting() = Observable.fromCallable { preferences.videoAutoPlaySetting }

  override fun putVideoSetting(value: VideoSetting): Completable = Completable.fromAction {
    preferences.videoAutoPlaySetting = value
  }

  override fun putIxtaVoSetting(value: IxtaVoSetting): Completable = Completable.fromAction {
    preferences.ixtaVoSetting = value
  }

  override fun putCheckTime(time: Long) = Completable.fromAction { preferences.setLastCheckExpireDate(time) }

  override fun setNextRefreshTime(time: Long) = Completable.fromAction { preferences.setNextRefreshTime(time) }

  override fun fetchLanguage() = Single.fromCallable { preferences.getLanguage() }

  override fun markMigrated() = Completable.fromAction { preferences.setMigrated(true) }

  override fun putShownTime(time: Long) = Completable.fromAction { preferences.setLastShowedFlexibleUpdateDialogTime(time) }

  override fun putOpenTime(time: Long) = Completable.fromAction { preferences.setFloatingTickerNextOpenTime(time) }

  override fun putReviewTime(time: Long) = Completable.fromAction { preferences.dateCompletedReviewFlow = time }

  /**
   * Calls the store immediately and returns whatever setPreference returns, with no Rx deferral.
   */
  override fun putString(key: String, value: String) = preferences.setPreference(key, value)

  override fun putSessionId(sessionId: String): Completable = Completable.fromAction {
    preferences.setBratavioSessionId(sessionId)
  }

  /**
   * doOnComplete pushes the id only after the store write returns normally. If the write throws,
   * the subscriber gets onError and token observers see nothing.
   */
  override fun putToken(id: String): Completable = Completable.fromAction {
    preferences.fcmToken = id
  }.doOnComplete { tokenSubject.onNext(id) }

  override fun fetchCurrency() = Single.fromCallable { preferences.getCurrency() }

  override fun putLaunchStatus(status: LaunchStatus): Completable = Completable.fromAction {
    preferences.launchStatus = status
  }

  /**
   * The stored count is read when observeCount is called, not on subscribe, and is emitted before
   * any subject values; distinctUntilChanged drops repeats. For example, after putCount(4)
   * completes, the store and the subject both hold 4. A later observer gets 4 from startWithItem,
   * and the replayed 4 is dropped.
   */
  override fun observeCount() = countSubject.startWithItem(preferences.getUnreadMessageCount()).distinctUntilChanged()

  /**
   * The subject is updated only after the store write succeeds, so a failed write leaves observers
   * on the old count.
   */
  override fun putCount(value: Int): Completable {
    return Completable.fromAction { preferences.setUnreadMessageCount(value) }.doOnComplete { countSubject.onNext(value) }
  }

  override fun observeIxtaVoSetting() = Observable.fromCallable { preferences.ixtaVoSetting }

  /**
   * Writes the selected tab, then pushes it to levelSubject. Using a property declared further
   * down is fine, because methods run only after all property initializers have finished.
   */
  override fun putLevel(value: Int) = Completable.fromAction { preferences.setSelectedHomeGenderTab(value) }.doOnComplete { levelSubject.onNext(value) }

  override fun putOldPLSTMemberId(id: String): Completable = Completable.fromAction {
    preferences.setOldPlstMemberId(id)
  }

  override fun observeLaunchStatus() = Observable.fromCallable { preferences.launchStatus }

  override fun putLanguage(value: String) = Completable.fromAction { preferences.putLanguage(value) }

  override fun getStoreMode() = Single.fromCallable { preferences.storeMode }

  /**
   * Keeps enabledSubject in step with writes made through this method only.
   */
  override fun putEnabled(value: Boolean): Completable = Completable.fromAction { preferences.isFcmRegistered = value }.doOnComplete {
    enabledSubject.onNext(value)
  }

  override fun fetchUpdateTime() = Single.fromCallable { preferences.getLastUpdatedMessagesTime() }

  override fun fetchSyncTime() = Single.fromCallable { preferences.getLastCouponApiCalledDate() }

  override fun observeVersion() = versionSubject.hide()

  /**
   * Reads the same session id as observeUserId.
   */
  override fun observeSessionId() = Observable.fromCallable { preferences.getBratavioSessionId() }

  override fun fetchCheckTime() = Single.fromCallable { preferences.getLastCheckExpireDate() }

  override fun getNextRefreshTime() = Single.fromCallable { preferences.getNextRefreshTime() }

  override fun putCurrency(value: String) = Completable.fromAction { preferences.putCurrency(value) }

  override fun fetchShownTime() = Single.fromCallable { preferences.getLastShowedFlexibleUpdateDialogTime() }

  override fun fetchOpenTime() = Single.fromCallable { preferences.getFloatingTickerNextOpenTime() }

  override fun observeTrackingEnabled() = Observable.fromCallable { preferences.isTrackingEnabled() }

  /**
   * Runs immediately on the caller's thread and returns the store's own result.
   */
  override fun setAgreed(value: Boolean) = preferences.setAgreed(value)

  override fun putPushEnabled(value: Boolean) = Completable.fromAction { preferences.setHasNewReceivedPushNotification(value) }

  override fun isFirstRun() = preferences.isFirstRun()

  override fun observePushEnabled() = Observable.fromCallable { preferences.hasNewReceivedPushNotification() }

  override fun fetchReviewTime() = Single.fromCallable { preferences.dateCompletedReviewFlow }

  override fun fetchLevel() = Single.fromCallable { preferences.getSelectedHomeGenderTab() }

  // levelSubject receives the value only through putLevel.
  private val levelSubject: PublishSubject<Int> = PublishSubject.create()

  /**
   * levelSubject is a PublishSubject and replays nothing, so the starting tab comes from
   * startWithItem, which reads it when observeLevel is called. For example, with tab 0 stored:
   * call observeLevel(), then putLevel(1) completes, then subscribe. The subscriber sees 0 and
   * gets nothing more until the next putLevel.
   */
  override fun observeLevel(): Observable<Int> = levelSubject.startWithItem(preferences.getSelectedHomeGenderTab()).distinctUntilChanged()

  override fun resetNoticeShown() = Completable.fromAction { preferences.setNoticeShown(false) }

  override fun resetConsent() = Completable.fromAction { preferences.setConsentGiven(false) }

  /**
   * All three values go to the store in one call.
   */
  override fun saveStoreMode(time: Long, storeId: String, storeName: String) = Completable.fromAction {
    preferences.setStoreMode(
      time, storeId, storeName
    )
  }

  override fun observeMigrated() = Observable.fromCallable { preferences.isMigrated() }

  override fun fetchOldPLSTMemberId() = Single.fromCallable { preferences.getOldPlstMemberId() }

  // The message box's cache state: a refresh flag under its own key, the latest message id.
  override fun isMessageRefreshRequired() = Single.fromCallable { preferences.getPreferenceString("message_refresh_required") == "true" }

  /**
   * Stores "true" or "false" as text. Because the reader compares against "true", an absent key or
   * any other text reads as false.
   */
  override fun setMessageRefreshRequired(value: Boolean) = Completable.fromAction { preferences.setPreference("message_refresh_required", value.toString()) }

  override fun setLatestMessageId(id: String) = Completable.fromAction { preferences.setLastMessageId(id) }

  /**
   * Emits the id read at subscription and completes; later setLatestMessageId writes do not reach
   * an existing subscriber.
   */
  override fun observeLatestMessageId(): Observable<String> = Observable.fromCallable { preferences.getLastMessageId() }

  override fun savePreference(preference: String): Completable =
    Completable.fromAction { preferences.setOnboardingSelectedData(preference) }

  /**
   * Clears the onboarding data by writing null to it, not by removing a key through this class.
   */
  override fun clearPreferences(): Completable =
    Completable.fromAction { preferences.setOnboardingSelectedData(null) }

  /**
   * Synchronous read of the flag that showEmptyState sets. No method here sets it back to false.
   */
  override fun isNeverShowAgain(): Boolean = preferences.shouldNeverShowFlowerCartDialog

  override fun showEmptyState(): Completable = Completable.fromAction { preferences.shouldNeverShowFlowerCartDialog = true }

  /**
   * Seeded from the stored estimation token at construction. refreshToken pushes each new token
   * after it is written.
   */
  private val estimationTokenSubject: BehaviorSubject<String> =
    BehaviorSubject.createDefault(preferences.getBratavioEstimationToken())

  /**
   * Same lookup as getString, but declared as returning a non-null String.
   */
  override fun translate(key: String): String = preferences.getPreferenceString(key)

  override fun setPreference(key: String, value: String) = preferences.setPreference(key, value)

  /**
   * The token reaches observeAccessToken subscribers only if the store write completes without
   * throwing.
   */
  override fun refreshToken(token: String): Completable =
    Completable.fromAction { preferences.setBratavioEstimationToken(token) }
      .doOnComplete { estimationTokenSubject.onNext(token) }

  override fun observeAccessToken(): Observable<String> = estimationTokenSubject.hide()

  /**
   * Reads the session id, not the estimation token. It emits one value per subscription and does
   * not follow refreshToken.
   */
  override fun observeUserId(): Observable<String> = Observable.fromCallable { preferences.getBratavioSessionId() }
}
