package kz.zalvafen.core.ui.model

/**
 * Progress: a loader over the screen; PULL: the pull-to-refresh indicator; NONE: no indicator.
 */
enum class LoadingType {
    NONE,
    Progress,
    PULL,
}
