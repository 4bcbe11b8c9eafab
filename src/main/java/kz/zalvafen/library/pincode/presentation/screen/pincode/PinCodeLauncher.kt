package kz.zalvafen.library.pincode.presentation.screen.pincode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.library.pincode.presentation.model.PinCodeType

/**
 * The arguments of the PIN screen, passed under "launcher". attemptCount is how many wrong entries
 * are allowed before the screen gives up.
 */
@Parcelize
data class PinCodeLauncher(
    val type: PinCodeType,
    val attemptCount: Int = DEFAULT_ATTEMPT_COUNT,
) : Parcelable {
    companion object {
        const val DEFAULT_ATTEMPT_COUNT = 5
    }
}
