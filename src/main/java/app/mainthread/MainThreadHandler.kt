package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Main-thread handler utilities.
 */
object MainThreadHandler {

    // Main-thread dispatcher, or null if the handler cannot be created.
    val dispatcher: HandlerDispatcher?

    init {
        dispatcher = runCatching {
            // If creating the handler or the adapter fails, the dispatcher is null and object
            // initialization still succeeds.
            BannerAdapter(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // Both branches ask for an asynchronous handler.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+ preferred: Handler.createAsync(Looper).
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            // Below API 28: async Handler via the (Looper, Callback, Boolean) constructor when present.
            try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // Used only when the three-argument constructor is missing. Other reflection
                // errors are not caught here.
                Handler(looper)
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
