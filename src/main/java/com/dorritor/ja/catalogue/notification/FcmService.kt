/*
 * Turns each push message into a system notification and each new push token into background work.
 * A message's data map is read as a payload model, and its deep link and ids ride as extras on an
 * intent to the home screen. The notification and its tap intent share one id taken from the
 * message id.
 */
package com.dorritor.ja.catalogue.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import app.auth.LoginManager
import app.push.PaymentNotificationRepository
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.sg.catalogue.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.android.AndroidInjection
import notification.FcmPayloadModel

/**
 * Receives push messages and tokens. A message is shown as a notification whose tap opens home
 * with the message's deep link; a new token is handed to FcmWorker for upload.
 */
class FcmService : FirebaseMessagingService() {

    lateinit var fcmTokenStore: PaymentNotificationRepository

    lateinit var userSession: LoginManager

    override fun onCreate() {
        // Injection runs before super.onCreate so that the lateinit members are set before any
        // callback reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // The token goes to WorkManager as a request instead of being sent here, so the upload
        // runs as background work outside this callback.
        WorkManager.getInstance(this).enqueue(FcmWorker.request(token))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val gson = Gson()
        // The data map goes through a JSON tree so that Gson fills the model by its field names; a
        // key the message lacks leaves that field unset.
        val payload = gson.fromJson(gson.toJsonTree(message.data), FcmPayloadModel::class.java)
        val intent = Intent(this, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("isDeeplink", payload.transitionUrl != null)
            .putExtra("DeeplinkData", payload.transitionUrl)
            .putExtra("DeeplinkMessageId", payload.messageId)
            .putExtra("DeeplinkMessageDeliveryId", payload.deliveryId)
            .putExtra("DeeplinkDeliveryIdType", payload.deliveryIdType)
        // The message id's hash is the request code, so messages with different ids keep their own
        // extras under FLAG_UPDATE_CURRENT. A null id hashes to 0, so all messages without an id
        // share one intent.
        val contentIntent = PendingIntent.getActivity(
            this, payload.messageId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.text_notification), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_tab_message_v2)
            .setContentTitle(payload.title ?: message.notification?.title)
            .setContentText(payload.body ?: payload.message ?: message.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // This is the same id as the intent's, so a repeated message id replaces its earlier
        // notification.
        manager.notify(payload.messageId.hashCode(), notification)
    }

    companion object {
        const val CHANNEL_ID = "messages"
    }
}
