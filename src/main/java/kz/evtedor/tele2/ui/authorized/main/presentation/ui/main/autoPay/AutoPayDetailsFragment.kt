/*
 * Shows the details of one auto-payment passed in the fragment arguments under the "AUTO_PAY" key.
 * setArguments stores the object in autoPay, and onViewCreated then wires the buttons and fills
 * the views from that stored object. The payment's type string decides which rows stay visible:
 * the threshold row for "BY_THRESHOLD", or the period and next-date rows for "BY_PERIOD". Deletion
 * is passed to the shared view model by id, and the back icon pops the navigation stack.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAutopayDetailsBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay.UIAutoPay
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener

class AutoPayDetailsFragment :
    BaseFragment<FragmentAutopayDetailsBinding>(FragmentAutopayDetailsBinding::inflate) {

    private val viewModel by viewModel<AutoPayViewModel>()

    private var autoPay: UIAutoPay? = null

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // The object is stored here, when the arguments are attached, so it is already set by the
        // time setData reads it in onViewCreated.
        this.autoPay = args?.getSerializable("AUTO_PAY") as UIAutoPay
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setData()
    }

    private fun initView() {
        with(viewBinding) {
            deleteBtn.safeClickListener {
                // Nothing happens on tap when the object or its id is null.
                autoPay?.id?.let { id ->
                    viewModel.deleteAutoPay(id)
                }
            }
            headerView.leftIcon?.safeClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setData() {
        with(viewBinding) {
            // Any other type, including null, hides no rows and leaves the type, threshold, period
            // and date texts unchanged.
            when (autoPay?.type) {
                "BY_THRESHOLD" -> {
                    typeTv.text = getString(R.string.autocomplete_by_threshold_title)
                    periodDataLl.visibility = View.GONE
                    dateDataLl.visibility = View.GONE
                    thresholdTv.text = autoPay?.threshold.toString()
                }
                "BY_PERIOD" -> {
                    typeTv.text = getString(R.string.autocomplete_by_period_title)
                    thresholdDataLl.visibility = View.GONE
                    // nextPayDate holds epoch milliseconds as a string
                    val netDate = autoPay?.nextPayDate?.let { Date(it.toLong()) }
                    // The formatter uses the device's default locale and time zone, so the same
                    // milliseconds can show a different day on different devices.
                    val sdf = SimpleDateFormat(DATE_FORMAT)
                    dateTv.text = netDate?.let { sdf.format(it) }
                    periodTv.text = autoPay?.interval.toString()
                }
                else -> {}
            }
            // Only a null title gets the fallback text, so an empty title shows as a blank name.
            if (autoPay?.title == null) {
                nameTv.text = getString(R.string.autopay_without_name)
            } else {
                nameTv.text = autoPay?.title
            }
            // This is an exact string comparison, so the same number written in another format is
            // labelled as another number.
            if (autoPay?.memberMsisdn == viewModel.getPhoneNumber()) {
                numberTypeTv.text = getString(R.string.autopay_current_number)
            } else {
                numberTypeTv.text = getString(R.string.autopay_other_number)
            }
            numberTv.text = autoPay?.memberMsisdn
            sumTv.text = autoPay?.amount.toString()
            cardTv.text = autoPay?.card?.cardMask
        }
    }

    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
    }
}
