/*
 * Defines the string constants shared by the analytics classes. They cover event names passed to
 * AnalyticsManager, attribute keys for event maps, page values, and the action and result values
 * that the analytics methods match or send.
 */
package kz.evtedor.tele2.common.analytics

const val SCREEN_ALL_SERVICE = "Screen_AllServices"

const val TAB_BAR_SERVICES_CLICK = "TabBar_Services_Click"

const val SERVICES_ALL_CLICK = "Services_All_Click"
const val SCREEN_CONNECTED_SERVICES = "Screen_ConnectedServices"

const val SERVICES_CONNECTED_CLICK = "Services_Connected_Click"
const val SERVICE_ROAMING_CLICK = "Services_RoamNet_Click"
const val SERVICE_CATEGORY_CLICK = "Services_Category_Click"

const val SERVICE_DAILY_PACKAGE_CLICK = "Services_DailyPackage_Click"
const val SERVICE_TRUST_PAYMENT_CLICK = "Services_TrustPayment_Click"

const val TRUST_PAYMENT_POPUP_FINE_CLICK = "PopUpNeedTopUpBalance_Fine_Click"

const val SERVICES_CONNECT_CLICK = "Services_Connect_Click"
const val SERVICES_DISCONNECT_CLICK = "Services_Disconnect_Click"
const val SERVICES_RECONNECT_CLICK = "Services_Reconnect_Click"

const val SERVICES_CONNECT_OK_CLICK = "Services_Connect_OK_Click"
const val SERVICES_DISCONNECT_OK_CLICK = "Services_Disconnect_OK_Click"
const val SERVICES_RECONNECT_OK_CLICK = "Services_Reconnect_OK_Click"

/**
 * Attribute keys: changing one renames that attribute on every event that uses it.
 */
const val SERVICE_ID = "serviceId"

const val PAGE_PARAM = "page"

const val CATEGORY_NAME = "categoryName"

const val MAIN = "Main"

const val OTHER_TARIFF_CONNECTED_CLICK = "OtherTarriffs_Connect_Click"
const val OTHER_TARIFF_MORE_CLICK = "OtherTariffs_More_Click"

const val TARIFF_ID_ELEMENT = "tariffid"

const val OTHER_TARIFF_OK_CLICK = "OtherTarriffs_OK_Click"

const val SEGMENT_ATTR = "segment"

const val RESPONSE_CODE = "responseCode"

const val STATUS = "status"

/**
 * A separate key from SERVICE_ID; onSetRoamingNetClick sends the service id under this one.
 */
const val ID = "ID"

const val DAILY_PACKAGE_ACTION_CLICK = "DailyPackage_Action_Click"

const val ACTION = "Action"

const val VALUE = "Value"

const val STATUS_CODE = "statusCode"

const val ERROR_MESSAGE = "errorMessage"

/**
 * Action values matched by the when blocks in ServiceAnalytics. A caller must pass exactly one of
 * these strings, or no connect, disconnect or reconnect event is sent.
 */
const val CONNECT = "connect"
const val DISCONNECT = "disconnect"
const val UPDATE = "update"
/**
 * Result values that onTariffOkClick puts in responseCode, chosen by its isSucceed flag.
 */
const val CONNECT_SUCCESS = "success"
const val CONNECT_ERROR = "error"
const val ALL_SERVICES = "AllServices"
const val CONNECTED_SERVICE_PAGE = "ConnectedService"
const val RECONNECT = "reconnect"
