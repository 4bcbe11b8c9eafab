package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

/**
 * The messages the app posts to the web shop's page after a capture: action names the capture,
 * payload carries what it read and the uploaded files.
 */
class ScanIDDTO {
    var action: String? = null
    var payload: ScanIDPayload? = null
}

class ScanMrzDTO {
    var action: String? = null
    var payload: MrzPayload? = null
}

class ScanSimDTO {
    var action: String? = null
    var payload: SimPayload? = null
}

class ScanSelfieDTO {
    var action: String? = null
    var payload: SelfiePayload? = null
}

/** The number printed on a scanned SIM card. */
class SimPayload {
    var id: String? = null
}
