/*
 * Lists the recognition outcomes and maps an integer ordinal back to its constant.
 */
package kz.galritro.veridoc.sdk.ui

enum class RecognitionStatus {
    IN_PROGRESS,
    FINISHED,
    SUCCESS_FRONT_SIDE,
    BLURRY_ERROR,
    GLARE_ERROR,
    PHOTOCOPY_ERROR,
    DOCUMENT_NOT_FOUND_ERROR,
    UNDEFINED_ERROR,
    FAILURE,
    SHOW_FRONT_FAIL,
    SHOW_BACK_FAIL,
    FIELDS_CHECK_FAIL,
    CROSS_SIDE_CHECK_FAIL;

    companion object {
        private var cachedValues: Array<RecognitionStatus>? = null

        /**
         * Indexes by declaration order, so reordering the constants changes results; an
         * out-of-range i throws.
         */
        @JvmStatic
        fun fromInt(i: Int): RecognitionStatus {
            if (cachedValues == null) cachedValues = RecognitionStatus.values()
            return cachedValues!![i]
        }
    }
}
