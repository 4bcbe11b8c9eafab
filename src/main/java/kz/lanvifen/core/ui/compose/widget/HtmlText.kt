package kz.lanvifen.core.ui.compose.widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * Shows HTML text (bold, italics, links...) in the given colour and style. A tapped link goes to
 * onUrlClick when one is given; otherwise the system opens it.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    onUrlClick: ((String) -> Unit)? = null,
) {
    val annotated = remember(text, onUrlClick) {
        val listener = onUrlClick?.let { onClick ->
            LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.let { onClick(it.url) } }
        }
        AnnotatedString.fromHtml(text, linkInteractionListener = listener)
    }
    Text(text = annotated, modifier = modifier, color = color, style = style)
}
