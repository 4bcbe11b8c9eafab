/*
 * Converts failed OkHttp responses into exceptions, creates an app-specific external folder, and
 * lays a view group's children out at an aspect ratio. applyAspect picks one of two layout
 * helpers, which share the same math and differ only in min versus max.
 */
package kz.galritro.verilive.sdk.utils

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kz.galritro.verilive.sdk.domain.ServerResponseException
import kz.galritro.verilive.sdk.ui.entities.ScaleType
import okhttp3.Response

/**
 * Passes a 2xx response through unchanged; otherwise it throws with the code and reason phrase,
 * e.g. "404 : Not Found".
 */
internal fun Response.getOrException(): Response {
    if (isSuccessful) {
        return this
    } else {
        throw ServerResponseException("${code}" + " : $message")
    }
}

internal fun Context.createExternalDir(dirName: String): String {
    // The trailing slash lets FileProvider append file names directly. The !! throws if external
    // storage is unavailable, and a folder that already exists is fine.
    val saveDirectory = getExternalFilesDir(null)!!.absolutePath + "/$dirName/"
    File(saveDirectory).mkdir()
    return saveDirectory
}

internal fun ViewGroup.applyAspect(
    aspectRatio: Float,
    scaleType: ScaleType
) {
    when (scaleType) {
        ScaleType.CenterCrop -> centerCrop(aspectRatio)
        ScaleType.CenterInside -> centerInside(aspectRatio)
    }
}

// Lays out every child in a rect of the given aspect ratio, centered and fitting inside this view.
internal fun ViewGroup.centerInside(
    aspectRatio: Float
) {
    // aspectRatio is height over width. A 1000x1000 view at 1.5 gives min(666.7, 1000)/1000, so a
    // 666x999 size and the rect (167, 0, 833, 1000).
    val scale: Float = min(
        this.height / aspectRatio,
        this.width.toFloat()
    ) / this.width
    val newWidth = (this.width * scale).toInt()
    val newHeight = (newWidth * aspectRatio).toInt()
    val dx = this.width - newWidth
    val dy = this.height - newHeight
    val end: Rect = Rect(dx / 2, dy / 2, this.width + dx / -2, this.height + dy / -2)

    (0 until childCount).forEach { i ->
        getChildAt(i).layout(end.left, end.top, end.right, end.bottom)
    }
}

// Lays out every child in a rect of the given aspect ratio, centered and covering this view.
internal fun ViewGroup.centerCrop(
    aspectRatio: Float
) {
    // With max the rect can exceed the view: a 1000x1000 view at 1.5 gives a 1000x1500 size and
    // the rect (0, -250, 1000, 1250).
    val scale: Float = max(
        this.height / aspectRatio,
        this.width.toFloat()
    ) / this.width
    val newWidth = (this.width * scale).toInt()
    val newHeight = (newWidth * aspectRatio).toInt()
    val dx = this.width - newWidth
    val dy = this.height - newHeight
    val end: Rect = Rect(dx / 2, dy / 2, this.width + dx / -2, this.height + dy / -2)

    (0 until childCount).forEach { i ->
        getChildAt(i).layout(end.left, end.top, end.right, end.bottom)
    }
}
