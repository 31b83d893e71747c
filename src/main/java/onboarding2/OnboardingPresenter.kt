/*
 * Serves onboarding options as RxJava streams built from the static lookup tables in
 * OnboardingStep, and passes preference saves and clears to the settings store. Each getter builds
 * its list synchronously when called and wraps it with just, so a subscriber receives one ready
 * value. getOnboardingSteps also writes the step list shared in the OnboardingStep companion.
 */
package onboarding2

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.onboarding2.OnboardingCategoryBusinessModel
import app.onboarding2.OnboardingFashionTasteBusinessModel
import app.onboarding2.OnboardingGenderBusinessModel
import app.preferences.ReactiveSettingsStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import onboarding2.OnboardingStep.Companion.Category
import onboarding2.OnboardingStep.Companion.Gender

class OnboardingPresenter(subscribeOnScheduler: Scheduler,
                               observeOnScheduler: Scheduler,
                               networkStateObserver: NetworkStateMonitor,
                               private val commonPreferencesDataManager: ReactiveSettingsStore)
  : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
        OnboardingView {

  override fun getStyleGroups(genderList: ArrayList<Gender>): Observable<ArrayList<Pair<String, List<OnboardingFashionTasteBusinessModel>>>> {
  val styles = arrayListOf<Pair<String, List<OnboardingFashionTasteBusinessModel>>>()
  // Genders whose style list is empty, such as KIDS and BABY, add no group. Each added group is
  // keyed by the enum constant name, for example "WOMEN".
  genderList.map { gender ->
    val sss = OnboardingStep.getStylesForGender(gender)
    val fashionTasteBusinessModelList = sss.map { style ->
      OnboardingFashionTasteBusinessModel(
        style.type,
        style.img,
        style.gaLabel)
    }
    if (fashionTasteBusinessModelList.isEmpty().not()) {
      styles.add(Pair(gender.name, fashionTasteBusinessModelList.toMutableList()))
    }
  }

  // Reached for an empty input, or for one holding only genders without styles such as [KIDS]. The
  // result is then a WOMEN group followed by a MEN group.
  if (styles.isEmpty()) {
    //no styles for the selected genders, so offer the women's and men's styles
    val womenFashionTasteList = OnboardingStep.getStylesForGender(Gender.WOMEN).map { style ->
      OnboardingFashionTasteBusinessModel(
        style.type,
        style.img,
        style.gaLabel)
    }

    val menFashionTasteList = OnboardingStep.getStylesForGender(Gender.MEN).map { style ->
      OnboardingFashionTasteBusinessModel(
        style.type,
        style.img,
        style.gaLabel)
    }
    styles.add(Pair(Gender.WOMEN.name, womenFashionTasteList.toMutableList()))
    styles.add(Pair(Gender.MEN.name, menFashionTasteList.toMutableList()))
  }

  val data = Observable.just(styles)

  return data
  }

  override fun getCategories(genderList: ArrayList<Gender>): Observable<ArrayList<OnboardingCategoryBusinessModel>> {
    val categoryList = arrayListOf<OnboardingCategoryBusinessModel>()
    val tmpList = mutableListOf<Category>()
    // Each selected gender's categories are appended in input order, and lookup is by enum name.
    // An empty input gives an empty result, with no fallback.
    for (i in 0 until genderList.size) {
      OnboardingStep.createGenderMap().get(genderList[i].name)?.categoryList?.let {
        tmpList.addAll(it.toMutableList())
      }
    }
    val newList = tmpList.distinct().toMutableList()
    //remove duplicated loungewear category
    if ((newList.contains(Category.LOUNGEWEAR_AND_HOME) && (newList.contains(Category.LOUNGEWEAR)))) {
      newList.remove(Category.LOUNGEWEAR)

    }

    newList.distinct().map { category ->
        categoryList.add(OnboardingCategoryBusinessModel(category.gaLabel, category.type))
      }

    val data = Observable.just(categoryList)

    return data
  }

  override fun getGenders(): Observable<List<OnboardingGenderBusinessModel>> {
    val genders = Gender.values()
    val genderList = genders.map { gender ->
      OnboardingGenderBusinessModel(gender.type)
    }

    val data = Observable.just(genderList)

    return data
  }

  override fun getOnboardingSteps(notificationOnly: Boolean): Single<List<OnboardingStep>> {
    val onboardingSteps =
        if (notificationOnly) listOf(OnboardingStep.NOTIFICATION)
        else OnboardingStep.values().toList()

    // Stores the chosen steps in shared companion state, replacing whatever an earlier call set,
    // before returning the same list.
    OnboardingStep.allNewOnboardings = onboardingSteps
    return Single.just(OnboardingStep.allNewOnboardings)
  }

  override fun savePreference(preference: String) {
    // The subscription is added to compositeDisposable from BaseViewModel, so it is tracked
    // together with the presenter's other subscriptions.
    val myDisposable = commonPreferencesDataManager
        .savePreference(preference)
        .subscribe()

    compositeDisposable.add(myDisposable)
  }

  override fun clearPreferences() {
    val myDisposable = commonPreferencesDataManager
        .clearPreferences()
        .subscribe()

    compositeDisposable.add(myDisposable)
  }
}
