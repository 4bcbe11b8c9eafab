package app.shared.core.ui.dialogs.signin

/** What the sign-in's code exchange (AuthCodeExchange) works through: the dialog's view model. */
class AuthSource(val viewModel: SignInDialogViewModel)
