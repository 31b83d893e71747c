/*
 * Applies a remote config and a selected store to the view model. This sets the floor map flag and
 * the parsed list of enabled stores. It also sets the store's name and address and the
 * personalized store page flag.
 */
package app.catalogue.factory

import app.config.RemoteConfigModel
import app.store.FloormapEnabledStores
import config.AppConfig
import storeselection.StoreSelection

internal class TickerSettingsApplier(
        private val viewModel: MembershipViewModel
) : Function1<Pair<RemoteConfigModel, StoreSelection>, Unit> {

    override fun invoke(payload: Pair<RemoteConfigModel, StoreSelection>) {
        val (remoteConfig, selectedStore) = payload
        viewModel.isRegistered = remoteConfig.floormapEnabled
        // A null parse result leaves an empty list.
        viewModel.regionList = AppConfig().parse(FloormapEnabledStores::class.java, remoteConfig.floormapEnabledStores)?.storeList
                ?: emptyList()
        viewModel.lastInput = selectedStore.name
        // Opt-in is true only when the store has a non-empty name.
        viewModel.optInState.set(selectedStore.name.isNotEmpty())
        viewModel.noteState.set(selectedStore.address)
        viewModel.newsletterState.set(remoteConfig.personalizedStorePageEnabled)
    }
}
