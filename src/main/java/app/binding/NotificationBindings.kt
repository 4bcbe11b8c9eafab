/*
 * Three bindings for rows. Each companion inflate inflates its layout and hands the view to a
 * private constructor, whose properties look up the row's views by id once, when the binding is
 * built. getRoot returns the view given to the constructor.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dev.pimmer.R

/** The views of a notification's row (item_notification). */
class ItemNotificationBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The container's id must resolve to a LinearLayout, the text ids to TextViews and the badge
     * to any View.
     */
    val pimConstraintLayoutNotificationContainer: LinearLayout = rootView.findViewById(R.id.pim_notificationContainer)
    val pimImageViewNotificationIcon: ImageView = rootView.findViewById(R.id.pim_imageView_notificationIcon)
    val pimTextViewNotificationCompanysName: TextView = rootView.findViewById(R.id.pim_textView_notificationCompanysName)
    val pimTextViewNotificationSum: TextView = rootView.findViewById(R.id.pim_textView_notificationSum)
    val pimTextViewNotificationTime: TextView = rootView.findViewById(R.id.pim_textView_notificationTime)
    val pimTextViewNotificationStatus: TextView = rootView.findViewById(R.id.pim_textView_notificationStatus)
    val pimIsNewBadge: View = rootView.findViewById(R.id.pim_isNewBadge)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Makes inflate a static method for Java code, so it calls
         * ItemNotificationBinding.inflate(...) without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemNotificationBinding(inflater.inflate(R.layout.item_notification, parent, attachToParent))
    }
}

/** The views of a day's heading in the notifications (item_notification_title). */
class ItemNotificationTitleBinding private constructor(private val rootView: View) : ViewBinding {
    val pimTextViewNotificationTitle: TextView = rootView.findViewById(R.id.pim_textView_notificationTitle)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemNotificationTitleBinding(inflater.inflate(R.layout.item_notification_title, parent, attachToParent))
    }
}

/** The views of a paged list's loading row (main_page_loading). */
class MainPageLoadingBinding private constructor(private val rootView: View) : ViewBinding {
    val pimProgressBar: ProgressBar = rootView.findViewById(R.id.pim_progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MainPageLoadingBinding(inflater.inflate(R.layout.main_page_loading, parent, attachToParent))
    }
}
