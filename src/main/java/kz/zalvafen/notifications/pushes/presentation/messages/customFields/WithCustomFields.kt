/*
 * Draws a message whose content comes from a list of typed custom fields. Text fields fill the
 * body, image fields show the image view and load into it, and link and web fields each add a
 * styled button that reports the field's link to one of two callbacks. The body, the image and the
 * button container are reset first, so nothing from an earlier bind of the same binding remains.
 */
package kz.zalvafen.notifications.pushes.presentation.messages.customFields

import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import coil.load
import java.util.Locale
import kz.zalvafen.notifications.pushes.presentation.categories.MobileOperators
import kz.zalvafen.notifications.pushes.presentation.custom.safeClickListener
import kz.zalvafen.notifications.pushes.presentation.model.PushMessagesUi
import kz.zalvafen.push.notification.databinding.ItemPushMessageBinding

/**
 * The first entry of marginList is used as the horizontal margin and the last as the vertical
 * margin; a one-element list gives the same margin on all sides. An empty list makes display()
 * throw NoSuchElementException.
 */
class WithCustomFields(
    private val marginList: List<Int>,
    mobileOperators: MobileOperators,
    uiContentModel: PushMessagesUi.ContentModel,
    binding: ItemPushMessageBinding,
    private val deepLinkListener: (String) -> Unit,
    private val webViewClicked: (String) -> Unit,
): PushMessageDisplayType(
    mobileOperators,
    uiContentModel,
    binding
){
    override fun display() {
        // One LayoutParams instance is shared by every button added during this call.
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(marginList.first(), marginList.last(), marginList.first(), marginList.last())
        }
        binding.pushMessageBody.isVisible = false
        binding.pushMessageCustomFieldsLayout.removeAllViews()
        binding.imageView.isVisible = false

        // Fields are handled in list order. With several text or image fields, the last one wins.
        // A field with a null or unmatched type is skipped.
        uiContentModel.customFields.orEmpty().forEach { item ->
            item.type?.let {
                when(item.type) {
                    TEXT -> {
                        binding.pushMessageBody.isVisible = true
                        binding.pushMessageBody.text = item.data?.value
                    }

                    LINK -> {
                        val button = createCustomFieldButton(item.data?.value.orEmpty(), item.data?.style.orEmpty())
                        button.layoutParams = layoutParams
                        // Link fields go to deepLinkListener, with an empty string if the link is
                        // missing.
                        button.safeClickListener {
                            deepLinkListener.invoke(item.data?.link.orEmpty())
                        }
                        binding.pushMessageCustomFieldsLayout.addView(button)
                    }

                    WEB -> {
                        val button = createCustomFieldButton(item.data?.value.orEmpty(), item.data?.style.orEmpty())
                        button.layoutParams = layoutParams
                        button.safeClickListener {
                            // Web fields go to webViewClicked rather than the deep link callback.
                            webViewClicked.invoke(item.data?.link.orEmpty())
                        }
                        binding.pushMessageCustomFieldsLayout.addView(button)
                    }

                    IMAGE -> {
                        binding.imageView.isVisible = true
                        binding.imageView.load(item.data?.value.orEmpty())
                    }
                }
            }
        }
    }

    private fun createCustomFieldButton(valueOfButton: String = "", styleOfButton: String = ""): Button {
        return Button(binding.pushMessageCustomFieldsLayout.context).apply {
            text = valueOfButton
            // The !! cannot fail here, because this class's constructor only accepts a non-null
            // operator. The style is lowercased with Locale.ROOT so that, for example, "Primary"
            // matches "primary" whatever the device locale. Any other operator gets an unstyled
            // Button.
            when (mobileOperators!!) {
                MobileOperators.TELE_2 -> {
                    val lowerCaseStyle = styleOfButton
                        .lowercase(Locale.ROOT)
                    setTele2ButtonStyle(lowerCaseStyle)
                }

                MobileOperators.ALTEL -> {
                    val lowerCaseStyle = styleOfButton
                        .lowercase(Locale.ROOT)
                    setAltelButtonStyle(lowerCaseStyle)
                }

                else -> {}
            }
        }
    }

    /**
     * Field types are matched exactly and case-sensitively against these values, unlike button
     * styles, which are lowercased first.
     */
    companion object {
        const val TEXT = "text"
        const val IMAGE = "image"
        const val WEB = "web"
        const val LINK = "link"
        const val PRIMARY = "primary"
        const val SOLID = "solid"
        const val SECONDARY = "secondary"
    }
}
