package app.mainthread

import android.os.Build
import coroutine.ContextElementBase
import coroutine.CrashListener
import dispatch.ContextExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Below API 28, forwards the caught exception to the platform's uncaught-exception
 * pre-handler, if one is installed.
 *
 * The pre-handler getter is resolved reflectively on first use and cached.
 */
class MainThreadExceptionHandler : ContextElementBase(ContextExceptionHandler.Key), ContextExceptionHandler {

    // Cached pre-handler getter; `this` is a "not resolved yet" sentinel so a
    // genuine null result is not re-resolved on every exception.
    @Volatile
    private var preHandler: Any? = this

    /**
     * Acts only below API 28. On API 28 and later it returns at once and does nothing.
     */
    override fun handleException(context: CrashListener, exception: Throwable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return
        // The first call resolves and caches the getter. Later calls reuse the cached Method, or
        // null when resolution failed.
        val method = preHandler.let { if (it === this) resolveHandlerPre() else it as Method? }
        // Handling ends here when there is no getter or the pre-handler it returns is null.
        val handler = method?.invoke(null) as? Thread.UncaughtExceptionHandler ?: return
        handler.uncaughtException(Thread.currentThread(), exception)
    }

    /**
     * Keeps the getter only if it is public and static, so invoke(null) needs no receiver. Any
     * failure is cached as null.
     */
    private fun resolveHandlerPre(): Method? {
        return try {
            Thread::class.java
                .getDeclaredMethod("getUncaughtExceptionPreHandler")
                .takeIf { (Modifier.isPublic(it.modifiers)) && Modifier.isStatic(it.modifiers) }
        } catch (_: Throwable) {
            null
        }.also { preHandler = it }
    }
}
