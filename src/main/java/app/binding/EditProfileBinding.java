package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.views.PimEditTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Typed references into an already inflated edit-profile view. Nothing is inflated here, and every
 * looked-up ID must be present for bind to succeed.
 */
public final class EditProfileBinding implements ViewBinding {
        public final ConstraintLayout root;
        public final ConstraintLayout editProfileLanguageLayout;
        public final ConstraintLayout rootLayout;
        public final ProgressBar progressBar;
        public final NestedScrollView scrollView;
        /**
         * Comes from pim_switch_subscription.
         */
        public final SwitchMaterial subscriptionSwitch;
        /**
         * The five input fields all share the PimEditTextView type. Which one becomes age,
         * birthday, email, name or phone depends only on argument position, in that order in both
         * bind and the constructor.
         */
        public final PimEditTextView ageInput;
        public final PimEditTextView birthdayInput;
        public final PimEditTextView emailInput;
        public final PimEditTextView nameInput;
        public final PimEditTextView phoneInput;
        public final TextView deleteText;
        public final TextView editProfileLanguageText;
        public final TextView logoutText;

        /**
         * view must be the root of the layout, and that root must be a ConstraintLayout. Lookups
         * stop at the first missing ID, and later IDs are not checked.
         */
        public static EditProfileBinding bind(View view) {
                // id always holds the ID being looked up, so the exception names the first missing
                // view. A view of the wrong type under an ID throws ClassCastException on
                // assignment instead.
                int id = R.id.pim_constraintLayout_edit_profile_language;
                ConstraintLayout constraintLayout = view.findViewById(id);
                if (constraintLayout != null) {
                        // The root cast runs only after the first lookup succeeds. If
                        // pim_constraintLayout_edit_profile_language is missing, the
                        // NullPointerException comes first, even when view is not a
                        // ConstraintLayout.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                        id = R.id.pim_imageView11;
                        ImageView imageView = view.findViewById(id);
                        if (imageView != null) {
                                id = R.id.pim_progressBar;
                                ProgressBar progressBar = view.findViewById(id);
                                if (progressBar != null) {
                                        id = R.id.pim_scrollView;
                                        NestedScrollView nestedScrollView = view.findViewById(id);
                                        if (nestedScrollView != null) {
                                                id = R.id.pim_switch_subscription;
                                                SwitchMaterial switchMaterial = view.findViewById(id);
                                                if (switchMaterial != null) {
                                                        id = R.id.pim_textInputLayout_age;
                                                        PimEditTextView pimEditTextView = view.findViewById(id);
                                                        if (pimEditTextView != null) {
                                                                id = R.id.pim_textInputLayout_birthday;
                                                                PimEditTextView pimEditTextView2 = view.findViewById(id);
                                                                if (pimEditTextView2 != null) {
                                                                        id = R.id.pim_textInputLayout_email;
                                                                        PimEditTextView pimEditTextView3 = view.findViewById(id);
                                                                        if (pimEditTextView3 != null) {
                                                                                id = R.id.pim_textInputLayout_name;
                                                                                PimEditTextView pimEditTextView4 = view.findViewById(id);
                                                                                if (pimEditTextView4 != null) {
                                                                                        id = R.id.pim_textInputLayout_phone;
                                                                                        PimEditTextView pimEditTextView5 = view.findViewById(id);
                                                                                        if (pimEditTextView5 != null) {
                                                                                                id = R.id.pim_textView16;
                                                                                                TextView textView = view.findViewById(id);
                                                                                                if (textView != null) {
                                                                                                        id = R.id.pim_textView33;
                                                                                                        TextView textView2 = view.findViewById(id);
                                                                                                        if (textView2 != null) {
                                                                                                                id = R.id.pim_textView_delete;
                                                                                                                TextView textView3 = view.findViewById(id);
                                                                                                                if (textView3 != null) {
                                                                                                                        id = R.id.pim_textView_edit_profile_language;
                                                                                                                        TextView textView4 = view.findViewById(id);
                                                                                                                        if (textView4 != null) {
                                                                                                                                id = R.id.pim_textView_logout;
                                                                                                                                TextView textView5 = view.findViewById(id);
                                                                                                                                if (textView5 != null) {
                                                                                                                                        id = R.id.pim_topDivider;
                                                                                                                                        View findViewById = view.findViewById(id);
                                                                                                                                        if (findViewById != null) {
                                                                                                                                                id = R.id.pim_user_data;
                                                                                                                                                LinearLayout linearLayout = view.findViewById(id);
                                                                                                                                                if (linearLayout != null) {
                                                                                                                                                        id = R.id.pim_user_lang;
                                                                                                                                                        LinearLayout linearLayout2 = view.findViewById(id);
                                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                                                id = R.id.pim_user_options;
                                                                                                                                                                LinearLayout linearLayout3 = view.findViewById(id);
                                                                                                                                                                if (linearLayout3 != null) {
                                                                                                                                                                        // constraintLayout2 is passed twice, so root and
                                                                                                                                                                        // rootLayout always refer to the same view. The
                                                                                                                                                                        // remaining arguments are matched purely by
                                                                                                                                                                        // position.
                                                                                                                                                                        return new EditProfileBinding(constraintLayout2, constraintLayout, constraintLayout2, imageView, progressBar, nestedScrollView, switchMaterial, pimEditTextView, pimEditTextView2, pimEditTextView3, pimEditTextView4, pimEditTextView5, textView, textView2, textView3, textView4, textView5, findViewById, linearLayout, linearLayout2, linearLayout3);
                                                                                                                                                                }
                                                                                                                                                        }
                                                                                                                                                }
                                                                                                                                        }
                                                                                                                                }
                                                                                                                        }
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
                // Reached only after some lookup returned null. The message carries the resource
                // name of that ID.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        @Override
        public View getRoot() {
                // The same object as rootLayout.
                return this.root;
        }

        /**
         * The first and third parameters both receive the root. deleteText,
         * editProfileLanguageText and logoutText come from the third, fourth and fifth TextView
         * parameters, matching pim_textView_delete, pim_textView_edit_profile_language and
         * pim_textView_logout in bind.
         */
        public EditProfileBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ProgressBar progressBar, NestedScrollView nestedScrollView, SwitchMaterial switchMaterial, PimEditTextView pimEditTextView, PimEditTextView pimEditTextView2, PimEditTextView pimEditTextView3, PimEditTextView pimEditTextView4, PimEditTextView pimEditTextView5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
                this.root = constraintLayout;
                this.editProfileLanguageLayout = constraintLayout2;
                this.rootLayout = constraintLayout3;
                this.progressBar = progressBar;
                this.scrollView = nestedScrollView;
                this.subscriptionSwitch = switchMaterial;
                this.ageInput = pimEditTextView;
                this.birthdayInput = pimEditTextView2;
                this.emailInput = pimEditTextView3;
                this.nameInput = pimEditTextView4;
                this.phoneInput = pimEditTextView5;
                this.deleteText = textView3;
                this.editProfileLanguageText = textView4;
                this.logoutText = textView5;
        }
}
