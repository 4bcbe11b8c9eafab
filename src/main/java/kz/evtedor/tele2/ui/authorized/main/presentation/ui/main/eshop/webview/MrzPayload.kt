/*
 * Mutable holder of identity-document data. Every field is a nullable string that starts as null.
 * The face photo and the passport image each have a group of filename, size, type and temp store
 * id, with the size kept as text.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

class MrzPayload {
    var birthDate: String? = null
    var documentCountry: String? = null
    var documentDate: String? = null
    var documentFacePhotoFilename: String? = null
    var documentFacePhotoFilesize: String? = null
    var documentFacePhotoFiletype: String? = null
    var documentFacePhotoTempStoreId: String? = null
    var documentId: String? = null
    var documentIssuer: String? = null
    var documentPassportFilename: String? = null
    var documentPassportFilesize: String? = null
    var documentPassportFiletype: String? = null
    var documentPassportTempStoreId: String? = null
    var firstName: String? = null
    var gender: String? = null
    var iin: String? = null
    var lastName: String? = null
    var middleName: String? = null
}
