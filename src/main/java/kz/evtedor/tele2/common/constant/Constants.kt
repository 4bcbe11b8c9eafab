/*
 * Gathers fixed values in one singleton object: request codes, string keys, HTTP header and cookie
 * names, date patterns, durations in milliseconds, URLs, and string codes for types, statuses and
 * actions. Every member except SERVICES_WITHOUT_BUTTONS_ID is a const val, which Kotlin inlines
 * into each caller, so a changed value only reaches code that is recompiled. Only NY_REPORT_URL,
 * SUBSCRIBER_ID and USER_SESSION_MILLISEC are built from other values.
 */
package kz.evtedor.tele2.common.constant

object Constants {

    const val AMOUNT="amount"

    /**
     * CALL, SMS and ETHERNET are distinct Int codes 0, 1 and 2. Inside this object SMS means this
     * Int, not the top-level SMS string of the same package.
     */
    const val CALL = 0
    const val CLIENT_TYPE = "MOBILE"
    const val DAILY_PACKAGE = "dailyPackage"
    const val DETAILING_PERIOD_FRAGMENT_POSTION = 3
    const val ETHERNET = 2
    /**
     * 60 × 1000 = 60000 ms, one minute.
     */
    const val GIVE_RESOURCES_TIMER_MILLISEC = 60000L
    const val GROUP_HISTORY_TYPE_GENERAL = "general"
    const val HALF_SECOND = 500L
    const val INFO = "info"
    const val LOGIN_TRANSITION_TO_ENTER_OTP = "gotoLoginPage"
    const val LOGIN_TRANSITION_TO_SET_PASSWORD = "goToSetPassword"
    const val MESSAGE = "message"
    const val MONTH_DAYS = 29L
    const val MSISDN = "msisdn"
    const val MSISDN_RECIPIENT = "msisdnRecipient"
    const val ONE = 1
    const val PACKAGE_RESOURCES_WITH_THRESHOLD = "withThreshold"
    const val PACKAGE_RESOURCES_WITHOUT_THRESHOLD = "withoutThreshold"
    const val REQUEST_TOKEN = 777
    const val RESOURCES_DEFAULT_GB = "0,5"
    const val RESOURCES_DEFAULT_MINUTES = "3"
    const val RESOURCE_TYPE = "resourceType"
    const val SMS = 1
    const val SPACE = " "
    const val STOCK_IMAGE_RESOLUTION = "480px"
    const val STOCK_STATUS_CODE_ACCEPTED = "ACCEPTED"
    const val STOCK_TYPE_ACTIVE = "ACTIVE"
    const val TARIFF_RESOURCES_LIMITED = "limited"
    const val TARIFF_RESOURCES_MIN_SIZE = 3
    const val TARIFF_TYPE_CHANGE_ALL = "menyai"
    const val TYPE_INTERNET = "data"
    const val TYPE_SMS = "sms"
    const val TYPE_VOICE = "voice"
    const val VIRTUAL_NUMBER = "virtualNumber"
    const val WEEK_DAYS = 6L
    const val YEAR = 365L
    const val ZERO = 0
    const val ZERO_FLOAT = 0f

    /**
     * Ends in an empty phone= parameter, so the URL is complete only once a number follows it.
     */
    const val WHATSAPP_URL = "https://api.whatsapp.com/send?phone="
    const val PERMISSION_CAMERA_REQUEST_CODE = 5
    const val APP_UPDATE_REQUEST_CODE = 8
    const val PICK_CONTACT_REQUEST_CODE = 5
    const val PERMISSION_PICK_CONTACT_REQUEST_CODE = 5
    const val PARTICIPANT_STATUS_INVITED = "invited"
    const val PARTICIPANT_STATUS_PAID = "paid"
    const val SLASH = "/"
    const val PROMO_CODE_BUFFER_LABEL = "promoCode"
    const val PLAY_MARKET_PACKAGE_NAME = "com.android.vending"
    const val APP_GALLERY_PACKAGE_NAME = "com.huawei.appmarket"
    const val ABOUT_BLANK = "about:blank"
    /**
     * Both patterns use uppercase MM for month. In SimpleDateFormat and java.time patterns,
     * lowercase mm means minutes, so the two are not interchangeable.
     */
    const val yyyy_MM_dd = "yyyy-MM-dd"
    const val dd_P_mm_P_yyyy = "dd.MM.yyyy"
    const val MSISDN_HEADER = "X-Customer-Requested-MSISDN"
    const val GRANT_TYPE_EMAIL_PASSWORD = "email_password"
    const val GRANT_TYPE_PASSWORD = "msisdn_password"
    const val CONTENT_TYPE_APPLICATION_JSON = "application/json"
    const val GO_TO_TELE2_URL = "https://carrier.example/shop/mnp"
    /** The web shop on the operator's site (GO_TO_TELE2_URL is its porting page), after the base URL. */
    const val ESHOP_POSTFIX = "shop"
    const val KZ_CODE = "kaz"
    /**
     * Tab positions run from 0 to 3 and line up by name with the TODAY, WEEK, MONTH and CUSTOM
     * period types below.
     */
    const val GIFT_HISTORY_TODAY_TAB_POSITION = 0
    const val GIFT_HISTORY_WEEK_TAB_POSITION = 1
    const val GIFT_HISTORY_MONTH_TAB_POSITION = 2
    const val GIFT_HISTORY_PERIOD_TAB_POSITION = 3
    const val GIFT_HISTORY_PERIOD_TYPE_CUSTOM = "CUSTOM"
    const val GIFT_HISTORY_PERIOD_TYPE_MONTH = "MONTH"
    const val GIFT_HISTORY_PERIOD_TYPE_WEEK = "WEEK"
    const val GIFT_HISTORY_PERIOD_TYPE_TODAY = "TODAY"
    const val HYPHEN = " - "
    /**
     * Ends in url=, so it is complete only with a document address written after it.
     */
    const val PDF_PREFIX = "http://docs.google.com/gview?embedded=true&url="
    /**
     * 15 × 60 × 1000 = 900000 ms, fifteen minutes.
     */
    const val USER_SESSION_MILLISEC = 15 * 60 * 1000L
    /**
     * Starts with a space so it can be appended directly after an amount.
     */
    const val SIMBOL_KZT = " ₸"
    const val QUOTE_WRITING_LEFT = "“"
    const val QUOTE_WRITING_RIGHT = "”"
    const val PUBLIC_CONTRACT_URL = "https://sister-carrier.example/about/public-contracts/"
    const val TERMS_URL =
        "https://docs.google.com/viewer?url=https://archive.carrier.example/files/documents/public-contract.pdf"
    const val NY_REPORT_POSTFIX = "me/new-year-report"
    /**
     * A string template of NY_REPORT_POSTFIX, which a const val allows because the postfix is
     * itself a const. Editing the postfix changes both values.
     */
    const val NY_REPORT_URL = "https://carrier.example/$NY_REPORT_POSTFIX"
    const val SHOW_NY_REPORT_DEEPLINK = "showNewYearReport"
    const val SHOW_NY_REPORT_OLD_DEEPLINK = "showNewYearSummary"
    const val NOTIFICATION_EMAIL_SOURCE_DETAILING = "NOTIFICATION_EMAIL_SOURCE_DETAILING"
    const val KEY_PUSH_ENABLE = "KEY_PUSH_ENABLE"
    const val COOKIE_CLIENT_TYPE_KEY = "clientType"
    const val COOKIE_LANG_KEY = "i18next_lang"
    const val COOKIE_ACCESS_TOKEN_KEY = "accessToken"
    const val COOKIE_CLIENT_TYPE_VALUE = "MOBILE"
    const val COOKIE_MSISDN_TYPE_KEY = "msisdn"
    const val COOKIE_MODE_TYPE_KEY = "mode"
    const val COOKIE_MODE_TYPE_VALUE = "Galritro"
    const val COOKIE_VERSION_KEY = "version"

