package kz.zalvafen.eshop.presentation.verification

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import kz.zalvafen.eshop.domain.models.order.OrderType

/** The argument every page of the buyer's check carries: the type of the order being checked. */
const val ORDER_TYPE_ARG = "orderType"

internal val Fragment.orderTypeArg: OrderType
    get() = requireNotNull(BundleCompat.getSerializable(requireArguments(), ORDER_TYPE_ARG, OrderType::class.java)) {
        "Required argument \"$ORDER_TYPE_ARG\" is missing"
    }
