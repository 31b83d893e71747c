/*
 * Loads category menus for one gender: a refresh from the data manager is passed to the inherited
 * executeUseCase, and the returned stream comes from the data manager's gender-keyed category
 * pairs.
 */
package app.gender

import app.callbacks2.CmsDataManager
import app.catalogue.model2.BaseViewModel
import app.category.CategoryModel
import app.config2.NetworkStateMonitor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class CategoryUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val cmsDataManager: CmsDataManager<*, *, CategoryModel, *, *>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), CategoryUseCase {

    override fun loadCategories(genderKey: String): Observable<CategoryModel> {
        executeUseCase(cmsDataManager.refreshCategoryMenu(genderKey))
        // Only pairs keyed by the requested gender pass, so a request for one gender drops updates
        // tagged with another.
        return cmsDataManager.observeCategories(genderKey).filter { it.first == genderKey }.map { it.second }
    }
}
