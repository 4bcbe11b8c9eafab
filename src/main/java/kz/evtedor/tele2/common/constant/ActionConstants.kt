/*
 * Gives each action one constant holding its exact string, and the object contains nothing else.
 * Comparisons use Kotlin's default string equality, which is case-sensitive. Some constants share
 * a string, so an incoming action that matches one also matches the others and cannot tell which
 * name was meant. A few actions have a second, differently spelled value alongside the in-app one.
 */
package kz.evtedor.tele2.common.constant

/**
 * List of actions as part of the deep-linking implementation.
 */
internal object ActionConstants {

    const val OPEN_SERVICE = "openService"

    const val SHOW_DOUBLE_GB = "showDoubleGB"
    /**
     * SHOW_PACKAGE and SHOW_INTERNET_PACKETS both hold "showPackets". In a when over these
     * strings, the first matching branch would take both.
     */
    const val SHOW_PACKAGE = "showPackets"
    const val SHOW_INTERNET_PACKETS = "showPackets"
    const val SHOW_SERVICES = "showServices"
    /**
     * The name says stocks, but the value is "showPromotions".
     */
    const val SHOW_STOCKS = "showPromotions"
    const val SHOW_TRANSFER = "showTransfer"
    const val SHOW_DETY_NA_KARTE = "showDetyNaKarte"
    const val SHOW_FOR_ME = "showForMe"
    const val SHOW_SMARTPHONES = "showSmartphones"
    const val SHOW_CHILD_ON_MAP = "showChildMap"
    const val SHOW_TICKETS = "showTickets"
    const val SHOW_DELIVERY = "showDelivery"
    const val SHOW_SMARTPHONES_SHOP = "showShop"
    const val SHOW_SMARTPHONES_SHOP_5G = "showShop5G"

    const val SHOW_DETAILING = "showDetailing"
    const val SHOW_ROAMING = "showRoaming"
    const val SHOW_AUTOPAY = "showAutopay"
    const val SHOW_ABR = "showAbr"
    const val SHOW_VIRTUAL_NUMBER = "showVirtualNumber"
    const val SHOW_MEDEU = "showMedeu"
    /**
     * This value is all lower case and spelled differently from SHOW_MEDEU, so "showMedeu" and
     * "showmedeowinter" are two separate actions under case-sensitive comparison.
     */
    const val SHOW_MEDEU_DEEP_LINK = "showmedeowinter"
    const val SHOW_MNP = "showMNP"
    const val APPLY_CHANGE_TARIFF = "applyChangeTariff"
    const val SHOW_MOBILE_CONTRACT_CONDITIONS = "showMobileContractConditions"
    const val SHOW_SXODIM_FEST = "showSxodimFest"

    const val CONNECT_SERVICE = "connectService"
    const val DISCONNECT_SERVICE = "disconnectService"
    const val SHOW_PIMMER = "showPimmer"
    const val SHOW_MY_REPORT = "showMyReport"

    const val SHOW_TRUST_PAYMENT = "showTrustPayment"
    const val SHOW_COURSERA = "showCoursera"
    const val SHOW_BOOKS = "showBooks"
    const val SHOW_RESOURCE_EXCHANGE = "showResourceExchange"
    const val SHOW_EXCHANGE_LIFESTYLE = "showExchangeLifestyle"
    const val SHOW_OTHER_INTERNET_PACKAGES = "showOtherInternetPackages"

    const val SHOW_LINK = "showLink"
    const val SHOW_CLIENT_REGISTRATION = "showClientRegistration"
    /**
     * The value is singular, "showNumberSale", although the name is plural.
     */
    const val SHOW_NUMBER_SALES = "showNumberSale"
    const val SHOW_MORE_OPTIONS = "showMore"
    const val SHOW_SERVICE_CATEGORY = "showServiceCategory"

    const val SHOW_GROW_WITH_US = "showGrowWithUs"

    const val OPEN_URL = "openUrl"

    const val SHOW_ESHOP = "showEshop"

    const val SHOW_MY_TARIFF = "showMyTariff"
    /**
     * Holds the same "showMyTariff" as SHOW_MY_TARIFF, so the two cannot be told apart.
     */
    const val SHOW_TARIFF_DETAILS = "showMyTariff"
    const val SHOW_CALLS = "showCalls"
    const val SHOW_MOVIES_MUSICS = "showMoviesMusic"
    const val SHOW_TARIFF_SETTINGS = "showTariffSetting"
    const val SHOW_QR_PAYMENT = "showQrPayment"
    const val SHOW_TELE2_DOMA = "showTele2Home"
    /**
     * Differs from SHOW_TELE2_DOMA, whose value is "showTele2Home", so each spelling has to be
     * handled as its own action.
     */
    const val SHOW_TELE2_DOMA_DEEP_LINK = "showTele2Doma"
    const val SHOW_TICKETON = "showTicketon"

