package app.productdetail

import app.catalogue.model2.ViewModelContract
import app.product.CampaignName
import app.product.StoreInfoBannerModel
import np.a0_2

/**
 * The load calls push results into the streams returned by the matching observe calls.
 */
interface CampaignViewModel : ViewModelContract {
    fun loadStoreInfo()
    fun loadCampaignNames()
    fun observeCampaigns(): a0_2<CampaignName>
    fun observeStoreInfo(): a0_2<StoreInfoBannerModel>
    fun saveCampaignName(campaignName: String)
}
