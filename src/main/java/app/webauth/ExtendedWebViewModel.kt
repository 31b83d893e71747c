/*
 * Extends WebViewModel only to expose its three constructor dependencies again under extended
 * names. These are the same instances the base class receives.
 */
package app.webauth

import payment.SettingsRemoteSource
import app.ixtavo.IxtaVoUseCase

class ExtendedWebViewModel(
    useCase: SettingsRemoteSource,
    webBrowserUseCase: WebBrowserUseCase,
    iqUseCase: IxtaVoUseCase,
) : WebViewModel(useCase, webBrowserUseCase, iqUseCase) {
    val extendedSettingsSource: SettingsRemoteSource = useCase

    val extendedWebBrowserUseCase: WebBrowserUseCase = webBrowserUseCase

    val extendedIxtaVoUseCase: IxtaVoUseCase = iqUseCase
}
