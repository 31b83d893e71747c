package app.home

import app.catalogue.model.HomeBusinessModel

internal class OutputSubmitLambda(private val homeViewModel2: HomeViewModel2) :
    Function1<HomeBusinessModel, Unit> {
    override fun invoke(input: HomeBusinessModel){
        // Emits the merged item list on recommendationsSubject for each result.
        homeViewModel2.recommendationsSubject.onNext(input.items)
    }
}
