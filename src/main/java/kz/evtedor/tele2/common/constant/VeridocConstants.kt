/*
 * Holds snake_case string keys for document fields, images and a SIM number. They are kept in an
 * object, so callers reach them as VeridocConstants.NAME.
 */
package kz.evtedor.tele2.common.constant

object VeridocConstants {

    const val ORIGINAL_IMAGE = "original_image"
    const val ORIGINAL_IMAGE_FRONT = "original_image_front"
    const val ORIGINAL_IMAGE_BACK = "original_image_back"
    const val FACE_PICTURE = "face_picture"
    const val SIGNATURE_PICTURE= "signature_picture"
    const val FIRST_NAME= "first_name"
    /**
     * Name fields come in pairs: each plain key has a counterpart with an mrz_ prefix, and the two
     * are distinct strings.
     */
    const val MRZ_FIRST_NAME = "mrz_first_name"
    const val LAST_NAME= "last_name"
    const val MRZ_LAST_NAME= "mrz_last_name"
    const val MIDDLE_NAME= "middle_name"
    const val MRZ_MIDDLE_NAME= "mrz_middle_name"
    const val IIN= "iin"
    const val ID_NUMBER= "id_number"
    const val ISSUE_DATE= "issue_date"
    const val ISSUER= "issuer"
    const val MRZ_DOC_NUMBER= "mrz_doc_number"
    const val MRZ_OPTIONAL_DATA= "mrz_optional_data"
    const val MRZ_BIRTH_DATE= "mrz_birth_date"
    const val MRZ_COUNTRY= "mrz_country"
    const val MRZ_GENDER= "mrz_gender"
    const val GENDER = "gender"

    const val SIM_NUMBER = "sim_number"
}
