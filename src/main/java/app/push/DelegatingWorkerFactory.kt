package app.push

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.dorritor.ja.catalogue.notification.FcmWorker
import javax.inject.Provider

/**
 * Builds the app's workers with what they need from the app component: each worker class is
 * registered with the provider of its dependency. Other classes are left to WorkManager.
 */
class DelegatingWorkerFactory(
    private val creators: Map<Class<out ListenableWorker>, Provider<PaymentNotificationRepository>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val creator = creators.entries.firstOrNull { it.key.name == workerClassName }?.value ?: return null
        return FcmWorker(appContext, workerParameters, creator.get())
    }
}
