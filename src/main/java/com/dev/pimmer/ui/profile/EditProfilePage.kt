/*
 * Edits the shop profile in an inflated layout bound through EditProfileBinding, backed by an
 * activity-scoped ProfileViewModel. The view model's user fills the fields. Save and delete report
 * through one status line. The pending flag keeps only outcomes this form asked for. Logout runs
 * in the activity's scope and then shows the sign-in dialog.
 */
package com.dev.pimmer.ui.profile

import app.base.ViewModelFactory
import android.app.AlertDialog
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.EditProfileBinding
import app.shared.core.ui.dialogs.signin.SignInDialog
import app.viewmodel.profile.ProfileViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.UserRequest
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * The shop profile's form: name, e-mail, age, birthday and the news subscription are edited and
 * saved; the phone is the account's and shows as it is. Log out forgets the shop's session on this
 * device and offers the sign-in choices; delete removes the shop account after a confirmation.
 */
class EditProfilePage(private val activity: FragmentActivity, container: LinearLayout) {

    private val profile = ViewModelProvider(activity, ViewModelFactory())[ProfileViewModel::class.java]
    /**
     * The layout is inflated with the account theme and not attached to the container here. It is
     * added once, in init.
     */
    private val view = LayoutInflater.from(ContextThemeWrapper(activity, R.style.PimAccountTheme)).inflate(R.layout.edit_profile, container, false)
    private val binding = EditProfileBinding.bind(view)
    private val status = view.findViewById<TextView>(R.id.pim_edit_profile_status)

    /** Whether this form sent a save or a delete (the view model keeps the last outcome). */
    private var pending = false

    init {
        container.addView(view)
        binding.nameInput.title = activity.getString(R.string.pim_account_name)
        binding.emailInput.title = activity.getString(R.string.pim_account_email)
        binding.phoneInput.title = activity.getString(R.string.pim_account_phone)
        // Disabling the input keeps the phone read-only. save never sends it.
        binding.phoneInput.binding.input.isEnabled = false
        binding.ageInput.title = activity.getString(R.string.pim_account_age)
        // The age field opens a numeric keyboard.
        binding.ageInput.binding.input.inputType = InputType.TYPE_CLASS_NUMBER
        binding.birthdayInput.title = activity.getString(R.string.pim_account_birthday)

        // A result without data only moves the progress bar and leaves the fields as they were.
        profile.user.observe(activity) { result ->
            binding.progressBar.visibility = if (result.status == Status.LOADING) View.VISIBLE else View.GONE
            val user = result.data ?: return@observe
            binding.nameInput.text = user.name
            binding.emailInput.text = user.email
            binding.phoneInput.text = user.phone
            // An age of 0 or below shows an empty field.
            binding.ageInput.text = user.age.takeIf { it > 0 }?.toString().orEmpty()
            binding.birthdayInput.text = user.birthday
            binding.subscriptionSwitch.isChecked = user.subscription
            binding.editProfileLanguageText.text = user.language
        }
        // Save and delete share show and the pending flag, so whichever was asked last is
        // reported.
        profile.saved.observe(activity) { result -> show(result.status, R.string.pim_account_saved) }
        profile.deleted.observe(activity) { result -> show(result.status, R.string.pim_account_deleted) }

        view.findViewById<View>(R.id.pim_edit_profile_save).setOnClickListener { save() }
        binding.logoutText.setOnClickListener {
            // The dialog appears only after logout returns. Both are tied to the activity's
            // lifecycle.
            activity.lifecycleScope.launch {
                profile.logout()
                SignInDialog().show(activity.supportFragmentManager, SignInDialog.TAG)
            }
        }
        binding.deleteText.setOnClickListener {
            AlertDialog.Builder(activity)
                .setMessage(R.string.pim_account_delete_question)
                .setPositiveButton(R.string.pim_account_delete) { _, _ ->
                    pending = true
                    // Nothing is deleted unless the confirmation's positive button is pressed.
                    profile.delete()
                }
                .setNegativeButton(R.string.pim_account_cancel, null)
                .show()
        }
        profile.load()
    }

    private fun save() {
        // The flag is set before the request so that its LOADING state is shown.
        pending = true
        profile.save(
            UserRequest(
                name = binding.nameInput.text.trim(),
                email = binding.emailInput.text.trim(),
                birthday = binding.birthdayInput.text.trim(),
                age = binding.ageInput.text.trim().toIntOrNull(),
                subscription = binding.subscriptionSwitch.isChecked,
            )
        )
    }

    /** The outcome of a save or a delete under the form: [done] once through, the error line if not. */
    private fun show(state: Status, done: Int) {
        // Outcomes replayed when this form starts observing are dropped here, because nothing is
        // pending yet.
        if (!pending) return
        // A save stays pending through LOADING so that its final state still gets shown.
        if (state != Status.LOADING) pending = false
        binding.progressBar.visibility = if (state == Status.LOADING) View.VISIBLE else View.GONE
        status.visibility = if (state == Status.LOADING) View.GONE else View.VISIBLE
        // For example, LOADING shows the progress bar and hides the line. SUCCESS shows the done
        // text. ERROR shows the error line.
        status.setText(if (state == Status.SUCCESS) done else R.string.pim_common_error)
    }
}
