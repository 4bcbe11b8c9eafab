package kz.lanvifen.faq.impl.domain.model

/** A FAQ topic; [slug] opens its questions. */
data class Category(
    val id: Int,
    val title: String,
    val slug: String,
)

/** A way to reach the support service, shown under the topics. */
data class Contact(
    val title: String,
    val contact: String,
    val description: String,
)

class Categories(
    val categories: List<Category>,
    val contacts: List<Contact>,
)

/** A rating the user may give when an answer did not help. */
data class Feedback(
    val id: Int,
    val title: String,
)

/** The questions of one category and the ratings offered for its answers. */
class Questions(
    val title: String,
    val questions: List<Question>,
    val feedback: List<Feedback>,
)
