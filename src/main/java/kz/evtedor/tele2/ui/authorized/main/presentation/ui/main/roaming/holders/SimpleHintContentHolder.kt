/*
 * Builds the view that HintCase shows as a hint's content. The view is the tutorial layout with
 * the message set on messageTv, wrapped in a RelativeLayout. getView inflates the layout, gives
 * the wrapper parent params from getParentLayoutParams, then gives the inflated view its own
 * RelativeLayout params so it sits against the right edge. Builder makes its holder from the
 * message as soon as it is constructed, and build hands back that holder.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.joanfuentes.hintcase.HintCase
import com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder

import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.core_application.utils.extensions.toPixel

class SimpleHintContentHolder(val message: String) : HintContentHolder() {
    private val marginLeft = 0
    private val marginTop = 0
    private val marginBottom = 0
    private val marginRight = 0
    private val gravity = 0
    override fun getView(context: Context, hintCase: HintCase?, parent: ViewGroup?): View {
        // Inflating with a null root drops the layout params from the XML root, so messageParams is set
        // on the view further down.
        var view =
            LayoutInflater.from(context).inflate(R.layout.dialog_fragment_tutorial_roaming, null)
        view.findViewById<TextView>(R.id.messageTv).text = message
        // Asks for match-parent width and height, with the gravity and the four margins taken from
        // the fields above, all zero.
        val params = getParentLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            gravity,
            marginLeft,
            marginTop,
            marginRight,
            marginBottom
        )
        val relativeLayout = RelativeLayout(context)
        relativeLayout.layoutParams = params

        val messageParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // RelativeLayout.TRUE pins the message view to the wrapper's right edge.
        messageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        messageParams.addRule(RelativeLayout.ALIGN_RIGHT, RelativeLayout.TRUE)
        // The right margin is the only one that is not zero: 16 is converted through toPixel with
        // this context, and top, left and bottom stay 0.
        messageParams.setMargins(0, 0, context.toPixel(16f).toInt(), 0)
        view.layoutParams = messageParams
        // addView with no params argument uses the child's own layoutParams, so messageParams set
        // just above is what the wrapper applies.
        relativeLayout.addView(view)
        return relativeLayout
    }

    class Builder(private var context: Context?, message: String) {
        /**
         * Made once when the Builder is created, so every call to build returns this same
         * instance.
         */
        private var blockInfo: SimpleHintContentHolder = SimpleHintContentHolder(message)

        fun build(): SimpleHintContentHolder {
            return blockInfo
        }
    }
}
