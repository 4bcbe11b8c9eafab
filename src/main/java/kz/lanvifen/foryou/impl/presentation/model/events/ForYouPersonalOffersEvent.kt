/*
 * Parcelable marker object posted as a navigation result signalling personal offers.
 */
package kz.lanvifen.foryou.impl.presentation.model.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object ForYouPersonalOffersEvent : Parcelable
