/*
 * Gives subclasses a bottom sheet dialog built from a view binding, with rounded white top
 * corners. A subclass passes its binding's inflate function. onCreateView stores the binding and
 * onDestroyView drops it, so viewBinding throws outside that window. The sheet's background is
 * replaced each time the dialog starts.
 */
package kz.lanvifen.roundedbottomsheetdialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A bottom sheet of the [inflate] binding whose sheet has rounded top corners; [viewBinding] is
 * there between onCreateView and onDestroyView.
 */
abstract class RoundedBottomSheetDialogFragment<T : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BottomSheetDialogFragment() {

    private var _viewBinding: T? = null

    protected val viewBinding: T
        get() = checkNotNull(_viewBinding) { "The binding is used outside the view's lifetime" }

    /**
     * attachToParent is false because the fragment machinery attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _viewBinding = it }.root

    /**
     * The sheet container exists once the dialog holds the view, so the corners are set on start.
     */
    override fun onStart() {
        super.onStart()
        // With no dialog, or no sheet container in it, the default background is left as it is.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // The radius is converted from dp to pixels: 16 dp at density 2.625 gives 42 px, and at
        // density 2 it gives 32 px.
        val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
        sheet.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .build()
        ).apply { fillColor = ColorStateList.valueOf(Color.WHITE) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be collected while the fragment
        // lives on. It also makes later viewBinding reads fail at once.
        _viewBinding = null
    }

    private companion object {
        const val CORNER_RADIUS_DP = 16f
    }
}
