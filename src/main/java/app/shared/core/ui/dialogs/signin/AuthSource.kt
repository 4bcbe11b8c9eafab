package app.shared.core.ui.dialogs.signin

/** What the sign-in's code exchange (AuthCodeSwitchMapLambda) works through: the dialog's view model. */
class AuthSource(val viewModel: SignInDialogViewModel)
