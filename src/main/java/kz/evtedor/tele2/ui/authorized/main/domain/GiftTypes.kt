package kz.evtedor.tele2.ui.authorized.main.domain

/** A subscriber's phone number as the API takes it. */
typealias MSISDN = String

/** The number a gift goes to. */
typealias GiftPhoneNumber = String

/** What is given: the id of the amount the donor picked. */
typealias GiftId = String

/** The section (resource kind) the gift is taken from. */
typealias GiftSection = String
