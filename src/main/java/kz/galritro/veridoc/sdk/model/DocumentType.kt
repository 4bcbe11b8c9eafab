/*
 * Lists the document kinds, each with a numeric id and a width-to-height aspect ratio.
 */
package kz.galritro.veridoc.sdk.model

enum class DocumentType(val id: Int, val aspectRatio: Float) {
    UNKNOWN(0, 1.586f), IDENTITY_DOCUMENT(1, 1.586f), MRZ(28, 1.586f), MRZ_TD1(
        29,
        1.586f
    ),
    MRZ_TD2(30, 1.42f), MRZ_TD3(31, 1.42f), SIM(32, 1.586f), KZ_RESPERMIT(
        33,
        1.586f
    ),
    SIM2(40, 1.586f), MRZ_TD3_RUS_INTERNAL(
        41,
        1.42f
    ),
    PASSPORT(42, 1.42f), PASSPORT_TD3(43, 1.42f), PASSPORT_RUS_INTERNAL(44, 1.42f), KG_ID(
        45,
        1.58f
    );

    companion object {
        @JvmStatic
        fun fromId(id: Int): DocumentType {
            for (dt in values()) {
                if (dt.id == id) {
                    return dt
                }
            }
            return UNKNOWN
        }
    }

}
