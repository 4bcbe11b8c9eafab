/*
 * Declares two file-private string keys for push-notification extras.
 */
package kz.evtedor.tele2.ui.unauthorized

private const val EXTRA_PUSH_NOTIFICATION_KEY = "extraPushNotificationKey"
private const val EXTRA_PUSH_NOTIFICATION_KEY_ID = "extraPushNotificationKeyId"
