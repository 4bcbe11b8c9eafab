/*
 * Both fields are nullable, so the limit or its date may be absent.
 */
package kz.lanvifen.lifestyle.impl.domain.model

data class SenderPhoneAvailableLimit(val availableLimit: Int?, val availableDate: String?)
