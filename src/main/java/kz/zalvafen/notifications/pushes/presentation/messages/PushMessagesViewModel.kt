package kz.zalvafen.notifications.pushes.presentation.messages

/**
 * Page size for message paging: each load asks for this many items.
 */
private const val PAGING_ITEM_SIZE = 10
