package kz.lanvifen.roaming.impl.presentation.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kz.lanvifen.roaming.databinding.LayoutFastAccessBlockBinding
import kz.lanvifen.roaming.impl.domain.model.RoamingDefaultService

/**
 * The roaming form's quick switches: roaming itself (the first default service) and the internet
 * abroad (the second, when there is one), each with its switch, and how they work.
 */
class RoamingFastAccessBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: LayoutFastAccessBlockBinding

    init {
        orientation = VERTICAL
        binding = LayoutFastAccessBlockBinding.inflate(LayoutInflater.from(context), this)
    }

    /** Shows [services]; a tap on a switch hands its service to [onToggle] (the switch keeps the state the server gave). */
    fun bind(services: List<RoamingDefaultService>, onToggle: (RoamingDefaultService) -> Unit) = with(binding) {
        isVisible = services.isNotEmpty()
        val roaming = services.getOrNull(0)
        val internet = services.getOrNull(1)
        fastAccessRoamingTitle.text = roaming?.title
        fastAccessRoamingDescription.text = roaming?.subtitle
        fastAccessRoamingSwitch.isChecked = roaming?.isEnabled == true
        fastAccessRoamingSwitch.setOnClickListener { roaming?.let { fastAccessRoamingSwitch.isChecked = it.isEnabled; onToggle(it) } }
        listOf(fastAccessInternetTitle, fastAccessRoamingInternetDescription, fastAccessInetSwitch).forEach { it.isVisible = internet != null }
        fastAccessInternetTitle.text = internet?.title
        fastAccessRoamingInternetDescription.text = internet?.subtitle
        fastAccessInetSwitch.isChecked = internet?.isEnabled == true
        fastAccessInetSwitch.setOnClickListener { internet?.let { fastAccessInetSwitch.isChecked = it.isEnabled; onToggle(it) } }
        fastAccessHowItWorks.text = roaming?.howItWorksText
        fastAccessHowItWorks.isVisible = !roaming?.howItWorksText.isNullOrEmpty()
    }
}
