/*
 * Wraps onAction in a no-argument callback that sends the pull-to-refresh action.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

private fun PullToRefreshAction(onAction: (ForYouAction) -> Unit): () -> Unit {
    return {
        onAction(ForYouAction.OnPullToRefresh)
    }
}