    const val MORE_TAB_CHANGE_SIM = "MORE_TAB_CHANGE_SIM"
    const val REFRESH_DIALOG = "REFRESH_DIALOG"

    const val SERVICE_USE = "useService"
    const val SERVICE_CONNECT = "connectService"
    const val SERVICE_DISCONNECT = "disconnectService"

    const val SERVICE_CALLS_CATEGORY = "voice"
    const val SERVICE_INTERNET_CATEGORY = "internet"
    const val SERVICE_ROAMING_CATEGORY = "roaming"

    //Key for launch application
    const val LAUNCHER = "launcher"

    //App gallery
    const val HUAWEI_APPGALLERY_PACKAGE_NAME = "com.huawei.appmarket"
    const val UPDATE_TYPE_SOFT = "soft"
    const val UPDATE_TYPE_FORCE = "force"

    //Header
    const val CONTENT_TYPE = "Content-Type"
    const val HEADER_PLATFORM = "platform"
    const val HEADER_APP_VERSION = "appVersion"
    private const val CUSTOMER_REQUESTED_PREFIX = "X-Customer-Requested-"
    /**
     * Resolves to X-Customer-Requested-Subscriber-Id through the private prefix above.
     * MSISDN_HEADER spells out the same prefix instead of using it.
     */
    const val SUBSCRIBER_ID = "${CUSTOMER_REQUESTED_PREFIX}Subscriber-Id"
    const val HEADER_DEVICE_ID = "deviceId"
    const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
    const val HEADER_CLIENT_TYPE = "clientType"
    const val HEADER_OPERATOR_TYPE = "operatorType"

    /**
     * Kotlin's const allows only primitives and String, so this array is an ordinary val that is
     * created when the object is first accessed.
     */
    val SERVICES_WITHOUT_BUTTONS_ID = arrayOf("409097")

    const val CIRCLED = "circled"
    const val TITLE_AND_VALUE = "titleAndValue"
    const val TITLE_VALUE_SUBTITLE = "titleValueSubtitle"
    const val LINED = "lined"
    const val TITLE_AND_ICONS = "titleAndIcons"
    const val SEMICIRCLED = "semicircled"
    const val DETAILING_TYPE_ALL = "all"
    const val CALLS_DETAILING = "calls"

    const val GIGABYTE_RESOURCE_TYPE = "GIGABYTE_RESOURCE_TYPE"
    const val MINUTE_RESOURCE_TYPE = "MINUTE_RESOURCE_TYPE"

    const val GIFT_GBS = "GBS"
    const val GIFT_MINS = "MINS"

    const val VIRTUAL_NUMBER_SERVICE_ID = "409317"

    const val STOCK_TYPE_ARCHIVED = "ARCHIVED"
    const val STOCK_STATUS_CODE_EXPIRED = "EXPIRED"
    const val PARTICIPANT_ACTION_WHATSAPP = "goToWhatsapp"
    const val PARTICIPANT_ACTION_EDIT = "editUserName"
    const val PARTICIPANT_ACTION_NOTIFY = "notifyUser"
    const val PARTICIPANT_ACTION_REMOVE = "removeParticipant"
    const val GROUP_PARTICIPANT_MAX_SIZE = 7

    const val ONE_LONG = 1L
    /**
     * 1000 ms, one second. GIVE_RESOURCES_TIMER_MILLISEC equals 60 of these intervals.
     */
    const val TIMER_SECOND_INTERVAL = 1000L

}
