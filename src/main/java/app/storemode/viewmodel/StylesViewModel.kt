package app.storemode.viewmodel

import app.config2.EndpointConfig
import app.product.ProductStylingItem
import app.product.ProductStylingList
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class StylesViewModel(usecase: RenleRiaUseCase, featureFlagsConfiguration: EndpointConfig) :
    UseCaseViewModel(usecase) {

    val stylesUseCase: RenleRiaUseCase = usecase
    val featureFlags: EndpointConfig = featureFlagsConfiguration
    /**
     * ResultRelayEmitter fills this relay with every styling list it is invoked with.
     */
    val resultRelay: BehaviorSubject<ProductStylingList> = BehaviorSubject.create<ProductStylingList>()
    val errorRelay = PublishSubject.create<ProductStylingItem>()

    /** The use case under the name the styling list reads. */
    val stylingUseCase: RenleRiaUseCase
        get() = stylesUseCase

    /** Hands each styling list fetched to [resultRelay]. */
    val resultEmittir = ResultRelayEmitter(this)
}
