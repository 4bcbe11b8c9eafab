package kz.zalvafen.notifications.pushes.presentation.notification.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kz.zalvafen.notifications.pushes.domain.model.MessagingServiceTypes
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceParams
import kz.zalvafen.notifications.pushes.domain.model.PushNotificationServiceConstants
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDeviceRepository
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.push.notification.R

class TelecomPushNotificationsProvider(
    private val pushNotificationDataRepository: PushNotificationDataRepository,
    private val pushNotificationDeviceRepository: PushNotificationDeviceRepository,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : PushNotificationsProvider {

    override fun onMessageReceived(context: Context, data: Map<String, String?>) {
        // Limiting the action to this package keeps other apps from receiving the push extras.
        val actionIntent = Intent("kz.zalvafen.push.notification")
            .setPackage(context.packageName)
        actionIntent.putExtra("extraPushNotificationKey", data["categoryId"])
        actionIntent.putExtra("extraPushNotificationKeyId", data["id"])

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8. Creating an existing channel again keeps the user's
        // stored settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        }

        //PendingIntent.FLAG_IMMUTABLE for Android 12 and above
        val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        } else {
            PendingIntent.getActivity(
                context,
                0,
                actionIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        // Every received push counts as unread. The new total is saved before building, so the
        // badge number and the stored count agree.
        val unreadNotificationCount = pushNotificationDataRepository.unreadPushNotificationCount + 1
        pushNotificationDataRepository.unreadPushNotificationCount = unreadNotificationCount

        // This channel id must match the one created in createNotificationChannel, or the
        // notification is not shown on Android 8 and above.
        val notification = NotificationCompat.Builder(context, "channel_id").apply {
            setContentTitle(data["title"])
            setContentText(data["body"])
            // Any operator value other than the ALTEL name, including none, gets the second icon.
            setSmallIcon(
                if (pushNotificationDataRepository.mobileOperator == MobileOperators.ALTEL.name) {
                    R.drawable.ic_altel
                } else {
                    R.drawable.ic_tele2
                }
            )
            setAutoCancel(true)
            setStyle(NotificationCompat.BigTextStyle().bigText(data["body"]))
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_HIGH
            setVibrate(longArrayOf(0))
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            setNumber(unreadNotificationCount)
        }

        // An absent categoryId is saved as the text "null".
        pushNotificationDataRepository.pushCategoryId = data["categoryId"].toString()

        val manufacturer = Build.MANUFACTURER
        // The badge broadcast is sent only on Samsung devices, matched case-insensitively.
        if (manufacturer.contains("samsung", ignoreCase = true)) {
            showBadgeInSamsungDevice(context, unreadNotificationCount)
        }

        // The fixed id makes each new push replace the previous one in the tray instead of
        // stacking.
        notificationManager.notify(PushNotificationServiceConstants.NOTIFICATION_ID, notification.build())
    }

    override fun onNewTokenReceived(token: String) {
        // The token is stored before the network call, so it is kept even if registration fails.
        pushNotificationDataRepository.fcmToken = token
        coroutineScope.launch {
            val pushDeviceParams = PushDeviceParams(
                token = token,
                platform = MessagingServiceTypes.ANDROID,
                deviceId = null
            )
            val registrationResult = runCatching {
                pushNotificationDeviceRepository.registerDeviceToPushNotification(
                    pushDeviceParams
                )
            }
            // The device id is saved only after a successful registration.
            registrationResult.onSuccess {
                pushNotificationDataRepository.pushDeviceId = it.device?.id?.toString().orEmpty()
            }
        }
    }

    private fun createNotificationChannel(notificationManager: NotificationManager) {
        val channel =
            NotificationChannel("channel_id", "Notification", NotificationManager.IMPORTANCE_HIGH)
        channel.description = ""
        channel.enableLights(true)
        channel.lightColor = Color.GREEN
        channel.enableVibration(true)
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, null)
        channel.vibrationPattern = longArrayOf(0)
        channel.setShowBadge(true)
        notificationManager.createNotificationChannel(channel)
    }

    //supported for Samsung devices
    private fun showBadgeInSamsungDevice(context: Context, unreadCount: Int) {
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", unreadCount)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", context.javaClass.name)
        context.sendBroadcast(intent)
    }

}
