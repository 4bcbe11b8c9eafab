// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
package kz.galritro.veridoc.sdk.model

/** Language of the hints the capture screen shows. */
enum class Language {
    RU,
}
