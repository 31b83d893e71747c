/*
 * Keeps three untyped slots, each filled by one of three constructors. Every method casts the
 * slots back to the types that one constructor stored, so a method works only on an instance built
 * that way. findByKey and hasItems read the map and request given to the second constructor. o
 * uses the first constructor's values: it gets or creates a registration in the connection's B map
 * under the listener holder's key, builds a tag@hash id, and hands both, with the request and
 * listener, to the service's Q call.
 */
package paging

import android.util.Log
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.quamenix.design.paging.PagingAdapter
import com.google.android.gms.internal.firebase_auth_api.n4_2
import com.google.android.gms.internal.firebase_auth_api.o4_2
import com.google.android.gms.internal.firebase_auth_api.y8_2

import db.q_2
import db.r_2
import db.t

import java.util.Collections
import java.util.concurrent.ConcurrentMap
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.TaskCompletionSource

class LocationUpdater : RemoteCall<com.google.android.gms.common.api.a_2.e_2, Any?> {

  val cache: Any?
  val client: Any?
  val callback: Any?
  var request: Any? = null

  constructor(cache: FusedLocationProviderClient, client: hb.j_2, callback: ListenerHolder, request: r_2) {
    this.cache = cache
    this.client = client
    this.callback = callback
    this.request = request
  }

  constructor(cache: ConcurrentMap<*, *>, client: n4_2, request: y8_2, callback: Class<*>) {
    this.cache = cache
    this.client = client
    this.callback = callback
    this.request = request
  }

  /**
   * request stays null with this constructor.
   */
  constructor(cache: RecyclerView, client: PagingAdapter<*>, callback: LinearLayout) {
    this.cache = cache
    this.client = client
    this.callback = callback
  }

  fun findByKey(key: ByteArray): List<*> {
    // Looks up an o4_2 built from the key bytes; a missing entry yields an empty list rather than
    // null.
    return (cache as ConcurrentMap<Any, Any>).get(o4_2(key)) as List<*>? ?: Collections.emptyList<Any>()
  }

  fun hasItems(): Boolean {
    return !(request as y8_2).a.isEmpty()
  }

  // Registers the listener for location updates with the connected client
  override fun o(apiClient: com.google.android.gms.common.api.a_2.e_2, result: Any?) {
    val locationCallback = cache as FusedLocationProviderClient
    val locationClient = client as hb.m_2
    val listenerHolder = callback as ListenerHolder
    val locationRequest = request as r_2
    val connection = apiClient as q_2
    val taskSource = result as TaskCompletionSource
    val listener = hb.l_2(taskSource, l2.a_2(locationCallback, locationClient, listenerHolder))
    val listenerKey = listenerHolder.c
    // A holder whose key is null is only logged: nothing is registered and taskSource is never
    // completed here.
    if (listenerKey == null) {
      Log.e("LocationClientImpl", "requested location updates on dead listener", RuntimeException())
    } else {
      synchronized(connection) {
        // Lookup and insert run under the map's own lock, so calls with the same key share one
        // registration.
        val registration = synchronized(connection.B) {
          var existing = connection.B.get(listenerKey) as db.m_2?
          if (existing == null) {
            existing = db.m_2(listenerHolder)
            connection.B.put(listenerKey, existing)
          }
          existing
        }
        val service = connection.x() as db.h
        val identityHashCode = System.identityHashCode(listenerKey.a)
        val tag: String? = listenerKey.b
        val length = tag.toString().length
        // Example: tag "loc" and hash 1234 give "loc@1234"; a null tag is written as "null".
        val registrationId = StringBuilder(length + 12).append(tag).append("@").append(identityHashCode).toString()
        service.Q(t(1, locationRequest, null, registration, null, listener, registrationId))
      }
    }
  }

}
