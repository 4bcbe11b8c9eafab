/*
 * The two offer kinds, named like the filter types PROMOCODE and SERVICE.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.history

enum class HistoryOfferType {
    PROMOCODE, SERVICE
}
