/*
 * Mutable holder of scanned ID data. Every field is a nullable string that starts as null. The
 * front, back and face photo images each have a group of filename, size, type and temp store id,
 * alongside the holder's personal and document fields.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

class ScanIDPayload {
    var birthDate: String? = null
    var documentBackFilename: String? = null
    var documentBackFilesize: String? = null
    var documentBackFiletype: String? = null
    var documentBackTempStoreId: String? = null
    var documentDate: String? = null
    var documentFacePhotoFilename: String? = null
    var documentFacePhotoFilesize: String? = null
    var documentFacePhotoFiletype: String? = null
    var documentFacePhotoTempStoreId: String? = null
    var documentFrontFilename: String? = null
    var documentFrontFilesize: String? = null
    var documentFrontFiletype: String? = null
    var documentFrontTempStoreId: String? = null
    var documentId: String? = null
    var documentIssuer: String? = null
    var firstName: String? = null
    var gender: String? = null
    var iin: String? = null
    var lastName: String? = null
    var middleName: String? = null
}
