/*
 * Parcelable holder for one RefillUi, generated by @Parcelize, so it can be put into a Bundle or
 * Intent.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.balance

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kz.zalvafen.finance.presentation.model.refill.RefillUi

@Parcelize
data class RefillByBalanceEditLauncher(val refill: RefillUi) : Parcelable
