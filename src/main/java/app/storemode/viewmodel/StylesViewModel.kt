package app.storemode.viewmodel

import app.config2.EndpointConfig
import app.product.ProductStylingItem
import app.product.ProductStylingList
import viewmodel.UseCaseViewModel

class StylesViewModel(usecase: RenleRiaUseCase, featureFlagsConfiguration: EndpointConfig) :
    UseCaseViewModel(usecase) {

    val stylesUseCase: RenleRiaUseCase = usecase
    val featureFlags: EndpointConfig = featureFlagsConfiguration
    /**
     * ResultRelayEmitter fills this relay with every styling list it is invoked with.
     */
    val resultRelay: zp.a_2<ProductStylingList> = zp.a_2.F<ProductStylingList>()
    val errorRelay = zp.b_2<ProductStylingItem>()

}
