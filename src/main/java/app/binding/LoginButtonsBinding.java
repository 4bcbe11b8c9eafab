/*
 * Binds an already-inflated login-buttons view: bind checks seven children by ID in alphabetical
 * order of ID name, then builds a binding exposing the root, a progress container, two sign-in
 * buttons and the agreement text. Any absent child stops it with a NullPointerException naming the
 * first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.R;
import com.google.android.material.button.MaterialButton;

public final class LoginButtonsBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Declared as RelativeLayout rather than ProgressBar, so the view under pim_progressBar in
     * this layout must be a RelativeLayout or a subclass for bind to succeed.
     */
    public final RelativeLayout progressBar;
    public final MaterialButton signInButton;
    public final MaterialButton signInAppleButton;
    public final TextView acceptAgreement;

    /**
     * Creates nothing, so two calls on the same view return bindings over the same views.
     */
    public static LoginButtonsBinding bind(View view) {
        int id = R.id.pim_divider36;
        View divider36 = view.findViewById(id);
        if (divider36 != null) {
            id = R.id.pim_imageView13;
            ImageView imageView13 = view.findViewById(id);
            if (imageView13 != null) {
                id = R.id.pim_loginButtons;
                LinearLayout loginButtons = view.findViewById(id);
                if (loginButtons != null) {
                    id = R.id.pim_progressBar;
                    RelativeLayout progressBar = view.findViewById(id);
                    if (progressBar != null) {
                        id = R.id.pim_sign_in_button;
                        MaterialButton signInButton = view.findViewById(id);
                        if (signInButton != null) {
                            id = R.id.pim_sign_in_button_apple;
                            MaterialButton signInAppleButton = view.findViewById(id);
                            if (signInAppleButton != null) {
                                id = R.id.pim_textView_accept_agreement;
                                TextView acceptAgreement = view.findViewById(id);
                                if (acceptAgreement != null) {
                                    // The root cast waits until all seven lookups pass, so a
                                    // missing child is reported before a root that is not a
                                    // ConstraintLayout.
                                    return new LoginButtonsBinding((ConstraintLayout) view, divider36, imageView13, loginButtons, progressBar, signInButton, signInAppleButton, acceptAgreement);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; for example, if pim_sign_in_button_apple is absent, id
        // still holds it and the message ends with its package:id/name form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LoginButtonsBinding(ConstraintLayout root, View divider36, ImageView imageView13, LinearLayout loginButtons, RelativeLayout progressBar, MaterialButton signInButton, MaterialButton signInAppleButton, TextView acceptAgreement) {
        this.root = root;
        this.progressBar = progressBar;
        this.signInButton = signInButton;
        this.signInAppleButton = signInAppleButton;
        this.acceptAgreement = acceptAgreement;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
