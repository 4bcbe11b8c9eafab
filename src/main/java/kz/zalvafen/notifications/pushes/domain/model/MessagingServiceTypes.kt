package kz.zalvafen.notifications.pushes.domain.model

/**
 * The messaging service a device receives its pushes through.
 */
enum class MessagingServiceTypes {
    ANDROID,
    ANDROID_HUAWEI,
}
