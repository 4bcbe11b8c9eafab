/*
 * Inflates the FAQ dialog layout and resolves its close button, progress bar and list in one pass
 * at construction; getRoot hands back whichever view inflate returned.
 */
package kz.zalvafen.eshop.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kz.zalvafen.eshop.R

/** The views of R.layout.dialog_faq. */
class DialogFaqBinding private constructor(private val rootView: View) : ViewBinding {
    val dialogFaqCloseButton: ImageView = rootView.findViewById(R.id.dialog_faq_close_button)
    /**
     * Only a reference is held: nothing in this binding shows or hides the progress bar, so its
     * visibility starts as the layout declares it.
     */
    val dialogFaqLoading: ProgressBar = rootView.findViewById(R.id.dialog_faq_loading)
    val dialogFaqRecyclerView: RecyclerView = rootView.findViewById(R.id.dialog_faq_recycler_view)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogFaqBinding(inflater.inflate(R.layout.dialog_faq, parent, attachToParent))
    }
}
