/*
 * Builds `AlertDialog` instances for a `Context` and returns them without showing them, so each
 * caller must call `show()` itself. Most builders configure an `AlertDialog.Builder` inside
 * `apply`, wrap the caller's lambdas in button listeners, and finish with `create()`. The
 * bold-title variants put the title in a `SpannableString` with a black colour span and a bold
 * span over its full length. Two builders inflate their own layouts and fill text views instead of
 * using the builder's title and message. No state is shared between the functions.
 */
package kz.evtedor.tele2.utils.extensions

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import kz.evtedor.tele2.R
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener

/**
 * Shows one text resource plus two buttons and cannot be dismissed by back press or an outside
 * touch, so the user must press a button.
 */
fun Context.createStandardDialog(
    titleText: Int,
    positiveButtonText: Int,
    negativeButtonText: Int,
    positiveActionInterface: DialogInterface.(Int) -> Unit,
    negativeActionInterface: (DialogInterface.(Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this)
        .apply {
            // The `titleText` resource goes into the message area, not the title area, so no title
            // bar is shown.
            setMessage(titleText)
            // The caller's lambda has `DialogInterface` as its receiver, so `invoke(dialog,
            // which)` passes `dialog` as the receiver and `which`
            // (`DialogInterface.BUTTON_POSITIVE` here) as the argument.
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
            // When `negativeActionInterface` is null, the button is still added with a null
            // listener, so tapping it only closes the dialog, as `AlertDialog` buttons do.
            setNegativeButton(negativeButtonText, negativeActionInterface?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        }
        .create()
}

/**
 * A titled information dialog with a single cancel button and no callback; the builder's default
 * cancelable setting applies.
 */
fun Context.createInfoDialog(
    title: String,
    messageText: Spanned?
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            setTitle(title)
            setMessage(messageText)
            // A null listener means the cancel button closes the dialog and reports nothing to the
            // caller.
            setNegativeButton(R.string.cancel, null)
        }
        .create()
}
/**
 * Message-only variant whose OK button runs `clickListener`; the `dialog` and `which` values are
 * dropped and the callback receives only `Unit`.
 */
fun Context.createInfoDialog(
    messageText: Spanned?,
    clickListener: (Unit) -> Unit
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            setMessage(messageText)
            setPositiveButton(R.string.ok) { dialog, which ->
                clickListener.invoke(Unit)
            }
        }
        .create()
}

/**
 * String-message overload: the message goes through `toHtmlForm()` before display, and the
 * callbacks take `dialog` and `which` as plain parameters rather than as a receiver.
 */
fun Context.createStandardDialogWithBoldTitle(
    titleText: String,
    messageText: String,
    positiveButtonText: Int,
    negativeButtonText: Int,
    positiveActionInterface: (DialogInterface, Int) -> Unit,
    negativeActionInterface: ((DialogInterface, Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            val boldTitle = SpannableString(titleText)
            // Inside `apply`, `this` is the `Builder`, so the labelled
            // `this@createStandardDialogWithBoldTitle` is needed to reach the `Context` for colour
            // lookup. Both spans cover 0 to `length` with flags 0, so the whole title is black and
            // bold.
            boldTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@createStandardDialogWithBoldTitle, R.color.colorBlack)), 0, boldTitle.length, 0)
            boldTitle.setSpan(StyleSpan(Typeface.BOLD), 0, boldTitle.length, 0)
            setTitle(boldTitle)
            // An empty message skips `setMessage`, so the dialog shows only its title and buttons
            // rather than an empty message area.
            if(messageText.isNotEmpty()) setMessage(messageText.toHtmlForm())
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
            setNegativeButton(negativeButtonText, negativeActionInterface?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        }
        .create()
}

/**
 * Spanned-message overload: the message is used as given, with no HTML step and no empty check.
 */
fun Context.createStandardDialogWithBoldTitle(
    titleText: String,
    messageText: Spanned?,
    positiveButtonText: Int,
    negativeButtonText: Int,
    positiveActionInterface: DialogInterface.(Int) -> Unit,
    negativeActionInterface: (DialogInterface.(Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            val boldTitle = SpannableString(titleText)
            boldTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@createStandardDialogWithBoldTitle, R.color.colorBlack)), 0, boldTitle.length, 0)
            boldTitle.setSpan(StyleSpan(Typeface.BOLD), 0, boldTitle.length, 0)
            setTitle(boldTitle)
            setMessage(messageText)
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
            setNegativeButton(negativeButtonText, negativeActionInterface?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        }
        .create()
}

