package app.location

import android.os.Looper
import com.google.android.gms.location.LocationRequest
import db.r_2
import db.z_2
import com.google.android.gms.common.api.internal.ListenerHolder
import ma.j0_2
import com.google.android.gms.common.api.internal.RegistrationMethods
import ma.m0_2
import com.google.android.gms.common.api.internal.RegistrationMethods.Builder
import ma.n0_2
import ma.v0_2
import paging.n_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationSettingsResponse

class LocationRequestStarter(
    val dataManager: LocationDataManager,
    val locationRequest: LocationRequest
) : Function1<LocationSettingsResponse, Unit> {

    override fun invoke(response: LocationSettingsResponse) {
        val locationClient = dataManager.locationClient
        val locationUpdateCallback = dataManager.locationCallback

        val request = r_2(
            locationRequest,
            z_2.x,
            null,
            false,
            false,
            false,
            null,
            false,
            false,
            null,
            Long.MAX_VALUE
        )

        // The listener holder is bound to the calling thread's Looper, so this must run on a
        // Looper thread or it throws IllegalStateException.
        val looper = Looper.myLooper() ?: throw IllegalStateException()
        val simpleName = LocationCallback::class.java.simpleName
        val listenerHolder = ListenerHolder(looper, locationUpdateCallback, simpleName)

        val listener = hb.j_2(locationClient, listenerHolder)
        val registration = n_2(locationClient, listener, listenerHolder, request)

        // Registers the callback on the client's listener registration and posts it to the client's handler
        val builder = Builder()
        builder.a = registration
        builder.b = listener
        builder.c = listenerHolder
        // This value is reused below as the code passed to both m0_2 and gmsClient.e, so all three
        // stay in step.
        builder.d = 2436

        val apiClient = locationClient
        val key = listenerHolder.c
        Preconditions.i(key, "Key must not be null")
        val holder = builder.c
        val code = builder.d
        val setter = m0_2(builder, holder, code)
        val remover = n0_2(builder, key)
        Preconditions.i(holder.c, "Listener has already been released.")
        val gmsClient = apiClient.j
        val task = TaskCompletionSource<Void>()
        gmsClient.e(task, code, apiClient)
        val pending = RegistrationMethods(setter, remover)
        val wrapper = v0_2(pending, task)
        val handler = gmsClient.F
        val get = gmsClient.B.get()
        // The registration is posted to the client's handler as message 8, so it completes
        // asynchronously rather than within this call.
        handler.sendMessage(handler.obtainMessage(8, j0_2(wrapper, get, apiClient)))
    }
}
