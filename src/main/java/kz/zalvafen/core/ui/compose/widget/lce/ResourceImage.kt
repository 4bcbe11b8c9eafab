/*
 * Describes an image as data, and painter() turns each kind into a Painter during composition. A
 * resource goes through painterResource, a vector through rememberVectorPainter and a URL through
 * Coil's async painter. The when has no else branch, so each new kind must be handled there.
 */
package kz.zalvafen.core.ui.compose.widget.lce

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter

/**
 * Image for the UI: a drawable resource, a vector or a remote URL.
 */
@Immutable
sealed interface ResourceImage {

    data class Res(@DrawableRes val resId: Int) : ResourceImage

    data class Vector(val imageVector: ImageVector) : ResourceImage

    data class Url(val url: String) : ResourceImage
}

@Composable
fun ResourceImage.painter(): Painter = when (this) {
    is ResourceImage.Res -> painterResource(resId)
    is ResourceImage.Vector -> rememberVectorPainter(imageVector)
    is ResourceImage.Url -> rememberAsyncImagePainter(url)
}
