package kz.lanvifen.promotion.impl.analytics

/**
 * One method per tracked event, grouped by the screen or sheet the event comes from.
 */
interface PromotionAnalytics {

    // Main screen
    fun mainAbrClick()

    // ABR screen
    fun abrInformationClick()
    fun abrMyPromocodesClick()
    fun abrGetPromocodeClick()

    // Promocodes screen
    fun promocodesAbrCopyClick()
    fun promocodesAbrCopyGoClick()

    // My Promocodes screen
    fun abrMyPromocodesPromocodeClick()
    fun abrMyPromocodesExpiredView()

    // Bottomsheet
    fun abrBottomsheetGoToMyPromocodesClick()
    fun abrBottomsheetReturnTomorrowClick()

    // ERROR
    fun abrWrongCityView()
}
