/*
 * Collects the relative request paths of the backend API and the names of its query parameters as
 * compile-time strings. Each path in Api is a version prefix joined to a resource path, and the
 * compiler folds the parts into one literal, so the only value built at run time is the list of
 * endpoints sent without a bearer token. The nested query objects hold parameter names, plus one
 * fixed client-type value. Several constants resolve to the same string, so a path alone does not
 * show which named operation it was used for.
 */
package kz.evtedor.tele2.common.constant

internal object APIConstants {

    object Api {

        // Base paths
        const val V1 = "v1/"
        /**
         * Both prefixes end with a slash and start without one, so V1 + "auth/oauth/token" yields
         * "v1/auth/oauth/token", a relative path with no leading slash.
         */
        const val V2 = "v2/"

        // Authorisation
        const val AUTH = V1 + "auth/oauth/token"
        const val SEND_OTP = V1 + "auth/send-otp"

        const val GET_POPUPS = V1 + "aux/popups"

        const val SERVICE_SEARCH = V1 + "service/search"
        /**
         * The three parts fold into "v1/auth/client-status", which is also the first entry of the
         * list of endpoints requested without the Authorization Bearer token.
         */
        const val VERIFY_NUMBER_BELONGS_TO_OPERATOR = V1 + "auth" + "/client-status"
        /**
         * Ends in a slash, as do the two cost paths further down, so anything appended becomes a
         * further segment: "v1/service/catalog/" + "x" gives "v1/service/catalog/x".
         */
        const val GET_SERVICES_WITH_CATEGORY = V1 + "service/catalog/"
        const val MY_SERVICES_PLUG = V1 + "service/plug"
        const val MY_SERVICES_UNPLUG = V1 + "service/unplug"
        const val GET_SERVICES_ACTIVE = V1 + "service/active"
        const val GET_USER_STORIES = V1 + "stories"
        /**
         * The braces mark a placeholder that has to be replaced before the path is requested. The
         * result "v1/service/v2/{serviceId}" puts a v2 segment under the v1 prefix, unlike
         * GET_PROFILE, which uses V2 itself.
         */
        const val GET_SERVICES_BY_ID = V1 + "service/v2/{serviceId}"
        const val GET_PROFILE = V2 + "profile" + "/me"
        const val NEW_OPTIONS_MENU = V1 + "content/options"

        // Endpoints that must be requested without the Authorization Bearer token in headers.
        val URLS_OF_UNNECESSARY_BEARER_TOKEN_ENDPOINTS = listOf(
            VERIFY_NUMBER_BELONGS_TO_OPERATOR,
            VERIFY_CODE,
            SET_PASSWORD,
            AUTH,
            RECOVERY_BY_EMAIL_CONFIRM_CODE,
            RECOVERY_BY_EMAIL_SET_PASSWORD,
            RECOVER_BY_SMS,
            "/images/platform/remote-config/remote-cache-config-android.json",
            FEATURE_TOGGLE_CONFIG,
        )


        /**
         * This path and the recovery paths below are read by the exemption list above before they
         * are declared. That works only because they are const vals inlined at compile time;
         * turned into plain vals, they would not yet be set when the list is initialised.
         */
        const val VERIFY_CODE = V1 + "auth/recovery-sms/confirm-otp"
        const val SET_PASSWORD = V1 + "auth/recovery-sms/set-new-password"
        const val RECOVERY_BY_EMAIL_CONFIRM_CODE = V1 + "auth/recovery-email/confirm-code"
        const val RECOVERY_BY_EMAIL_SET_PASSWORD = V1 + "auth/recovery-email/set-new-password"
        const val RECOVER_BY_SMS = V1 + "auth/recovery-sms/send-otp"
        const val CHECK_VERSION = V1 + "aux/check-version"

        const val ADDITIONAL_PHONE_NUMBER = V1 + "user/profile/contact-phone"
        const val REMOVE_NOTIFICATION_EMAIL = V1 + "user/profile/notification-email"
        const val ADD_NUMBER_CONFIRM_OTP = V1 + "user/multiuser/confirm-otp-and-attach"
        const val ADD_NUMBER_SEND_OTP = V1 + "user/multiuser/send-otp"
        const val ADD_NUMBER_SET_NAME = V1 + "user/multiuser/set-name"

        /**
         * Folds to "v1/aux/discount-group/user", the same string as EDIT_USER_NAME and
         * POST_ADD_USER_TO_GROUP. Likewise, LEAVE_GROUP equals ACCEPT_INVITATION_DISCOUNT_GROUP,
         * and REMOVE_DISCOUNT_GROUP equals GET_DISCOUNT_GROUP and POST_DISCOUNT_GROUP_INVITE.
         */
        const val DELETE_GROUP_USER = V1 + "aux" + "/discount-group/user"
        const val LEAVE_GROUP = V1 + "aux" + "/discount-group/participant"
        const val REMOVE_DISCOUNT_GROUP = V1 + "aux" + "/discount-group"

        const val GET_PROMOTION = V1 + "aux/promotion-mvivo"

        const val POST_PROMOTION = V1 + "aux/promotion"

