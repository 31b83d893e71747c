package onboarding2

import app.catalogue.model2.ViewModelContract
import app.onboarding2.OnboardingCategoryBusinessModel
import app.onboarding2.OnboardingFashionTasteBusinessModel
import app.onboarding2.OnboardingGenderBusinessModel
import np.e0_2
import onboarding2.OnboardingStep.Companion.Gender
import op.m_2

interface OnboardingView : ViewModelContract {
  /**
   * Each pair holds a Gender.name and that gender's styles.
   */
  fun getStyleGroups(genderList: ArrayList<Gender>): e0_2<ArrayList<Pair<String, List<OnboardingFashionTasteBusinessModel>>>>
  fun getCategories(genderList: ArrayList<Gender>): e0_2<ArrayList<OnboardingCategoryBusinessModel>>
  fun getGenders(): e0_2<List<OnboardingGenderBusinessModel>>
  /**
   * With notificationOnly set, only the NOTIFICATION step is returned.
   */
  fun getOnboardingSteps(notificationOnly: Boolean): m_2<List<OnboardingStep>>
  fun savePreference(preference: String)
  fun clearPreferences()
}