    const val SHOW_DETAILS = "showDetails"
    const val REPLENISH_BALANCE = "replenishBalance"
    /**
     * "replenish" is a prefix of REPLENISH_BALANCE's "replenishBalance", which matters only for
     * prefix matching, not for equality.
     */
    const val REPLENISH = "replenish"

    const val SHOW_STORIES = "showStories"
    const val SHOW_FIRST_STORIES = "showFirstStories"
    const val SHOW_DAILY_CHAOS = "showDailyChaos"
    const val SHOW_EVENT = "showEvent"
    const val SHOW_DAILY_PACKAGE = "showDailyPackage"

    const val ADJUST_TARIFF = "adjustTariff"
    const val APPLY_TARIFF = "connectTariff"
    /**
     * Holds the same "connectTariff" as APPLY_TARIFF.
     */
    const val CONNECT_TARIFF = "connectTariff"
    const val SWITCH_TARIFF = "switchTariff"

    const val SHOW_DISCOUNTS = "showDiscounts"

    // Discount Group
    const val SHOW_DISCOUNT_GROUP_WITH_MEMBERS = "showDiscountGroupWithMembers"
    const val SHOW_DISCOUNT_GROUP_WITH_CREATION = "showDiscountGroupWithCreation"
    const val SHOW_DISCOUNT_GROUP_WITH_INVITATIONS = "showDiscountGroupWithInvitations"

    const val SHOW_EVENTS = "showEvents"
    const val SHOW_PLACES = "showPlaces"
    /** The change of the SIM card to an eSIM (chosen here: no line of the tree names its action). */
    const val SHOW_CHANGE_ESIM = "showChangeEsim"
    const val SHOW_PROMOTED_SERVICE = "showPromotedService"

    /**
     * Holds "finance" without the show prefix, so it never equals SHOW_FINANCE ("showFinance").
     */
    const val POPUP_FINANCE = "finance"

    const val SHOW_CHANGE_TARIFF = "showChangeTariff"
    const val SHOW_SHARE_RESOURCES = "showShareResources"
    const val SHOW_RECEIVED_RESOURCES_DATA = "showReceivedResourcesData"
    const val SHOW_RECEIVED_RESOURCES_VOICE = "showReceivedResourcesVoice"
    const val SHOW_FINANCE = "showFinance"
    const val SHOW_OUT_OF_BALANCE = "showOutOfBalance"

    const val SHOW_ALL_SERVICES = "showAllServices"
    const val SHOW_ONE_TIME_INTERNET_PACKAGE = "showOneTimeInternetPackage"
    const val SHOW_ONE_TIME_INTERNET_PACK_ALERT = "showOneTimeInternetPackageAlert"

    const val SHOW_CARRY_OVER_INFO = "showCarryOverInfo"

    const val SHOW_MAGIC_DISCOUNT_CONDITIONS = "showMagicDiscountConditions"

    const val SHOW_TARIFF_CONDITIONS = "showTariffConditions"
    /**
     * SHOW_ROAMING's "showRoaming" is a prefix of this "showRoamingServices", so a startsWith
     * check on the shorter one would match both.
     */
    const val SHOW_ROAMING_SERVICE = "showRoamingServices"

    // Discount group
    const val CODE_BONUS_INTERNET = "bonus_internet"
    /**
     * CODE_BONUS_INTERNET above is in snake case, unlike the action strings. "showDiscountGroup"
     * is a prefix of all three SHOW_DISCOUNT_GROUP_WITH_* values, so a startsWith check would
     * match all four.
     */
    const val DISCOUNT_GROUP_ACTION = "showDiscountGroup"

    // Prolong resources
    const val APPLY_RESOURCES = "applyResources"
    const val SHOW_PROLONG_ACTION = "showProlongResources"
    const val EXCHANGE_RESOURCES = "exchangeResources"
    /**
     * Shares its name with APIConstants.Api.REACTIVATE_TARIFF but is a different string in another
     * object, so qualify the name wherever both are imported.
     */
    const val REACTIVATE_TARIFF = "reactivateTariff"
    const val REFRESH_RECEIVED_RESOURCES_DATA = "refreshReceivedResourcesData"
    const val REFRESH_RECEIVED_RESOURCES_VOICE = "refreshReceivedResourcesVoice"
}
