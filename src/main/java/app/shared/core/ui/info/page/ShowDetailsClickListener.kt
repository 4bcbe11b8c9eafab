package app.shared.core.ui.info.page

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.dev.pimmer.models.InfoDetails
import kotlin.jvm.internal.Ref

/** The details button of an info page: opens the page's link ([url], set as the page loads) in the browser. */
class ShowDetailsClickListener(
    private val url: Ref.ObjectRef<String?>,
    private val fragment: Fragment,
    private val info: InfoDetails?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val link = url.element ?: info?.content?.text?.pageUrl ?: return
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
