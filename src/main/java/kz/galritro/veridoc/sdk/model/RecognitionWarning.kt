/*
 * Enumerates scan warnings by numeric id. fromId returns null for an unmatched id instead of a
 * default constant.
 */
package kz.galritro.veridoc.sdk.model

enum class RecognitionWarning(val id: Int) {
    INCONSISTENT_BD_AND_IIN(0), GENDER_UNSPECIFIED_IN_IIN(1), DOCUMENT_EXPIRED(
        2
    ),
    INCONSISTENT_TRANSLITERATION(3);

    companion object {
        @JvmStatic
        fun fromId(id: Int): RecognitionWarning? {
            for (dm in values()) {
                if (dm.id == id) {
                    return dm
                }
            }
            return null
        }
    }
}