/**
 * Only a positive button is added, and with cancel disabled that button is the single way to close
 * the dialog.
 */
fun Context.createStandardNoncancellableDialogWithBoldTitle(
    titleText: String,
    messageText: String,
    positiveButtonText: String,
    positiveActionInterface: DialogInterface.(Int) -> Unit
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            val boldTitle = SpannableString(titleText)
            boldTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@createStandardNoncancellableDialogWithBoldTitle, R.color.colorBlack)), 0, boldTitle.length, 0)
            boldTitle.setSpan(StyleSpan(Typeface.BOLD), 0, boldTitle.length, 0)
            setTitle(boldTitle)
            setMessage(messageText)
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
        }
        .create()
}

/**
 * Same as the non-cancellable builder above but with an optional negative button; every button
 * label here is a `String`, not a resource id.
 */
fun Context.createStandardNoncancellableDialogWithBoldTitleNegativeButton(
    titleText: String,
    messageText: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveActionInterface: DialogInterface.(Int) -> Unit,
    negativeActionInterface: (DialogInterface.(Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            val boldTitle = SpannableString(titleText)
            boldTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@createStandardNoncancellableDialogWithBoldTitleNegativeButton, R.color.colorBlack)), 0, boldTitle.length, 0)
            boldTitle.setSpan(StyleSpan(Typeface.BOLD), 0, boldTitle.length, 0)
            setTitle(boldTitle)
            setMessage(messageText)
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
            setNegativeButton(negativeButtonText, negativeActionInterface?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        }
        .create()
}

/**
 * The lint suppression covers inflating with a null parent, which this code does because
 * `AlertDialog` supplies the parent when `setView` attaches the layout.
 */
@SuppressLint("InflateParams")
fun Context.createGeneralDialog(
    titleText: Spanned?,
    messageText: Spanned?,
    positiveButtonText: Int,
    negativeButtonText: Int,
    positiveActionInterface: DialogInterface.(Int) -> Unit,
    negativeActionInterface: (DialogInterface.(Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this)
        .apply {
            val customView = LayoutInflater.from(this@createGeneralDialog)
                .inflate(R.layout.general_alert, null)
            // Title and message are written into the layout's own text views; a null `Spanned`
            // leaves that view empty.
            customView.findViewById<TextView>(R.id.titleTextView).text = titleText
            customView.findViewById<TextView>(R.id.descriptionTextView).text = messageText
            setView(customView)
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
            setNegativeButton(negativeButtonText, negativeActionInterface?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        }
        .create()
}

/**
 * Buttons only: no title or message is set, so the dialog shows just the two buttons.
 */
fun Context.createStandardDialog(
    positiveButtonText: Int,
    negativeButtonText: Int,
    positiveActionInterface: DialogInterface.(Int) -> Unit,
    negativeActionInterface: (DialogInterface.(Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this)
        .apply {
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
            setNegativeButton(negativeButtonText, negativeActionInterface?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        }
        .create()
}

/**
 * Takes the message as a `String`, where the first `createStandardDialog` takes a resource id.
 */
fun Context.createStandardDialogWithMessage(
    titleText: String,
    positiveButtonText: Int,
    negativeButtonText: Int,
    positiveActionInterface: DialogInterface.(Int) -> Unit,
    negativeActionInterface: (DialogInterface.(Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this)
        .apply {
            setMessage(titleText)
            setPositiveButton(positiveButtonText) { dialog, which ->
                positiveActionInterface.invoke(dialog, which)
            }
            setCancelable(false)
            setNegativeButton(negativeButtonText, negativeActionInterface?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        }
        .create()
}

/**
 * Can be dismissed by back press or an outside touch, so `positiveTap` may never run.
 */
fun Context.createStandardDialogWithoutNegativeButtonWithBoldTitle(
    title: String?,
    message: String?,
    positive: Int,
    positiveTap: (DialogInterface, Int) -> Unit
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            // A null title becomes an empty string, so both spans cover the range 0 to 0 and the
            // title stays blank.
            val boldTitle = SpannableString(title ?: "")
            boldTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@createStandardDialogWithoutNegativeButtonWithBoldTitle, R.color.colorBlack)), 0, boldTitle.length, 0)
            boldTitle.setSpan(StyleSpan(Typeface.BOLD), 0, boldTitle.length, 0)
            setTitle(boldTitle)
            // `isNullOrEmpty` smart-casts `message` to non-null, which allows the direct
            // `toHtmlForm()` call.
            if(!message.isNullOrEmpty()) setMessage(message.toHtmlForm())
            setPositiveButton(positive) { dialog, which ->
                positiveTap.invoke(dialog, which)
            }
            // Unlike the other bold-title builders, this one can be dismissed by back press or an
            // outside touch without calling positiveTap.
            setCancelable(true)
        }
        .create()
}

/**
 * Cancelable like the previous builder, plus a negative button; a null `negativeTap` gives a
 * button that only closes the dialog.
 */
fun Context.createStandardDialogWithNegativeButtonWithBoldTitle(
    title: String?,
    message: String?,
    positive: Int,
    negative: Int,
    positiveTap: (DialogInterface, Int) -> Unit,
    negativeTap: ((DialogInterface, Int) -> Unit)?
): AlertDialog {
    return AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        .apply {
            val boldTitle = SpannableString(title ?: "")
            boldTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@createStandardDialogWithNegativeButtonWithBoldTitle, R.color.colorBlack)), 0, boldTitle.length, 0)
            boldTitle.setSpan(StyleSpan(Typeface.BOLD), 0, boldTitle.length, 0)
            setTitle(boldTitle)
            if(!message.isNullOrEmpty()) setMessage(message.toHtmlForm())
            setPositiveButton(positive) { dialog, which ->
                positiveTap.invoke(dialog, which)
            }
            setNegativeButton(negative, negativeTap?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
            setCancelable(true)
        }
        .create()
}

