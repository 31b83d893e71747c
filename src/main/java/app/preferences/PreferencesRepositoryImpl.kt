package app.preferences

import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.quamenix.data.preferences.entity.VideoSetting

import rx.RxHelpers

import zp.a_2

/**
 * Most methods pass the preferences access as a lambda to jp.h, op.k_2, np.z_2 or cp.b_2.k instead
 * of calling it directly.
 */
class PreferencesRepositoryImpl(
  private val preferences: CommonPreferences
) : PreferencesRepository {

  /**
   * Version, enabled and token subjects are seeded from stored values once, at construction.
   */
  private val versionSubject: a_2<Int> = a_2.G(preferences.getVersion())

  private val enabledSubject: a_2<Boolean> = a_2.G(preferences.isEnabled())

  private val tokenSubject: a_2<String> = a_2.G(preferences.getToken())

  /**
   * Created with F() and no seed value, unlike the three subjects above.
   */
  private val countSubject: a_2<Int> = a_2.F()

  override fun putUpdateTime(time: Long) = jp.h { preferences.putUpdateTime(time) }

  override fun markIntroShown() = jp.h { preferences.setIntroShown(true) }

  override fun fetchIntroShown() = op.k_2 { preferences.isIntroShown() }

  override fun markGuideShown() = jp.h { preferences.setGuideShown(true) }

  override fun isAgreed(): Boolean = preferences.isAgreed()

  override fun getString(key: String): String? = preferences.getString(key)

  override fun putName(value: String) = jp.h { preferences.putName(value) }

  override fun fetchGuideShown() = op.k_2 { preferences.isGuideShown() }

  override fun putRegion(value: String) = jp.h { preferences.putRegion(value) }

  override fun observeToken() = RxHelpers.wrap(tokenSubject, tokenSubject)

  override fun fetchName() = op.k_2 { preferences.getName() }

  override fun putTrackingEnabled(value: Boolean): cp.b_2 = cp.b_2.k {
    preferences.setTrackingEnabled(value)
  }

  override fun resetReviewShown() = jp.h { preferences.setReviewShown(false) }

  override fun fetchRegion() = op.k_2 { preferences.getRegion() }

  override fun putSyncTime(time: Long) = jp.h { preferences.putSyncTime(time) }

  override fun observeEnabled() = RxHelpers.wrap(enabledSubject, enabledSubject)

  override fun observeVideoSetting() = np.z_2 { preferences.getVideoSetting() }

  override fun putVideoSetting(value: VideoSetting): cp.b_2 = cp.b_2.k {
    preferences.putVideoSetting(value)
  }

  override fun putIxtaVoSetting(value: IxtaVoSetting): cp.b_2 = cp.b_2.k {
    preferences.putIxtaVoSetting(value)
  }

  override fun putCheckTime(time: Long) = jp.h { preferences.putCheckTime(time) }

  override fun fetchLanguage() = op.k_2 { preferences.getLanguage() }

  override fun markMigrated() = jp.h { preferences.setMigrated(true) }

  override fun putShownTime(time: Long) = jp.h { preferences.putShownTime(time) }

  override fun putOpenTime(time: Long) = jp.h { preferences.putOpenTime(time) }

  override fun putReviewTime(time: Long) = jp.h { preferences.putReviewTime(time) }

  /**
   * Calls preferences directly, not wrapped like most other put methods.
   */
  override fun putString(key: String, value: String) = preferences.putString(key, value)

  override fun putSessionId(sessionId: String): cp.b_2 = cp.b_2.k {
    preferences.putSessionId(sessionId)
  }

  override fun putToken(id: String): cp.b_2 = cp.b_2.k {
    // tokenSubject is updated only through this method, so observeToken does not see a token
    // written to preferences by other means.
    preferences.putToken(id)
  }.g { tokenSubject.onNext(id) }

  override fun fetchCurrency() = op.k_2 { preferences.getCurrency() }

  override fun putLaunchStatus(status: LaunchStatus): cp.b_2 = cp.b_2.k {
    preferences.putLaunchStatus(status)
  }

  override fun observeCount() = countSubject.v(preferences.getCount()).j()

  override fun putCount(value: Int): cp.b_2 {
    // countSubject receives the value only through this method.
    return jp.h { preferences.putCount(value) }.g { countSubject.onNext(value) }
  }

  override fun observeIxtaVoSetting() = np.z_2 { preferences.getIxtaVoSetting() }

  override fun putLevel(value: Int) = jp.h { preferences.putLevel(value) }

  override fun putOldPLSTMemberId(id: String): cp.b_2 = cp.b_2.k {
    preferences.putOldPLSTMemberId(id)
  }

  override fun observeLaunchStatus() = np.z_2 { preferences.getLaunchStatus() }

  override fun putLanguage(value: String) = jp.h { preferences.putLanguage(value) }

  override fun fetchStore() = op.k_2 { preferences.getStore() }

  /**
   * enabledSubject is private and only updated here, so changes made directly through preferences
   * do not reach observeEnabled.
   */
  override fun putEnabled(value: Boolean): cp.b_2 = jp.h { preferences.setEnabled(value) }.g {
    enabledSubject.onNext(value)
  }

  override fun fetchUpdateTime() = op.k_2 { preferences.getUpdateTime() }

  override fun fetchSyncTime() = op.k_2 { preferences.getSyncTime() }

  override fun observeVersion() = RxHelpers.wrap(versionSubject, versionSubject)

  override fun observeSessionId() = np.z_2 { preferences.getSessionId() }

  override fun fetchCheckTime() = op.k_2 { preferences.getCheckTime() }

  override fun putCurrency(value: String) = jp.h { preferences.putCurrency(value) }

  override fun fetchShownTime() = op.k_2 { preferences.getShownTime() }

  override fun fetchOpenTime() = op.k_2 { preferences.getOpenTime() }

  override fun observeTrackingEnabled() = np.z_2 { preferences.isTrackingEnabled() }

  /**
   * Unwrapped, like isAgreed and isFirstRun; the call happens at once.
   */
  override fun setAgreed(value: Boolean) = preferences.setAgreed(value)

  override fun putPushEnabled(value: Boolean) = jp.h { preferences.setPushEnabled(value) }

  override fun isFirstRun() = preferences.isFirstRun()

  override fun observePushEnabled() = np.z_2 { preferences.isPushEnabled() }

  override fun fetchReviewTime() = op.k_2 { preferences.getReviewTime() }

  override fun fetchLevel() = op.k_2 { preferences.getLevel() }

  override fun resetNoticeShown() = jp.h { preferences.setNoticeShown(false) }

  override fun resetConsent() = jp.h { preferences.setConsentGiven(false) }

  override fun putStore(time: Long, storeId: String, storeName: String) = jp.h {
    preferences.putStore(
      time, storeId, storeName
    )
  }

  override fun observeMigrated() = np.z_2 { preferences.isMigrated() }

  override fun fetchOldPLSTMemberId() = op.k_2 { preferences.getOldPLSTMemberId() }

}
