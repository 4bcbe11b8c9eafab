package kz.zalvafen.finance.presentation.binding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import kz.zalvafen.core.ui.fragment.BaseBindingBottomSheetDialog

/** A finance bottom sheet whose view is the [inflateMethod] binding of [layId]. */
abstract class BaseMfsBottomSheetDialog<T : ViewBinding>(
    inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> T,
    @LayoutRes layId: Int,
) : BaseBindingBottomSheetDialog<T>(inflateMethod, layId)
