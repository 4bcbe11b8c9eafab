/*
 * Builds the navigation action from the offer screen to the offer result screen, with the optional
 * result status packed into a Bundle under "offerResultStatus". Instances come only from the
 * companion factory, because the outer constructor and the action class are both private.
 */
package kz.zalvafen.notifications.pushes.presentation.offers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.zalvafen.notifications.pushes.presentation.model.OfferResultStatusDVO
import kz.zalvafen.push.notification.R

class OfferFragmentDirections private constructor() {
  public companion object {
    public fun fromOfferFragmentToOfferResultFragment(offerResultStatus: OfferResultStatusDVO? = null):
        NavDirections =
        FromOfferFragmentToOfferResultFragment(offerResultStatus)
  }

  private data class FromOfferFragmentToOfferResultFragment(
    public val offerResultStatus: OfferResultStatusDVO? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.from_offerFragment_to_offerResultFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the value. A null status is still written under
        // the key as a null Parcelable. If the type were neither Parcelable nor Serializable, the
        // bundle would stay empty.
        if (Parcelable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
          result.putParcelable("offerResultStatus", this.offerResultStatus as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
          result.putSerializable("offerResultStatus", this.offerResultStatus as Serializable?)
        }
        return result
      }
  }
}