@SuppressLint("InflateParams")
fun Context.createCustomDialogWithImageAndBoldTitle(
    titleText: String?,
    messageText: String?,
    backgroundIcon: String?,
    positiveButtonText: String,
    clickListener: (Unit) -> Unit
): AlertDialog {
    // `create()` runs before `apply`, so the block configures the `AlertDialog` itself: `setView`,
    // `setCancelable` and `dismiss` are dialog methods, and no builder buttons are added.
    return AlertDialog.Builder(this)
        .create()
        .apply {
            val customView = LayoutInflater.from(this@createCustomDialogWithImageAndBoldTitle)
                .inflate(R.layout.dialog_custom_with_image, null)

            // Empty texts fall back to the default promotion texts
            customView.findViewById<TextView>(R.id.dialog_custom_with_image_titleTextView).text =
                if (titleText?.length == 0) getString(R.string.promotion_title) else titleText

            // The fallback applies only to an empty string. A null `messageText` gives `null ==
            // 0`, which is false, so null is set and the view stays blank; `""` becomes
            // `R.string.promotion_subtitle`. The title follows the same rule.
            customView.findViewById<TextView>(R.id.dialog_custom_with_image_subTitleTextView).text =
                if (messageText?.length == 0) getString(R.string.promotion_subtitle) else messageText

            // The close image only dismisses the dialog and never calls `clickListener`.
            customView.findViewById<View>(R.id.dialog_custom_with_image_closeImageView).safeClickListener {
                dismiss()
            }

            // An empty label, or one equal to the `R.string.null_value` text, is replaced by
            // `R.string.gd_more_details`; for example, `"Buy"` stays `"Buy"`.
            customView.findViewById<AppCompatButton>(R.id.dialog_custom_with_image_detailButton).apply {
                this.text =
                    if (positiveButtonText.isEmpty() || positiveButtonText == getString(R.string.null_value)) getString(
                        R.string.gd_more_details
                    ) else positiveButtonText
            }

            // `clickListener` runs before `dismiss()`, so the callback executes while the dialog
            // is still showing.
            customView.findViewById<View>(R.id.dialog_custom_with_image_detailButton).safeClickListener {
                clickListener(Unit)
                dismiss()
            }

            setView(customView)
            // Back press or an outside touch closes the dialog without calling `clickListener`.
            setCancelable(true)
        }
}
