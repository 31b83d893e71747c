/*
 * Ignores its Int argument. It sets the use case's position from the pending sections, then always
 * selects the tab at categoryIndex.
 */
package app.home


internal class SelectPositionLambda(
    private val homeViewModel2: HomeViewModel2,
    private val categoryIndex: Int
) : Function1<Int, Unit> {
    override fun invoke(it: Int){
        val pendingCategories = homeViewModel2.pendingSections
        val hasPendingCategories: Boolean = pendingCategories.isNotEmpty()
        val selectedTab: String? = if (hasPendingCategories) {
            homeViewModel2.selectedGender
        } else {
            null
        }
        val homeUseCase: CatalogueActions = homeViewModel2.homeUseCase
        if (pendingCategories.isNotEmpty()) {
            if (selectedTab != null) {
                // Finds the first pending section whose name matches selectedGender, ignoring
                // case; no match sets the position to -1. With no sections or no gender,
                // setPosition is not called.
                val index: Int? = pendingCategories.indexOfFirst(CategoryMatchPredicate(selectedTab)).takeIf { it >= 0 }
                if (index != null) {
                    homeUseCase.setPosition(pendingCategories[index].id)
                } else {
                    homeUseCase.setPosition(-1)
                }
            }
        }
        homeUseCase.selectTab(categoryIndex)
    }
}
