package com.dorritor.ja.catalogue.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import common.NetworkState

/**
 * Calls onNetworkChanged for every value on the network stream while the owner is started.
 */
internal class LifecycleObserverWithNetworkState(
    private val networkState: NetworkState,
    private val onNetworkChanged: () -> Unit
) : DefaultLifecycleObserver {

    private val disposables = uo.a_2()

    /**
     * Pausing drops the subscription, and only onStart subscribes again.
     */
    override fun onPause(owner: LifecycleOwner) {
        disposables.d()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Detaches for good on stop, so a later restart of the same owner does not resubscribe.
        owner.getLifecycle().removeObserver(this)
        disposables.d()
    }

    override fun onStart(owner: LifecycleOwner) {
        // The emitted value is ignored; only the fact that something changed reaches
        // onNetworkChanged.
        disposables.add(
            lp.b_2.i(
                networkState.stream.o(a1.a_2.a)
                    .z(so.b_2.a()),
                null,
                null,
                { onNetworkChanged() },
                3
            )
        )
    }
}
