/*
 * Shows the registration terms screen, where a checkbox must be ticked to enable the continue
 * button, and turns a slash-marked part of its label into a link to the public contract page.
 * Continue starts registration in the view model. The fragment then reacts to its events by
 * navigating to another fragment or by launching an activity for a result. An OK result makes the
 * view model register the client, passing whether the device checkbox is ticked.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.databinding.FragmentRegisterNumberConditionBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.setStateEnable
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterNumberConditionFragment :
    BaseFragment<FragmentRegisterNumberConditionBinding>(FragmentRegisterNumberConditionBinding::inflate) {

    private val viewModel: BaseRegistrationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are bound to the fragment lifecycle, not the view lifecycle, so they are
        // added once per fragment instance and outlive view recreation.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeViewModel()
        setUpView()
    }

    private fun setUpView() {
        // Sets the starting enabled state; after that, the checked-change listener keeps the
        // button in step with the checkbox.
        getViewBinding().continueBv.setStateEnable(getViewBinding().checkboxTwo.isChecked)

        // The part of the text between the slashes becomes a link to the public contract
        val text = getString(R.string.register_number_condition_two)
        val replacedText = text.replace("/", String.empty)
        val ss = SpannableString(replacedText)

        val spannable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(R.id.action_from_registerNumberConditionFragment_to_publicContractFragment, bundleOf("ARG_URL" to "https://operator.example/about/public-contracts/"))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The colour is applied only while the fragment is attached; the underline is
                // removed either way.
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.colorAccent)
                }
                ds.isUnderlineText = false
            }
        }

        // The offsets come from the text that still has its slashes. The first slash's index is
        // where the link starts once that slash is removed, and the last slash's index minus one
        // is the exclusive end once both slashes are gone, so the string must hold exactly one
        // pair of slashes. For example, in "Agree /terms/ now" the slashes are at 6 and 12, which
        // gives the span 6..11, covering "terms" in "Agree terms now".
        ss.setSpan(spannable, text.indexOf("/"), text.lastIndexOf("/") - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        getViewBinding().checkboxTwo.text = ss
        // Without a link movement method the ClickableSpan never receives taps; the transparent
        // highlight hides the tap highlight.
        getViewBinding().checkboxTwo.movementMethod = LinkMovementMethod.getInstance()
        getViewBinding().checkboxTwo.highlightColor = Color.TRANSPARENT
    }

    private fun setListeners() {
        with(getViewBinding()) {
            headerView.leftIcon?.setOnClickListener {
                findNavController().popBackStack()
            }

            continueBv.setOnClickListener {
                viewModel.startRegistration()
            }

            checkboxTwo.setOnCheckedChangeListener { _, isChecked ->
                continueBv.setStateEnable(isChecked)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            val (fragmentId, bundle) = it
            findNavController().navigate(fragmentId, bundle)
        })

        // The bundle from the view model becomes the activity's extras, and its result comes back
        // to onActivityResult.
        viewModel.navigateToGetOtpIdActivity.observe(viewLifecycleOwner, { bundle ->
            val intent = Intent(context, GetOtpIdActivity::class.java)
            intent.putExtras(bundle)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, Constants.REQUEST_TOKEN)
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result starts client registration, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.doRegisterClient(getViewBinding().registerDeviceCb.isChecked)
        }
    }

}
