/*
 * Binds an already-inflated edit-profile view: bind runs nineteen ID lookups in alphabetical order
 * of ID name below the given view, treats that view as the root, and either returns a binding or
 * throws naming the first absent ID. The binding exposes the root twice, as root and rootLayout,
 * plus twelve found views such as the five PimEditTextView inputs, the subscription switch, the
 * scroll view, the progress bar and the language, delete and logout texts. Nothing is inflated
 * here, so the caller creates the view tree and decides how long the binding lives.
 */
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

public final class EditProfileBinding implements ViewBinding {
        /**
         * Returned by getRoot; typed ConstraintLayout, so the view handed to bind must itself be a
         * ConstraintLayout or a subclass.
         */
        public final ConstraintLayout root;
        public final ConstraintLayout editProfileLanguageLayout;
        public final ConstraintLayout rootLayout;
        public final ProgressBar progressBar;
        public final NestedScrollView scrollView;
        public final SwitchMaterial subscriptionSwitch;
        /**
         * The five input fields share the class PimEditTextView; each was checked non-null in
         * bind, so callers can use them without null checks.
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
         * Searches only the subtree under view and creates nothing, so it works on any tree the
         * caller already built; calling it twice on the same view yields two bindings pointing at
         * the same views.
         */
        public static EditProfileBinding bind(View view) {
                // id always holds the ID being looked up, so the exception names the first missing
                // view. A view of the wrong type under an ID throws ClassCastException on
                // assignment instead.
                int id = R.id.pim_constraintLayout_edit_profile_language;
                // First lookup; if it fails, the method throws before the root cast below is ever
                // reached.
                ConstraintLayout editProfileLanguageLayout = view.findViewById(id);
                if (editProfileLanguageLayout != null) {
                        // The cast sits inside the first check, so a wrong root type throws
                        // ClassCastException only once the first child is found; with that child
                        // absent, the NullPointerException comes first.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        id = R.id.pim_imageView11;
                        ImageView imageView11 = view.findViewById(id);
                        if (imageView11 != null) {
                                id = R.id.pim_progressBar;
                                // The ID name pim_progressBar also appears in the other bindings;
                                // findViewById searches only under view and returns its first
                                // depth-first match, so in a tree holding several views with that
                                // ID the first one in traversal order is taken.
                                ProgressBar progressBar = view.findViewById(id);
                                if (progressBar != null) {
                                        id = R.id.pim_scrollView;
                                        NestedScrollView scrollView = view.findViewById(id);
                                        if (scrollView != null) {
                                                id = R.id.pim_switch_subscription;
                                                SwitchMaterial subscriptionSwitch = view.findViewById(id);
                                                if (subscriptionSwitch != null) {
                                                        // The five inputs are checked as age, birthday,
                                                        // email, name, phone, following ID order; for
                                                        // example, with only pim_textInputLayout_email
                                                        // absent, the message names email although age and
                                                        // birthday were found.
                                                        id = R.id.pim_textInputLayout_age;
                                                        PimEditTextView ageInput = view.findViewById(id);
                                                        if (ageInput != null) {
                                                                id = R.id.pim_textInputLayout_birthday;
                                                                PimEditTextView birthdayInput = view.findViewById(id);
                                                                if (birthdayInput != null) {
                                                                        id = R.id.pim_textInputLayout_email;
                                                                        PimEditTextView emailInput = view.findViewById(id);
                                                                        if (emailInput != null) {
                                                                                id = R.id.pim_textInputLayout_name;
                                                                                PimEditTextView nameInput = view.findViewById(id);
                                                                                if (nameInput != null) {
                                                                                        id = R.id.pim_textInputLayout_phone;
                                                                                        PimEditTextView phoneInput = view.findViewById(id);
                                                                                        if (phoneInput != null) {
                                                                                                // Every one of the nineteen IDs is mandatory:
                                                                                                // removing pim_textView16 or pim_textView33 from the
                                                                                                // layout makes bind throw, just as removing an input
                                                                                                // would.
                                                                                                id = R.id.pim_textView16;
                                                                                                TextView textView16 = view.findViewById(id);
                                                                                                if (textView16 != null) {
                                                                                                        id = R.id.pim_textView33;
                                                                                                        TextView textView33 = view.findViewById(id);
                                                                                                        if (textView33 != null) {
                                                                                                                id = R.id.pim_textView_delete;
                                                                                                                TextView deleteText = view.findViewById(id);
                                                                                                                if (deleteText != null) {
                                                                                                                        id = R.id.pim_textView_edit_profile_language;
                                                                                                                        TextView editProfileLanguageText = view.findViewById(id);
                                                                                                                        if (editProfileLanguageText != null) {
                                                                                                                                id = R.id.pim_textView_logout;
                                                                                                                                TextView logoutText = view.findViewById(id);
                                                                                                                                if (logoutText != null) {
                                                                                                                                        // topDivider is fetched as a plain View, so any view
                                                                                                                                        // class under pim_topDivider satisfies it; only its
                                                                                                                                        // presence matters.
                                                                                                                                        id = R.id.pim_topDivider;
                                                                                                                                        View topDivider = view.findViewById(id);
                                                                                                                                        if (topDivider != null) {
                                                                                                                                                id = R.id.pim_user_data;
                                                                                                                                                LinearLayout userData = view.findViewById(id);
                                                                                                                                                if (userData != null) {
                                                                                                                                                        id = R.id.pim_user_lang;
                                                                                                                                                        LinearLayout userLang = view.findViewById(id);
                                                                                                                                                        if (userLang != null) {
                                                                                                                                                                // Worked case: if only pim_user_options is absent,
                                                                                                                                                                // all eighteen earlier lookups pass, id still holds
                                                                                                                                                                // R.id.pim_user_options when the nest unwinds, and
                                                                                                                                                                // the message names that ID.
                                                                                                                                                                id = R.id.pim_user_options;
                                                                                                                                                                LinearLayout userOptions = view.findViewById(id);
                                                                                                                                                                if (userOptions != null) {
                                                                                                                                                                        // rootLayout is passed twice, so root and
                                                                                                                                                                        // rootLayout always refer to the same view. The
                                                                                                                                                                        // remaining arguments are matched purely by
                                                                                                                                                                        // position.
                                                                                                                                                                        return new EditProfileBinding(rootLayout, editProfileLanguageLayout, rootLayout, imageView11, progressBar, scrollView, subscriptionSwitch, ageInput, birthdayInput, emailInput, nameInput, phoneInput, textView16, textView33, deleteText, editProfileLanguageText, logoutText, topDivider, userData, userLang, userOptions);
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
                // Reached only when some lookup returned null; Resources are fetched from view
                // only on this failure path, so a successful bind does no resource-name lookups.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }


        /**
         * Satisfies ViewBinding with the view that bind received, widened to View.
         */
        @Override
        public View getRoot() {
                return this.root;
        }

        /**
         * Stores references without null checks, relying on bind to pass only found views;
         * arguments follow bind's lookup order with root first and rootLayout third, so parameter
         * positions must stay in step with bind's argument list.
         */
        public EditProfileBinding(ConstraintLayout root, ConstraintLayout editProfileLanguageLayout, ConstraintLayout rootLayout, ImageView imageView11, ProgressBar progressBar, NestedScrollView scrollView, SwitchMaterial subscriptionSwitch, PimEditTextView ageInput, PimEditTextView birthdayInput, PimEditTextView emailInput, PimEditTextView nameInput, PimEditTextView phoneInput, TextView textView16, TextView textView33, TextView deleteText, TextView editProfileLanguageText, TextView logoutText, View topDivider, LinearLayout userData, LinearLayout userLang, LinearLayout userOptions) {
                this.root = root;
                this.editProfileLanguageLayout = editProfileLanguageLayout;
                this.rootLayout = rootLayout;
                this.progressBar = progressBar;
                this.scrollView = scrollView;
                this.subscriptionSwitch = subscriptionSwitch;
                this.ageInput = ageInput;
                this.birthdayInput = birthdayInput;
                this.emailInput = emailInput;
                this.nameInput = nameInput;
                this.phoneInput = phoneInput;
                this.deleteText = deleteText;
                this.editProfileLanguageText = editProfileLanguageText;
                this.logoutText = logoutText;
        }
}
