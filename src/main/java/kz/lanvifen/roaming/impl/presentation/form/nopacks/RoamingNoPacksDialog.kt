/*
 * Shows the layout saying the chosen country has no packs; RoamingFormFragment opens it once per
 * country.
 */
package kz.lanvifen.roaming.impl.presentation.form.nopacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kz.lanvifen.roaming.databinding.FragmentRoamingNoPacksBinding

/** Told when the country picked has no roaming packs. */
class RoamingNoPacksDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRoamingNoPacksBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only dismisses the sheet; nothing is sent back to the form.
        FragmentRoamingNoPacksBinding.bind(view).noPacksBtn.setOnClickListener { dismiss() }
    }
}
