package kz.zalvafen.finance.presentation.model.confirm

import android.os.Parcelable

/**
 * The texts of a confirm sheet (ConfirmationData, FavoriteConfirmationData).
 */
interface AbstractConfirmationData : Parcelable
