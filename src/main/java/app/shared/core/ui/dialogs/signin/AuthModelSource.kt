package app.shared.core.ui.dialogs.signin

/** What the sign-in with an account (AuthModelSignIn) works through: the dialog's view model. */
class AuthModelSource(val viewModel: SignInDialogViewModel)
