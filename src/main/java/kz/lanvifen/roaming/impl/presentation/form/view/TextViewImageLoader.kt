package kz.lanvifen.roaming.impl.presentation.form.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads the picture at an address and puts it at the start of a TextView's text. A blank address
 * (or "null", as callers pass a missing one through toString) leaves the text without a picture.
 */
class TextViewImageLoader {

    fun loadImageInside(url: String, view: TextView, context: Context) {
        if (url.isBlank() || url == "null") {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            return
        }
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(
                onSuccess = { drawable: Drawable ->
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
            )
            .build()
        context.imageLoader.enqueue(request)
    }
}
