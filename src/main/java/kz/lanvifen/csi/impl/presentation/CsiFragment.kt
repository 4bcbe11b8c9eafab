/*
 * Builds the survey screen from the launcher argument and passes the user's picks and send taps to
 * CsiViewModel. It then reflects the view model's LiveData. The checked radio button follows
 * score. The send button is enabled only while a score exists and no send is running. A sent event
 * navigates up, and an error event shows a toast while the screen stays open to retry.
 */
package kz.lanvifen.csi.impl.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The satisfaction survey (start of csi_nav_graph, argument "launcher", a CsiLauncher): the
 * launcher's title and subtitle, the scores 1..maxScore under its scoreTitle, and its send button;
 * after sending it goes back to the screen that opened it.
 */
class CsiFragment : Fragment(R.layout.fragment_csi) {

    /**
     * Read lazily from the arguments; opening the fragment without a "launcher" argument throws a
     * NullPointerException on first use.
     */
    @Suppress("DEPRECATION")
    private val launcher by lazy { requireArguments().getParcelable<CsiLauncher>("launcher")!! }

    /**
     * The launcher is the Koin parameter that csiModule's viewModel definition destructures.
     */
    private val viewModel: CsiViewModel by viewModel { parametersOf(launcher) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.csiTitle).text = launcher.title
        view.findViewById<TextView>(R.id.csiSubtitle).text = launcher.subtitle
        view.findViewById<TextView>(R.id.csiScoreTitle).text = launcher.scoreTitle
        val send = view.findViewById<Button>(R.id.csiSendButton).apply {
            text = launcher.buttonText
            setOnClickListener { viewModel.onSendClicked() }
        }
        val scores = view.findViewById<RadioGroup>(R.id.csiScores)
        (1..launcher.maxScore).forEach { score ->
            scores.addView(RadioButton(requireContext()).apply {
                // RadioGroup's single selection works through child ids, so each generated button
                // needs one.
                id = View.generateViewId()
                text = score.toString()
                // The score is stored as the tag so the score observer can find its button with
                // findViewWithTag.
                tag = score
                setOnClickListener { viewModel.onScorePicked(score) }
            })
        }
        // After the view is recreated, this re-checks the button for the score the view model
        // kept.
        viewModel.score.observe(viewLifecycleOwner) { score ->
            score?.let { scores.findViewWithTag<RadioButton>(it)?.isChecked = true }
            send.isEnabled = score != null && viewModel.sending.value != true
        }
        // Both observers compute the same condition, because score and sending can each change
        // alone.
        viewModel.sending.observe(viewLifecycleOwner) { send.isEnabled = !it && viewModel.score.value != null }
        viewModel.sent.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.csi_send_error, Toast.LENGTH_LONG).show()
        }
    }
}
