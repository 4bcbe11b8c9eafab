/*
 * Carries promotion screen data as a Parcelable so it can travel through Android parcels, with
 * each nested type using the same hand-written parcel protocol. Writing and reading are
 * positional: writeToParcel emits fields in a fixed order and the Parcel constructor consumes them
 * in that same order, so the two must change together. The parent writes ticket, option and
 * counter values inline, without class names, and reads them back by calling each nested CREATOR
 * directly. Lists are stored as an int count followed by that many elements.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.model

import android.os.Parcel
import android.os.Parcelable
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType

data class PromotionUi(
    val title: String,
    val subTitle: String,
    val bannerUrl: String,
    val url: String,
    val urlType: UrlType,
    val ticket: TicketUi,
    val options: List<OptionUi>,
    val counters: List<CounterUi>
) : Parcelable {

    data class TicketUi(
        val iconUrl: String,
        val title: String,
        val action: String
    ) : Parcelable {

        /**
         * Reads the three strings in writeToParcel's order; the non-null assertions throw if a
         * null string was stored, which writeToParcel never writes for these non-null properties.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iconUrl)
            parcel.writeString(title)
            parcel.writeString(action)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TicketUi> {
            override fun createFromParcel(parcel: Parcel): TicketUi {
                return TicketUi(parcel)
            }

            override fun newArray(size: Int): Array<TicketUi?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field is nullable, so writeString may store nulls and the constructor reads them back
     * as null without assertions.
     */
    data class OptionUi(
        val text: String?,
        val title: String?,
        val subtitle: String?,
        val button: String?,
        val action: String?,
        val buttonLink: String?,
        val imageUrl: String?,
        val partnerType: String?
    ) : Parcelable {

        /**
         * The order must match writeToParcel exactly; because every field is a string, a swapped
         * line would put values into the wrong properties without any error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(button)
            parcel.writeString(action)
            parcel.writeString(buttonLink)
            parcel.writeString(imageUrl)
            parcel.writeString(partnerType)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OptionUi> {
            override fun createFromParcel(parcel: Parcel): OptionUi {
                return OptionUi(parcel)
            }

            override fun newArray(size: Int): Array<OptionUi?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CounterUi(
        val value: String,
        val description: String
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CounterUi> {
            override fun createFromParcel(parcel: Parcel): CounterUi {
                return CounterUi(parcel)
            }

            override fun newArray(size: Int): Array<CounterUi?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads five strings, then the inline ticket, then the options and counters. UrlType.valueOf
     * throws IllegalArgumentException if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        UrlType.valueOf(parcel.readString()!!),
        TicketUi.CREATOR.createFromParcel(parcel),
        // each list is prefixed by its element count
        parcel.readInt().let { count ->
            ArrayList<OptionUi>(count).apply {
                // The ArrayList capacity is preset to count, and each iteration consumes one
                // option's eight strings from the current parcel position.
                repeat(count) {
                    add(OptionUi.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<CounterUi>(count).apply {
                repeat(count) {
                    add(CounterUi.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * With two options and one counter, the parcel holds int 2, sixteen strings, int 1, then two
     * strings after the ticket.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(bannerUrl)
        parcel.writeString(url)
        // The enum is stored by name rather than ordinal, so reordering UrlType constants does not
        // change decoding, but renaming one does.
        parcel.writeString(urlType.name)
        // The ticket is written without a class marker, so the constructor must read a TicketUi at
        // exactly this point.
        ticket.writeToParcel(parcel, flags)
        parcel.writeInt(options.size)
        options.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(counters.size)
        counters.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild a PromotionUi from a parcel; newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PromotionUi> {
        override fun createFromParcel(parcel: Parcel): PromotionUi {
            return PromotionUi(parcel)
        }

        override fun newArray(size: Int): Array<PromotionUi?> {
            return arrayOfNulls(size)
        }
    }
}
