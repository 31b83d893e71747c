package app.product2

import app.config.RemoteConfigModel

/**
 * Reads whether the product lists show the IQ chat bubble.
 */
object MapToProductIdAction : (RemoteConfigModel) -> Boolean {
    override fun invoke(remoteConfigModel: RemoteConfigModel): Boolean {
        return remoteConfigModel.ixtaVoBubbleEnabled
    }
}
