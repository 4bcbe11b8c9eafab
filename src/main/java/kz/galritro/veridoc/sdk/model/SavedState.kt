/*
 * Carries a view's recognition settings through an Android saved-state Parcel, on top of the
 * parent view's state. writeToParcel writes the parent state and then the six settings through
 * writeSerializable. The private Parcel constructor reads them back in exactly that order, so both
 * lists must change together or values land in the wrong fields. The framework rebuilds instances
 * through CREATOR.
 */
package kz.galritro.veridoc.sdk.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Holds the recognition settings of a view across state saving.
 */
class SavedState : View.BaseSavedState {
    var documentType: DocumentType? = null
    var recognitionMode: RecognitionMode? = null
    var isTranslitCheckNeeded = false
    var isGlareCheckNeeded = false
    var isPhotocopyCheckNeeded = false
    var isAutoDocTypeMode = false

    constructor(superState: Parcelable?) : super(superState)

    /**
     * Constructor called from [CREATOR]
     */
    private constructor(`in`: Parcel) : super(`in`) {
        // A null enum is written as null and read back as null, so the nullable casts keep an
        // unset type or mode.
        documentType = `in`.readSerializable() as DocumentType?
        recognitionMode = `in`.readSerializable() as RecognitionMode?
        isTranslitCheckNeeded = `in`.readSerializable() as Boolean
        isGlareCheckNeeded = `in`.readSerializable() as Boolean
        isPhotocopyCheckNeeded = `in`.readSerializable() as Boolean
        isAutoDocTypeMode = `in`.readSerializable() as Boolean
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSerializable(documentType)
        out.writeSerializable(recognitionMode)
        out.writeSerializable(isTranslitCheckNeeded)
        out.writeSerializable(isGlareCheckNeeded)
        out.writeSerializable(isPhotocopyCheckNeeded)
        out.writeSerializable(isAutoDocTypeMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    //required field that makes Parcelables from a Parcel
    companion object CREATOR : Parcelable.Creator<SavedState> {
        override fun createFromParcel(`in`: Parcel): SavedState {
            return SavedState(`in`)
        }

        /**
         * The framework fills the returned array, so it starts with all slots null.
         */
        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls(size)
        }
    }
}
