package kz.zalvafen.finance.domain.model.csi

/**
 * A satisfaction survey the gateway asks for after an operation: form [id], a score from 1 to
 * [maxScore], and the texts of its page.
 */
data class CsiFormResult(
    val id: Long,
    val title: String,
    val subtitle: String,
    val maxScore: Int,
    val buttonText: String,
    val placeHolder: String,
)
