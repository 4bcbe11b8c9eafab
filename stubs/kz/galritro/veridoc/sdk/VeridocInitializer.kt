// Stand-in for the document-recognition vendor SDK's initializer (kz.galritro.veridoc.sdk), which no
// registry serves. On a phone it loads the vendor's native recognition engine; that engine is a
// device's and a vendor's, so here there is nothing to load and init() lets the app's start run on.
package kz.galritro.veridoc.sdk

object VeridocInitializer {
    fun init() = Unit
}
