package kz.zalvafen.finance.presentation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.domain.model.MfsOperationType
import kz.zalvafen.finance.presentation.model.result.ResultItemUi
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation

/**
 * What the result page shows after an operation: a receipt, a wait notice or a failure.
 */
sealed class ResultLauncher : Parcelable {

    @Parcelize
    data class Success(
        val btn: ResultBtn,
        val btnSecondary: ResultBtn? = null,
        val title: String,
        val subtitle: String? = null,
        val resultItems: List<ResultItemUi> = emptyList(),
        val operationType: MfsOperationType? = null,
        val existInFavorites: Boolean = false,
        val operationId: Int? = null,
        val serviceCode: String = "",
        val banner: Banner? = null
    ) : ResultLauncher()

    /**
     * An offer under the receipt; a tap leads to onClickNavigation.
     */
    @Parcelize
    data class Banner(
        val title: String,
        val subTitle: String,
        val code: String,
        val onClickNavigation: ResultNavigation
    ) : Parcelable

    @Parcelize
    data class Waiting(
        val btn: ResultBtn,
        val title: String,
        val subtitle: String
    ) : ResultLauncher()

    sealed class Failure : ResultLauncher() {
        @Parcelize
        data class Error(
            val btnPrimary: ResultBtn,
            val btnSecondary: ResultBtn? = null,
            val title: String,
            val subtitle: String
        ) : Failure()

        /**
         * The service could not carry out the operation; the page names it by operationType.
         */
        @Parcelize
        data class ServiceError(
            val btnPrimary: ResultBtn,
            val operationType: MfsOperationType? = null
        ) : Failure()
    }
}
