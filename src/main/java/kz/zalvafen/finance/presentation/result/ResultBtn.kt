/*
 * One button on the result page: its label and its destination. By default it has an empty label
 * and leads to the main page.
 */
package kz.zalvafen.finance.presentation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation

@Parcelize
data class ResultBtn(
    val text: String = String.empty,
    val destination: ResultNavigation = ResultNavigation.ToMainPage
) : Parcelable
