/*
 * Holds the event names and parameter keys used for resource-share analytics, compiled into the
 * facade class named DefaultResourceShareAnalyticsKt.
 */
@file:JvmName("DefaultResourceShareAnalyticsKt")

package kz.lanvifen.resourcesexchange.impl.analytics

const val RESOURCE_ID = "resourceType"

const val RESPONSE_CODE = "responseCode"

const val SUCCESS_PARAM = "success"

const val ERROR_PARAM = "error"

const val SHARE_CLICK_EVENT_NAME = "Resources_Share_Click"

const val TRANSFER_CLICK_EVENT_NAME = "Resources_Transfer_Click"
