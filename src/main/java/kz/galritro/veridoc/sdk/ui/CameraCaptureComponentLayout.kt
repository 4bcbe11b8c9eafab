/*
 * Bundles the widgets of the camera capture screen so they can be passed as one value. Only the
 * camera view and the overlay are required; every other widget may be null.
 */
package kz.galritro.veridoc.sdk.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import kz.galritro.veridoc.sdk.cameraview.CameraView

data class CameraCaptureComponentLayout(
    val cameraView: CameraView,
    val overlay: CameraCaptureOverlay,
    val currentPage: AppCompatTextView?,
    val retakeButton: Button?,
    val statusImageView: ImageView?,
    val hintLayout: RelativeLayout?,
    val hintTextView: AppCompatTextView?,
    val statusLayout: LinearLayout?,
    val statusTextView: AppCompatTextView?,
    val requestProgressBar: ProgressBar?
)
