package app.gender

import app.callbacks2.CmsDataManager
import app.catalogue.model.HomeBusinessModelMap
import app.catalogue.model2.BaseViewModel
import app.category.CategoryModel
import app.cms.MemberBanner
import app.cms.PdpCmsBusiness
import app.cms.TickerBusinessModel
import app.config2.NetworkStateMonitor

class CategoryUseCaseImpl(
    subscribeOnScheduler: cp.o_2,
    observeOnScheduler: cp.o_2,
    networkStateObserver: NetworkStateMonitor,
    private val cmsDataManager: CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), CategoryUseCase {

    override fun loadCategories(genderKey: String): cp.j_2<CategoryModel> {
        executeUseCase(this, cmsDataManager.requestCategories(genderKey))
        // The observed stream carries (gender key, model) pairs. Pairs for any other key are
        // dropped, so results requested for another gender never reach this caller.
        return cmsDataManager.observeCategories(genderKey).filter { it.first == genderKey }.map { it.second }
    }
}
