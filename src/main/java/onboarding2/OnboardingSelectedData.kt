package onboarding2

/**
 * Object that contains the selected data after on-boarding
 * @property category List<String> - categories selected
 * @property fashionTaste Map<String, List<String>> - fashion tastes selected
 * @property gender List<String> - genders selected
 */
data class OnboardingSelectedData(val category: List<String>, val fashionTaste: Map<String, List<String>>, val gender: List<String>)
