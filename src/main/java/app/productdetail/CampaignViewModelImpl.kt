/*
 * Backs the product detail screen's campaign banners with two replaying streams: store-banner
 * settings read from remote config, and the list of campaign names stored as JSON in settings
 * storage. Each load method runs one read through executeUseCase and pushes the parsed result into
 * a BehaviorSubject, so a subscriber that arrives after the load still gets the latest value.
 * saveCampaignName only rewrites the stored list and emits nothing, so loadCampaignNames must run
 * again before observers see the new name.
 */
package app.productdetail

import app.catalogue.model2.BaseViewModel
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore
import app.product.BannerEnabledStores
import app.product.CampaignName
import app.product.StoreInfoBannerModel
import app.remoteconfig.RemoteConfigSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CampaignViewModelImpl(
    private val commonPreferences: ReactiveSettingsStore,
    private val remoteConfig: RemoteConfigSource<RemoteConfigModel>,
    networkStateObserver: NetworkStateMonitor,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler
): BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), CampaignViewModel {

    /**
     * Replays the latest banner model, and stays empty when the remote config load fails, because
     * that error is turned into a completion.
     */
    private val storeInfoRelay: BehaviorSubject<StoreInfoBannerModel> = BehaviorSubject.create()
    /**
     * Holds the last name list that loadCampaignNames emitted.
     */
    private val campaignListRelay: BehaviorSubject<CampaignName> = BehaviorSubject.create()

    /**
     * hide() hands out the subject as a plain Observable, so callers can read from it but cannot
     * push into it.
     */
    override fun observeCampaigns(): Observable<CampaignName> = campaignListRelay.hide()

    /**
     * The fetch runs first, and the write starts as its own use case inside the success callback.
     * Names are not de-duplicated, so saving the same name twice stores it twice.
     */
    override fun saveCampaignName(campaignName: String) {
        executeUseCase(
            commonPreferences.fetchName().doOnSuccess { campaignNamesJson ->
                if (campaignNamesJson.isEmpty()) {
                    // An empty stored string means there is no list yet, so a new list is started
                    // that holds only this name.
                    val campaignList = CampaignName(names = arrayListOf(campaignName))
                    val json = Gson().toJson(campaignList)
                    executeUseCase(commonPreferences.putName(json))
                } else {
                    val curator = Gson().fromJson(campaignNamesJson, CampaignName::class.java)!!
                    val names = curator.names
                    // Keep at most ten names by dropping the oldest one
                    if (names.size >= 10) names.removeAt(0)
                    // With ten stored names a..j, saving k drops a and appends k, which leaves
                    // b..k, still ten names.
                    names.add(campaignName)
                    val campaignList = Gson().toJson(curator)

                    executeUseCase(commonPreferences.putName(campaignList))
                }
            }.ignoreElement()
        )
    }

    override fun loadStoreInfo() {
        // onErrorComplete turns a failed config load into a plain completion, so no model is
        // emitted and the error never reaches executeUseCase.
        executeUseCase(
            remoteConfig.load().onErrorComplete().doOnSuccess {
                // The enabled store ids arrive as a JSON string, and the !! throws inside
                // doOnSuccess if Gson yields null for it.
                val enabledStores = Gson().fromJson(it.storeInformationPromotionBannerEnabledStoreId, BannerEnabledStores::class.java)!!

                storeInfoRelay.onNext(
                    StoreInfoBannerModel(enabledStores,
                    it.storeInformationPromotionBannerOnBanner,
                    it.storeInformationPromotionBannerCampaignName,
                    it.storeInformationPromotionBannerImageUrl,
                    it.storeInformationPromotionBannerCampaignUrl)
                )
            }.ignoreElement()
        )
    }

    override fun loadCampaignNames() {
        executeUseCase(
            commonPreferences.fetchName().doOnSuccess { campaignNamesJson ->
                if (campaignNamesJson.isEmpty()) {
                    // An empty stored string emits an empty list without parsing, so observers
                    // still get a value.
                    campaignListRelay.onNext(CampaignName(arrayListOf()))
                } else {
                    campaignListRelay.onNext(Gson().fromJson(campaignNamesJson, CampaignName::class.java))
                }
            }.ignoreElement()
        )
    }

    override fun observeStoreInfo(): Observable<StoreInfoBannerModel> {
        return storeInfoRelay.hide()
    }
}
