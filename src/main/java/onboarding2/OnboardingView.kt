/*
 * Declares the onboarding data contract that OnboardingPresenter implements: Rx streams of
 * genders, categories, style groups and steps, plus preference writes that return nothing.
 */
package onboarding2

import app.catalogue.model2.ViewModelContract
import app.onboarding2.OnboardingCategoryBusinessModel
import app.onboarding2.OnboardingFashionTasteBusinessModel
import app.onboarding2.OnboardingGenderBusinessModel
import io.reactivex.rxjava3.core.Observable
import onboarding2.OnboardingStep.Companion.Gender
import io.reactivex.rxjava3.core.Single

interface OnboardingView : ViewModelContract {
  fun getStyleGroups(genderList: ArrayList<Gender>): Observable<ArrayList<Pair<String, List<OnboardingFashionTasteBusinessModel>>>>
  fun getCategories(genderList: ArrayList<Gender>): Observable<ArrayList<OnboardingCategoryBusinessModel>>
  fun getGenders(): Observable<List<OnboardingGenderBusinessModel>>
  fun getOnboardingSteps(notificationOnly: Boolean): Single<List<OnboardingStep>>
  fun savePreference(preference: String)
  fun clearPreferences()

  /** The gender page's list (NewOnboardingGenderFragment). */
  fun getNewOnboardingGenderList(): Observable<List<OnboardingGenderBusinessModel>> = getGenders()
}
