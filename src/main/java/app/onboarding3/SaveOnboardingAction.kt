/*
 * Saves the onboarding choices as JSON and then opens home, but only when the intent explicitly
 * carries is_onboarding_completed as false; a missing extra defaults to true and skips this. The
 * activity always finishes.
 */
package app.onboarding3

import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.google.gson.Gson
import onboarding2.OnboardingSelectedData
import java.util.Locale

class SaveOnboardingAction (
    val activity: NewOnboardingActivity) : (Any?) -> Unit{
    override fun invoke(event: Any?) {
        if (activity.intent.getBooleanExtra("is_onboarding_completed", true).not()) {
            activity.viewModel.also { viewModel ->
                val gender = viewModel.selectedGenders
                val category = viewModel.genderSelections
                // Maps each lowercased group title to the gaLabels of its selected tastes, e.g.
                // ("Women", [a selected, b]) gives {"women": [a]}. Groups with no selections still
                // appear with empty lists, and titles that match after lowercasing keep the last
                // group.
                val fashionTaste = viewModel.fashionTasteList.associate {
                    it.first.lowercase(Locale.US) to it.second.filter {
                        it.isSelected
                    }.map { it.gaLabel }
                }

                val preferenceContent =
                    if (gender.size == 0 && category.size == 0 && fashionTaste.isEmpty()) ""
                    else Gson().toJson(OnboardingSelectedData(category.map { it.gaLabel },
                        fashionTaste,
                        gender.map {  it.gaLabel }))
                val isDataFilled = preferenceContent.isNotEmpty()
                if (isDataFilled)
                    viewModel.useCase.savePreference(preferenceContent)
                viewModel.useCase.clearPreferences()
                activity.navigator.openHome(clearTop = true)
            }
        }
        activity.finish()
    }
}
