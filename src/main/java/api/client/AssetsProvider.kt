/*
 * Supplies the application's AssetManager through a function type, read afresh on every call.
 */
package api.client

import android.app.Application
import android.content.res.AssetManager

class AssetsProvider(
    private val application: Application
) : () -> AssetManager {
    override fun invoke(): AssetManager = application.assets
}
