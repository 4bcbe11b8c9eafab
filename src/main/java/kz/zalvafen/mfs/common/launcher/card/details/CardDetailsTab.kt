package kz.zalvafen.mfs.common.launcher.card.details

/** The tabs of the card details page. */
enum class CardDetailsTab { DETAILS, HISTORY }
