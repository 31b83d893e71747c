/*
 * Calls onNetworkChanged on the Android main thread for each item the network state stream emits
 * while the owner is started. The subscription is kept in disposables from onStart until onPause
 * or onStop.
 */
package com.dorritor.ja.catalogue.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import common.NetworkState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class LifecycleObserverWithNetworkState(
    private val networkState: NetworkState,
    private val onNetworkChanged: () -> Unit
) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    override fun onPause(owner: LifecycleOwner) {
        disposables.d()
    }

    override fun onStop(owner: LifecycleOwner) {
        // After this the owner sends no further callbacks here, so a later onStart does not
        // resubscribe unless the observer is added again.
        owner.getLifecycle().removeObserver(this)
        disposables.d()
    }

    override fun onStart(owner: LifecycleOwner) {
        disposables.add(
            networkState.stream.o(a1.a_2.a)
                    .z(AndroidSchedulers.mainThread()).subscribeBy(onNext = { onNetworkChanged() })
        )
    }
}
