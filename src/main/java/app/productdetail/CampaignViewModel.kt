package app.productdetail

import app.catalogue.model2.ViewModelContract
import app.product.CampaignName
import app.product.StoreInfoBannerModel
import io.reactivex.rxjava3.core.Observable

/**
 * The load calls push results into the streams returned by the matching observe calls.
 */
interface CampaignViewModel : ViewModelContract {
    fun loadStoreInfo()
    fun loadCampaignNames()
    fun observeCampaigns(): Observable<CampaignName>
    fun observeStoreInfo(): Observable<StoreInfoBannerModel>
    fun saveCampaignName(campaignName: String)

    // The product detail screen's names: the store banner's config, the banners already shown
    // (their campaign names), and showing a banner once its stores match.
    fun storeBannerConfig(): Observable<StoreInfoBannerModel> = observeStoreInfo()
    fun refreshStoreBanner() = loadStoreInfo()
    fun shownBanners(): Observable<CampaignName> = observeCampaigns()
    fun showStoreBanner() = loadCampaignNames()
    fun saveShownBanner(bannerId: String) = saveCampaignName(bannerId)
}
