package app.preferences

import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.preferences.entity.VideoSetting

import rx.RxHelpers

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Most methods pass the preferences access as a lambda to Completable, Single<*>, Observable<*> or Completable.fromAction instead
 * of calling it directly.
 */
class PreferencesRepositoryImpl(
  private val preferences: CommonPreferences
) : PreferencesRepository {

  /**
   * Version, enabled and token subjects are seeded from stored values once, at construction.
   */
  private val versionSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(preferences.getVersion())

  private val enabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(preferences.isEnabled())

  private val tokenSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(preferences.getToken())

  /**
   * Created with F() and no seed value, unlike the three subjects above.
   */
  private val countSubject: BehaviorSubject<Int> = BehaviorSubject.create()

  override fun putUpdateTime(time: Long) = Completable.fromAction { preferences.putUpdateTime(time) }

  override fun markIntroShown() = Completable.fromAction { preferences.setIntroShown(true) }

  override fun fetchIntroShown() = Single.fromCallable { preferences.isIntroShown() }

  override fun markGuideShown() = Completable.fromAction { preferences.setGuideShown(true) }

  override fun isAgreed(): Boolean = preferences.isAgreed()

  override fun getString(key: String): String? = preferences.getString(key)

  override fun putName(value: String) = Completable.fromAction { preferences.putName(value) }

  override fun fetchGuideShown() = Single.fromCallable { preferences.isGuideShown() }

  override fun putRegion(value: String) = Completable.fromAction { preferences.putRegion(value) }

  override fun observeToken() = RxHelpers.wrap(tokenSubject, tokenSubject)

  override fun fetchName() = Single.fromCallable { preferences.getName() }

  override fun putTrackingEnabled(value: Boolean): Completable = Completable.fromAction {
    preferences.setTrackingEnabled(value)
  }

  override fun resetReviewShown() = Completable.fromAction { preferences.setReviewShown(false) }

  override fun fetchRegion() = Single.fromCallable { preferences.getRegion() }

  override fun putSyncTime(time: Long) = Completable.fromAction { preferences.putSyncTime(time) }

  override fun observeEnabled() = RxHelpers.wrap(enabledSubject, enabledSubject)

  override fun observeVideoSetting() = Observable.fromCallable { preferences.getVideoSetting() }

  override fun putVideoSetting(value: VideoSetting): Completable = Completable.fromAction {
    preferences.putVideoSetting(value)
  }

  override fun putIxtaVoSetting(value: IxtaVoSetting): Completable = Completable.fromAction {
    preferences.putIxtaVoSetting(value)
  }

  override fun putCheckTime(time: Long) = Completable.fromAction { preferences.putCheckTime(time) }

  override fun fetchLanguage() = Single.fromCallable { preferences.getLanguage() }

  override fun markMigrated() = Completable.fromAction { preferences.setMigrated(true) }

  override fun putShownTime(time: Long) = Completable.fromAction { preferences.putShownTime(time) }

  override fun putOpenTime(time: Long) = Completable.fromAction { preferences.putOpenTime(time) }

  override fun putReviewTime(time: Long) = Completable.fromAction { preferences.putReviewTime(time) }

  /**
   * Calls preferences directly, not wrapped like most other put methods.
   */
  override fun putString(key: String, value: String) = preferences.putString(key, value)

  override fun putSessionId(sessionId: String): Completable = Completable.fromAction {
    preferences.putSessionId(sessionId)
  }

  override fun putToken(id: String): Completable = Completable.fromAction {
    // tokenSubject is updated only through this method, so observeToken does not see a token
    // written to preferences by other means.
    preferences.putToken(id)
  }.g { tokenSubject.onNext(id) }

  override fun fetchCurrency() = Single.fromCallable { preferences.getCurrency() }

  override fun putLaunchStatus(status: LaunchStatus): Completable = Completable.fromAction {
    preferences.putLaunchStatus(status)
  }

  override fun observeCount() = countSubject.v(preferences.getCount()).j()

  override fun putCount(value: Int): Completable {
    // countSubject receives the value only through this method.
    return Completable.fromAction { preferences.putCount(value) }.g { countSubject.onNext(value) }
  }

  override fun observeIxtaVoSetting() = Observable.fromCallable { preferences.getIxtaVoSetting() }

  override fun putLevel(value: Int) = Completable.fromAction { preferences.putLevel(value) }

  override fun putOldPLSTMemberId(id: String): Completable = Completable.fromAction {
    preferences.putOldPLSTMemberId(id)
  }

  override fun observeLaunchStatus() = Observable.fromCallable { preferences.getLaunchStatus() }

  override fun putLanguage(value: String) = Completable.fromAction { preferences.putLanguage(value) }

  override fun fetchStore() = Single.fromCallable { preferences.getStore() }

  /**
   * enabledSubject is private and only updated here, so changes made directly through preferences
   * do not reach observeEnabled.
   */
  override fun putEnabled(value: Boolean): Completable = Completable.fromAction { preferences.setEnabled(value) }.g {
    enabledSubject.onNext(value)
  }

  override fun fetchUpdateTime() = Single.fromCallable { preferences.getUpdateTime() }

  override fun fetchSyncTime() = Single.fromCallable { preferences.getSyncTime() }

  override fun observeVersion() = RxHelpers.wrap(versionSubject, versionSubject)

  override fun observeSessionId() = Observable.fromCallable { preferences.getSessionId() }

  override fun fetchCheckTime() = Single.fromCallable { preferences.getCheckTime() }

  override fun putCurrency(value: String) = Completable.fromAction { preferences.putCurrency(value) }

  override fun fetchShownTime() = Single.fromCallable { preferences.getShownTime() }

  override fun fetchOpenTime() = Single.fromCallable { preferences.getOpenTime() }

  override fun observeTrackingEnabled() = Observable.fromCallable { preferences.isTrackingEnabled() }

  /**
   * Unwrapped, like isAgreed and isFirstRun; the call happens at once.
   */
  override fun setAgreed(value: Boolean) = preferences.setAgreed(value)

  override fun putPushEnabled(value: Boolean) = Completable.fromAction { preferences.setPushEnabled(value) }

  override fun isFirstRun() = preferences.isFirstRun()

  override fun observePushEnabled() = Observable.fromCallable { preferences.isPushEnabled() }

  override fun fetchReviewTime() = Single.fromCallable { preferences.getReviewTime() }

  override fun fetchLevel() = Single.fromCallable { preferences.getLevel() }

  override fun resetNoticeShown() = Completable.fromAction { preferences.setNoticeShown(false) }

  override fun resetConsent() = Completable.fromAction { preferences.setConsentGiven(false) }

  override fun putStore(time: Long, storeId: String, storeName: String) = Completable.fromAction {
    preferences.putStore(
      time, storeId, storeName
    )
  }

  override fun observeMigrated() = Observable.fromCallable { preferences.isMigrated() }

  override fun fetchOldPLSTMemberId() = Single.fromCallable { preferences.getOldPLSTMemberId() }

}