        const val GET_MAIN_INFO = V1 + "user/tele2-main-page"
        const val GET_MAIN_SERVICES_BY_CATEGORY_ID = V1 + "service/main"
        const val TARIFF_INFO = V1 + "tariff/info"
        const val TARIFF_CHANGE = V1 + "tariff/change"
        const val TARIFFS_AVAILABLE = V1 + "tariff/tariffs-available"
        const val TARIFF_IN_ROAMING_INFO = V1 + "user/roaming/my-tariff"

        const val REACTIVATE_TARIFF = V1 + "tariff/reconnect"

        const val CHANGE_NOTIFICATION_EMAIL =
            V1 + "auth/change-notification-email/send-email"
        const val CONFIRM_CHANGE_NOTIFICATION_EMAIL =
            V1 + "auth/change-notification-email/confirm-code-and-set-email"
        const val CHANGE_PASSWORD = V1 + "auth/change-password"
        const val RENAME_USER_ATTACHED_OR_MANAGED_NUMBER =
            V1 + "user/multiuser/rename"
        const val DELETE_USER_ATTACHED_OR_MANAGED_NUMBER =
            V1 + "user/multiuser/delete"
        const val GET_ATTACHED_NUMBERS =
            V1 + "user/multiuser/attached"
        const val GET_MANAGED_NUMBERS =
            V1 + "user/multiuser/manager"
        const val GET_GIFT_HISTORY =
            V1 + "service/gift/history"
        const val GET_RECEIVED_RESOURCES_INFO =
            V1 + "service/gift/recipient/info"
        const val PROLONG_RECEIVED_RESOURCES =
            V1 + "service/gift/prolong"
        const val GET_DETALIZATION_DETAIL =
            V1 + "user/costs/details/"
        const val GET_DETALIZATION_SUMMARY =
            V1 + "user/costs/summary/"
        const val POST_DETALIZATION_SEND_EMAIL =
            V1 + "user/costs/send"
        const val GET_NOTIFICATIONS =
            V1 + "aux/discount-group/notifications"

        // Discount groups
        const val GET_DISCOUNT_GROUP =
            V1 + "aux/discount-group"
        const val GET_DISCOUNT_GROUP_HISTORY =
            V1 + "aux/discount-group/history"
        const val POST_DISCOUNT_GROUP_INVITE =
            V1 + "aux/discount-group"
        const val EDIT_USER_NAME =
            V1 + "aux/discount-group/user"
        const val POST_ADD_USER_TO_GROUP =
            V1 + "aux/discount-group/user"
        /**
         * Same path as POST_SEND_NOTIFICATION, and it differs from GET_NOTIFICATIONS only by the
         * plural "s".
         */
        const val PUT_NOTIFICATION =
            V1 + "aux/discount-group/notification"
        const val POST_SEND_NOTIFICATION =
            V1 + "aux/discount-group/notification"
        const val GET_DISCOUNT_GROUP_INVITATIONS =
            V1 + "aux/discount-group/invitations"
        const val ACCEPT_INVITATION_DISCOUNT_GROUP =
            V1 + "aux/discount-group/participant"
        const val GET_DISCOUNT_GROUP_ACTION =
            V1 + "aux/discount-group/action"

        // Daily package
        const val GET_DAILY_PACKAGE_V2 = V1 + "tariff/v2/daily-package"
        /**
         * The {operationType} placeholder has to be filled before the request, giving
         * "v1/tariff/v2/daily-package/{operationType}" from the v1 prefix plus a v2 segment.
         */
        const val POST_DAILY_PACKAGE_ACTIVATE = V1 + "tariff/v2/daily-package/{operationType}"

        const val GET_ROAMING_MAIN_INFO = V1 + "user/roaming/main"

        // One time internet package
        const val GET_ONE_TIME_INTERNET_PACKAGE_DETAIL = V1 + "service/package/one-time-internet"

        /**
         * Private, so it is reachable only through the exemption list. Unlike the API paths, it
         * carries no version prefix.
         */
        private const val FEATURE_TOGGLE_CONFIG = "images/platform/remote-config/ft-config.json"
    }


    object GroupDiscountsQuery {
        /**
         * Parameter names only. GroupDiscountsQuery and DetalizationStubQuery both use "msisdn",
         * "periodStart" and "periodEnd", so the two requests take the same names for these.
         */
        const val GD_MSISDN = "msisdn"
        const val GD_PERIOD_START_PARAM = "periodStart"
        const val GD_PERIOD_END_PARAM = "periodEnd"
    }

    object DetalizationStubQuery {
        const val DETALIZATION_MSISDN = "msisdn"
        const val DETALIZATION_TYPE_PARAM = "type"
        const val DETALIZATION_PERIOD_START_PARAM = "periodStart"
        const val DETALIZATION_PERIOD_END_PARAM = "periodEnd"
    }

    object ServiceSearchQuery {
        const val SERVICE_QUERY = "q"
        const val SERVICE_COUNTRY_CODE = "countryCode"
    }

    object StoriesQuery {
        const val CLIENT_TYPE_PARAM = "clientType"
        const val WIDTH_PARAM = "width"
        const val HEIGHT_PARAM = "height"
        /**
         * A parameter value rather than a parameter name, unlike every other member of the query
         * objects.
         */
        const val CLIENT_TYPE_ANDROID = "ANDROID"
    }

    object GetTAriffInfoQuery {
        const val TARIFF_INFO_MSISDN = "msisdn"
        const val TARIFF_INFO_TARIFF_ID = "tariffId"
    }
}
