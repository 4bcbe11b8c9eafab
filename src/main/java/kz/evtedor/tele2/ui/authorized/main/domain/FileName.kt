package kz.evtedor.tele2.ui.authorized.main.domain

/** The name a document is asked for by: an order's number for its contract. */
typealias FileName = String
