package kz.zalvafen.notifications.pushes.data.model

/**
 * The platform sent with a device registration.
 */
enum class MessagingServiceTypes {
    ANDROID,
    ANDROID_HUAWEI,
}
