/*
 * Builds the navigation actions from the questions screen: toDetails wraps a DetailsLauncher into
 * NavDirections whose arguments hold it under "detailsLauncher", and toForMe returns an
 * argument-free action for R.id.toForMe. The private constructor and private ToDetails mean
 * callers reach these only through the companion functions.
 */
package kz.lanvifen.faq.impl.presentation.feature.questions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.faq.impl.R
import kz.lanvifen.faq.impl.presentation.feature.details.launcher.DetailsLauncher

class QuestionsFragmentDirections private constructor() {
    private data class ToDetails(
        val detailsLauncher: DetailsLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toDetails
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new bundle is built on each read of arguments; the "detailsLauncher" key is
                // the only link to the reader, so renaming it breaks that lookup.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
                    result.putParcelable("detailsLauncher", this.detailsLauncher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
                    result.putSerializable("detailsLauncher", this.detailsLauncher as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(DetailsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toDetails(detailsLauncher: DetailsLauncher): NavDirections =
                ToDetails(detailsLauncher)

        fun toForMe(): NavDirections = ActionOnlyNavDirections(R.id.toForMe)
    }
}
