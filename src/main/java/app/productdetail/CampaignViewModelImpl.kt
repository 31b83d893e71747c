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
import cp.o_2
import jp.j_2
import np.a0_2
import op.f_2
import op.r_2
import outline.Outlines
import zp.a_2

class CampaignViewModelImpl(
    private val commonPreferences: ReactiveSettingsStore,
    private val remoteConfig: RemoteConfigSource<RemoteConfigModel>,
    networkStateObserver: NetworkStateMonitor,
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2
): BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), CampaignViewModel {

    private val storeInfoRelay: a_2<StoreInfoBannerModel> = a_2.F()
    private val campaignListRelay: a_2<CampaignName> = a_2.F()

    override fun observeCampaigns(): a0_2<CampaignName> = Outlines.asStream(campaignListRelay, campaignListRelay)

    /**
     * Reads the stored JSON and writes back an updated list as a separate use case.
     */
    override fun saveCampaignName(campaignName: String) {
        executeUseCase(
            j_2(f_2(commonPreferences.observeCampaignNames()) { campaignNamesJson ->
                if (campaignNamesJson.isEmpty()) {
                    val campaignList = CampaignName(names = arrayListOf(campaignName))
                    val json = Gson().toJson(campaignList)
                    executeUseCase(commonPreferences.saveCampaignNames(json))
                } else {
                    // A parse result of null fails the !! and throws.
                    val curator = Gson().fromJson(campaignNamesJson, CampaignName::class.java)!!
                    val names = curator.names
                    // Keep at most ten names by dropping the oldest one
                    if (names.size >= 10) names.removeAt(0)
                    names.add(campaignName)
                    val campaignList = Gson().toJson(curator)

                    executeUseCase(commonPreferences.saveCampaignNames(campaignList))
                }
            })
        )
    }

    override fun loadStoreInfo() {
        executeUseCase(
            j_2(f_2(r_2(remoteConfig.load(), null, RemoteConfigModel())) {
                // Gson returns null for an empty string, which fails the !! here.
                val enabledStores = Gson().fromJson(it.storeInformationPromotionBannerEnabledStoreId, BannerEnabledStores::class.java)!!

                storeInfoRelay.e(
                    StoreInfoBannerModel(enabledStores,
                    it.storeInformationPromotionBannerOnBanner,
                    it.storeInformationPromotionBannerCampaignName,
                    it.storeInformationPromotionBannerImageUrl,
                    it.storeInformationPromotionBannerCampaignUrl)
                )
            })
        )
    }

    override fun loadCampaignNames() {
        executeUseCase(
            j_2(f_2(commonPreferences.observeCampaignNames()) { campaignNamesJson ->
                if (campaignNamesJson.isEmpty()) {
                    campaignListRelay.e(CampaignName(arrayListOf()))
                } else {
                    campaignListRelay.e(Gson().fromJson(campaignNamesJson, CampaignName::class.java))
                }
            })
        )
    }

    override fun observeStoreInfo(): a0_2<StoreInfoBannerModel> {
        return Outlines.asStream(storeInfoRelay, storeInfoRelay)
    }
}
