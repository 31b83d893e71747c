package api.client

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * A cache of values by key, each kept in a subject that replays its latest value to observers.
 * A value older than [expireAfterMillis] is dropped when its subject is asked for again; 0 keeps
 * values for as long as the cache lives.
 */
class ExpiringWeakCache<T : Any>(private val expireAfterMillis: Long) {

    private val subjects = ConcurrentHashMap<String, BehaviorSubject<T>>()
    private val storedAt = ConcurrentHashMap<String, Long>()

    /** The subject of [key]: it replays the cached value, if any, and each value put later. */
    fun getSubject(key: String): BehaviorSubject<T> {
        val time = storedAt[key]
        if (expireAfterMillis > 0 && time != null && System.currentTimeMillis() - time > expireAfterMillis) {
            storedAt.remove(key)
            subjects.remove(key)?.onComplete()
        }
        return subjects.getOrPut(key) { BehaviorSubject.create() }
    }

    /** Caches [value] under [key] and hands it to the key's observers. */
    fun putValue(value: T, key: String) {
        storedAt[key] = System.currentTimeMillis()
        getSubject(key).onNext(value)
    }

    /** Same as [putValue]. */
    fun put(value: T, key: String) = putValue(value, key)

    /** Same as [putValue], key first. */
    fun putSubject(key: String, value: T) = putValue(value, key)

    /**
     * Hands [error] to the observers of [key] and drops its subject, so the key's next observers
     * start afresh.
     */
    fun putError(key: String, error: Throwable) {
        val subject = getSubject(key)
        storedAt.remove(key)
        subjects.remove(key)
        subject.onError(error)
    }

    /** The values of [key], the cached one first. */
    fun observe(key: String): Observable<T> = getSubject(key).hide()
}
