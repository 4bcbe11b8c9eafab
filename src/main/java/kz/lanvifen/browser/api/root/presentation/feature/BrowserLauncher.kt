package kz.lanvifen.browser.api.root.presentation.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.domain.util.ext.empty

/**
 * Opens [url] in the in-app browser. [title] heads the toolbar when [toolbarType] shows one;
 * [fileName] names a document the page hands over for download.
 */
@Parcelize
class BrowserLauncher(
    val title: String = String.empty,
    val url: String,
    val urlType: UrlType = UrlType.WEB_URL,
    val toolbarType: ToolbarType = ToolbarType.DEFAULT_TOOLBAR,
    val statusBarType: StatusBarType = StatusBarType.DEFAULT_STATUS_BAR,
    val fileName: String = String.empty
) : Parcelable
