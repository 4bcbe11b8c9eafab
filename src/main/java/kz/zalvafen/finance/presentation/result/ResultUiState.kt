/*
 * Immutable state for a result screen: a type that defaults to Error, texts that default to empty,
 * one required primary button, a list of items, and optional second button, switcher and banner,
 * where null leaves that element out.
 */
package kz.zalvafen.finance.presentation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.widget.state.result.ResultStateType
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation

data class ResultUiState(
    val type: ResultStateType = ResultStateType.Error,
    val title: String = String.empty,
    val subTitle: String = String.empty,
    val firstBtn: ResultBtn = ResultBtn(),
    val resultItems: ImmutableList<ResultItem> = immutableListOf(),
    val secondBtn: ResultBtn? = null,
    val switcher: Switcher? = null,
    val banner: Banner? = null
) {
    data class Switcher(
        val title: String = String.empty,
        val isChecked: Boolean = false
    )

    /**
     * Parcelize generates the Parcelable code, so a Banner can be put in an Android Bundle;
     * onClickNavigation has no default and must always be given.
     */
    @Parcelize
    class Banner(
        val title: String = String.empty,
        val subTitle: String = String.empty,
        val code: String = String.empty,
        val onClickNavigation: ResultNavigation
    ) : Parcelable
}
