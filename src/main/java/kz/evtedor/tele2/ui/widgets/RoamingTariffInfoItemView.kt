package kz.evtedor.tele2.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kz.evtedor.tele2.databinding.ViewRoamingTariffInfoItemBinding

/**
 * One price of the roaming tariff: what it is for (calls, SMS, internet), its cost and the unit
 * after it ("₸/min").
 */
class RoamingTariffInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRoamingTariffInfoItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setName(text: String?) {
        binding.nameTv.text = text
    }

    fun setCost(cost: String?, postText: String?) {
        binding.costTv.text = cost
        binding.postTv.text = postText
    }
}
