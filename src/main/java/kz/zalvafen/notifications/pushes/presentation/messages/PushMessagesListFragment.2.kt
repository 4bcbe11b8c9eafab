package kz.zalvafen.notifications.pushes.presentation.messages


private const val PADDING_VERTICAL_VALUE = 18

private const val PADDING_HORIZONTAL_VALUE = 16

private const val PADDING_VERTICAL_LIST_VALUE = 8

private const val SNACKBAR_TIME_DURATION = 3000

private const val TEXT = "text"
