package app.viewmodel.addressedit

/** What the form's save (SaveAddressBlock) works through: the form's view model. */
class EditAddressHolder(val viewModel: EditAddressViewModel)

/** The form is done: back to the address list. */
object NavigateBack
