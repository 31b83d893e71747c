/*
 * Turns a remote config model into StoreModeMaintenance, keeping only the store-mode flag and the
 * maintenance message.
 */
package app.checkout.scan

import app.config.RemoteConfigModel
import app.storemode.StoreModeMaintenance

/**
 * As a Function1 object it can be called like a function, as getScanSession does.
 */
object RemoteConfigMapper : Function1<RemoteConfigModel, StoreModeMaintenance> {
    override fun invoke(config: RemoteConfigModel): StoreModeMaintenance {
        return StoreModeMaintenance(config.storeModeEnabled
                , config.storeModeMaintenanceMessage)
    }
}
