// Stand-in for the document-recognition vendor SDK (kz.galritro.veridoc.sdk), which no registry serves.
package kz.galritro.veridoc.sdk.model

/** SINGLE_IMAGE reads one page (a passport); TWO_SIDED_DOCUMENT the front and back of an ID card. */
enum class RecognitionMode {
    SINGLE_IMAGE,
    TWO_SIDED_DOCUMENT,
}
