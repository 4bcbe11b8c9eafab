/*
 * Lays out the capture frame and the views around it from the view size, a frame aspect ratio and
 * the screen orientation. configureOverlay turns these into fractional margins and hands them to
 * the overlay. It then reads back the pixel rectangle and places the hint above the frame, the
 * status layout below it, and the status image and progress bar on its center. The child views
 * must use FrameLayout.LayoutParams, and their current heights feed the offsets.
 */
package kz.galritro.veridoc.sdk.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import kz.galritro.veridoc.sdk.ui.CameraCaptureComponentLayout

class GeometricUtils {

    constructor() {}

    companion object {

        fun configureOverlay(
            viewWidth: Int,
            viewHeight: Int,
            aspect_ratio: Float,
            ui: CameraCaptureComponentLayout,
            resources: Resources
        ) {
            configureOverlayMargins(viewWidth, viewHeight, aspect_ratio, ui, resources)
            ui.overlay.invalidate()
        }

        private fun configureOverlayMargins(
            viewWidth: Int,
            viewHeight: Int,
            aspectRatio: Float,
            ui: CameraCaptureComponentLayout,
            resources: Resources
        ) {
            var marginLR: Float
            val statusTextViewHeight = ui.statusTextView?.height?.toFloat() ?: 0f
            when (resources.getConfiguration().orientation) {
                // Side margins are 3% of the width on each side, or 20% in landscape.
                Configuration.ORIENTATION_PORTRAIT, Configuration.ORIENTATION_UNDEFINED, Configuration.ORIENTATION_SQUARE -> marginLR = 0.03f
                Configuration.ORIENTATION_LANDSCAPE -> marginLR = 0.2f
                else -> marginLR = 0.03f
            }
            val widthOverHeight = viewWidth / viewHeight.toFloat()
            // Frame height as a fraction of the view height
            val frameHeight = (1 - 2 * marginLR) * widthOverHeight / aspectRatio
            // The frame is centered in the height left after the status text, so it sits half the
            // text height higher. Example: 1080x1920, margin 0.03, aspect ratio 1.5 and no status
            // text give frameHeight = 0.94*0.5625/1.5 = 0.3525, and marginTop = marginBottom =
            // 0.32375, about 622 px each.
            val marginTop = (1 - frameHeight - statusTextViewHeight / viewHeight) / 2f
            val marginBottom = 1 - marginTop - frameHeight

            ui.overlay
                .setUpOverlayBoundaries(viewWidth, viewHeight, marginLR, marginTop, marginLR, marginBottom)
            // Reads back the rectangle just stored, already in pixels and adjusted to the
            // overlay's measured aspect ratio.
            val r = ui.overlay.getBoundaryRect()

            setMarginForHintLayout(r.top, resources, ui)
            setMarginForStatusLayout(r.bottom, resources, ui)
            setMarginForStatusImage((r.top + r.bottom) / 2, ui)
        }

        private fun setMarginForStatusLayout(frameBottom: Int, resources: Resources, ui: CameraCaptureComponentLayout) {
            // Only outside landscape: the status layout is pinned by its top margin 8 dp under the
            // frame bottom.
            if (!ResourcesUtils.isLandscapeScreenOrientation(resources)) {
                val distFromFrame = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    resources.getDisplayMetrics()
                )
                        .toInt()
                        .toFloat()
                val lp = ui.statusLayout?.getLayoutParams() as FrameLayout.LayoutParams
                lp.gravity = Gravity.TOP
                lp.setMargins(
                    lp.leftMargin, frameBottom + distFromFrame.toInt(), lp.rightMargin, lp.bottomMargin
                )
                ui.statusLayout!!.setLayoutParams(lp)
            }
        }

        private fun setMarginForStatusImage(frameCenter: Int, ui: CameraCaptureComponentLayout) {
            // The top margin puts each view's center on frameCenter using its current height,
            // which is 0 before layout.
            var lp = ui.statusImageView?.getLayoutParams() as FrameLayout.LayoutParams
            lp.setMargins(
                lp.leftMargin, frameCenter - (ui.statusImageView!!.getHeight() / 2), lp.rightMargin, lp.bottomMargin
            )
            ui.statusImageView!!.setLayoutParams(lp)

            lp = ui.requestProgressBar?.getLayoutParams() as FrameLayout.LayoutParams
            lp.setMargins(
                lp.leftMargin, frameCenter - (ui.requestProgressBar!!.getHeight() / 2), lp.rightMargin, lp.bottomMargin
            )
            ui.requestProgressBar!!.setLayoutParams(lp)
        }

        private fun setMarginForHintLayout(frameTop: Int, resources: Resources, ui: CameraCaptureComponentLayout) {
            // The top margin is frameTop minus 5 dp minus the hint height, so the hint's bottom
            // lands just above the frame.
            val hintHeight = ui.hintLayout?.height ?: 200
            val distFromFrame = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                resources.getDisplayMetrics()
            )
                    .toInt()
            val lp = ui.hintLayout?.getLayoutParams() as FrameLayout.LayoutParams
            lp.setMargins(
                lp.leftMargin, frameTop - distFromFrame - hintHeight, lp.rightMargin, lp.bottomMargin
            )
            ui.hintLayout!!.setLayoutParams(lp)
        }

        /**
         * In landscape, gives the status text a 30 dp full-width row with an opaque white
         * background. Its height is what configureOverlayMargins subtracts when centering the
         * frame.
         */
        fun setupStatusTextView(resources: Resources, ui: CameraCaptureComponentLayout) {
            if (ResourcesUtils.isLandscapeScreenOrientation(resources)) {
                val statusTextHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    30f,
                    resources.getDisplayMetrics()
                )
                        .toInt()
                ui.statusTextView?.setLayoutParams(
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusTextHeight
                    )
                )
                ui.statusTextView?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            }
        }

    }
}
