/*
 * Compose view for a failed For You load: an error result state with a retry button. The button
 * only calls back, and the caller does the reload.
 */
package kz.lanvifen.foryou.impl.presentation.common.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.state.result.ResultState
import kz.zalvafen.core.ui.compose.widget.state.result.ResultStateType

/** A failed load: the error and a button that loads again. */
@Composable
fun ErrorEffectWidget(onRefresh: () -> Unit) {
    // Fills the whole space and centres both children horizontally.
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ResultState(
            type = ResultStateType.Error,
            title = stringResource(R.string.foryou_error_title),
            text = stringResource(R.string.foryou_error_text),
        )
        // onRefresh runs on every tap; repeated taps are not filtered here.
        MainButton(text = stringResource(R.string.foryou_error_retry), onClick = onRefresh)
    }
}
