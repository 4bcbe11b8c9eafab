/*
 * Turns finance screen actions into analytics events. Each class wraps one AnalyticsManager, and
 * each method makes exactly one sendEvent call with a fixed event name. Where the action carries
 * data, the method also passes a map of parameters. Enum arguments are sent by their constant
 * names, so renaming a constant changes the value the analytics side receives. The classes keep no
 * state of their own, so their methods can be called in any order.
 */
package kz.zalvafen.finance.domain.analytics

import kz.zalvafen.analytics.AnalyticsManager
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.domain.model.payment.qr.QrType

/**
 * The finance screens' events, each sent to AnalyticsManager under an "mfs_" name.
 */
class PhoneTransferAnalytics(private val analyticsManager: AnalyticsManager) {
    /**
     * Events without details use the one-argument sendEvent; those with details add a map.
     */
    fun onTransfersClick() = analyticsManager.sendEvent("mfs_transfers_click")
    fun onContactPickerClick() = analyticsManager.sendEvent("mfs_transfer_contact_picker_click")
    fun onToPhoneInputEntered() = analyticsManager.sendEvent("mfs_transfer_phone_entered")
    /**
     * The amount is sent as the text the caller passes, not as a number.
     */
    fun onSuggestionClick(amount: String) =
        analyticsManager.sendEvent("mfs_transfer_suggestion_click", mapOf("amount" to amount))
    /**
     * Boolean results go into the map as Boolean values, not as text.
     */
    fun onTransferBtnClick(success: Boolean) =
        analyticsManager.sendEvent("mfs_transfer_btn_click", mapOf("success" to success))
    fun onTransferOtpPinEntered(success: Boolean) =
        analyticsManager.sendEvent("mfs_transfer_otp_entered", mapOf("success" to success))
}

class SimToCardAnalytics(private val analyticsManager: AnalyticsManager) {
    fun onSimToCardContinueBtnClick(amount: String) =
        analyticsManager.sendEvent("mfs_sim_to_card_continue_click", mapOf("amount" to amount))
    /**
     * Here status is free text, unlike the Boolean success of the transfer's code event.
     */
    fun onOtpPinEntered(status: String) =
        analyticsManager.sendEvent("mfs_sim_to_card_otp_entered", mapOf("status" to status))
}

class AccessAnalytics(private val analyticsManager: AnalyticsManager) {
    /**
     * Both values are sent as given, and the access code goes under the key "code".
     */
    fun onWarningShowed(credentials: String, accessCode: String) = analyticsManager.sendEvent(
        "mfs_access_warning_showed", mapOf("credentials" to credentials, "code" to accessCode)
    )
}

class MfsDefaultPaymentAnalytics(private val analyticsManager: AnalyticsManager) {
    /**
     * The constant's name, for example CARD, is what the "method" parameter carries.
     */
    enum class PaymentMethod { OTP, BALANCE, CARD }

    fun onPaymentConfirmed(success: Boolean, serviceCode: String, paymentMethod: PaymentMethod) =
        analyticsManager.sendEvent(
            "mfs_payment_confirmed",
            mapOf("success" to success, "service" to serviceCode, "method" to paymentMethod.name)
        )
}

/**
 * Shared by the refill events below; a refill opened from QR payment sends "from" as QR_PAYMENT.
 */
enum class FromPage { MFS_MAIN_PAGE, QR_PAYMENT }

class RefillBalanceAnalytics(private val analyticsManager: AnalyticsManager) {
    /**
     * Tells whether the refill page opened as a full page or as a sheet, sent under "screen".
     */
    enum class FromScreenType { FRAGMENT, BOTTOM_SHEET }

    fun onRefillBtnClicked(fromPage: FromPage) =
        analyticsManager.sendEvent("mfs_refill_balance_btn_click", mapOf("from" to fromPage.name))
    fun onRefillPageOpened(fromPage: FromPage, fromScreenType: FromScreenType) = analyticsManager.sendEvent(
        "mfs_refill_balance_opened", mapOf("from" to fromPage.name, "screen" to fromScreenType.name)
    )
    fun onNavigateToResultPage(success: Boolean) =
        analyticsManager.sendEvent("mfs_refill_balance_result", mapOf("success" to success))
}

class RefillAnalytics(private val analyticsManager: AnalyticsManager) {
    fun onRefillMainPageClick() = analyticsManager.sendEvent("mfs_refill_main_click")
    /**
     * For example, a failed add with a new card sends success=false, type as refillType's name and
     * new_card=true.
     */
    fun onAddRefillClick(isSuccess: Boolean, refillType: RefillType, isNewCard: Boolean) =
        analyticsManager.sendEvent(
            "mfs_refill_add_click",
            mapOf("success" to isSuccess, "type" to refillType.name, "new_card" to isNewCard)
        )
    fun onDeleteRefillClick(isSuccess: Boolean, refillType: RefillType) = analyticsManager.sendEvent(
        "mfs_refill_delete_click", mapOf("success" to isSuccess, "type" to refillType.name)
    )
    fun onDeleteCardClick(isSuccess: Boolean) =
        analyticsManager.sendEvent("mfs_refill_card_delete_click", mapOf("success" to isSuccess))
}

class FavoriteAnalytics(private val analyticsManager: AnalyticsManager) {
    fun onMainPageFavoriteClick(favoriteType: String) =
        analyticsManager.sendEvent("mfs_main_favorite_click", mapOf("type" to favoriteType))
    fun onShowAllFavoritesBtnClick() = analyticsManager.sendEvent("mfs_favorites_show_all_click")
    fun onDeleteFavoriteClick(favoriteType: String) =
        analyticsManager.sendEvent("mfs_favorite_delete_click", mapOf("type" to favoriteType))
}

class BannerAnalytics(private val analyticsManager: AnalyticsManager) {
    fun onBannerClick(code: String) = analyticsManager.sendEvent("mfs_banner_click", mapOf("code" to code))
    /**
     * The button's url is sent whole as the parameter.
     */
    fun onBannerBtnClick(url: String) =
        analyticsManager.sendEvent("mfs_banner_btn_click", mapOf("url" to url))
}

class MfsMainPageAnalytics(private val analyticsManager: AnalyticsManager) {
    fun onMainPageOpened() = analyticsManager.sendEvent("mfs_main_page_opened")
    fun onCategoryClick(code: String) =
        analyticsManager.sendEvent("mfs_main_category_click", mapOf("code" to code))
}

class QrPayAnalytics(private val analyticsManager: AnalyticsManager) {
    fun onSendSmsAgreed(phone: String) =
        analyticsManager.sendEvent("mfs_qr_sms_agreed", mapOf("phone" to phone))
    /**
     * When type is null, the "type" entry is present with a null value; otherwise the QrType's
     * qrName is sent.
     */
    fun onQrPayBtnClick(isSuccessful: Boolean, type: QrType?, merchantName: String) =
        analyticsManager.sendEvent(
            "mfs_qr_pay_click",
            mapOf("success" to isSuccessful, "type" to type?.qrName, "merchant" to merchantName)
        )
}
