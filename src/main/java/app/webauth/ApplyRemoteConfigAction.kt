/*
 * Copies the external app links and the bank links from a remote config into the web view model's
 * URL list holder. Each config value is parsed into ExternalAppLinksBusinessModel by a new
 * AppConfig. When parsing gives null, the holder's list is replaced with an empty list instead of
 * keeping its old contents.
 */
package app.webauth

import app.appconfig.AppConfig
import app.config.RemoteConfigModel
import links.model.ExternalAppLinksBusinessModel

internal class ApplyRemoteConfigAction(val target: WebViewModel) : (RemoteConfigModel) -> Unit {
    override fun invoke(config: RemoteConfigModel) {
        // app links
        target.urlListHolder.setAppLinks(
            urlList = AppConfig().parse(
                objClass = ExternalAppLinksBusinessModel::class.java,
                objData = config.getExternalAppUrl()
            )?.getAppLinks() ?: emptyList()
        )

        // bank links
        target.urlListHolder.setBankLinks(
            bankLinks = AppConfig().parse(
                objClass = ExternalAppLinksBusinessModel::class.java,
                objData = config.getExternalBankUrl()
            )?.getBankLinks() ?: emptyList()
        )
    }
}
