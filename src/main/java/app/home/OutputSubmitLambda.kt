package app.home

import app.catalogue.model.HomeBusinessModel

internal class OutputSubmitLambda(private val homeViewModel2: HomeViewModel2) :
    Function1<HomeBusinessModel, Unit> {
    override fun invoke(input: HomeBusinessModel){
        // Emits the merged item list on homeItems for each result.
        homeViewModel2.homeItems.onNext(input.items)
    }
}
