/*
 * Binds the input field layout: a TextInputLayout with its TextInputEditText, a holder
 * ConstraintLayout, action and secondary icons, and count and extra text views. inflate merges the
 * layout into a required parent and binds the parent, so the binding's root is that parent and the
 * field views sit among its children. bind must find all seven ids; it checks them in declaration
 * order and throws for the first one missing, so no partially filled binding can exist.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.zalvafen.core.ui.R;

public final class LayoutInputFieldBinding implements ViewBinding {
    /**
     * Holds the view given to bind, which after inflate is the caller's parent; no cast is made,
     * so any View type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView inputFieldActionIcon;

    @NonNull
    public final TextView inputFieldCountText;

    @NonNull
    public final ConstraintLayout inputFieldDataHolder;

    @NonNull
    public final TextInputEditText inputFieldEditText;

    @NonNull
    public final TextView inputFieldExtraText;

    @NonNull
    public final TextInputLayout inputFieldInputWrapper;

    @NonNull
    public final ImageView inputFieldSecondaryIcon;

    private LayoutInputFieldBinding(@NonNull View rootView,
            @NonNull ImageView inputFieldActionIcon, @NonNull TextView inputFieldCountText,
            @NonNull ConstraintLayout inputFieldDataHolder,
            @NonNull TextInputEditText inputFieldEditText, @NonNull TextView inputFieldExtraText,
            @NonNull TextInputLayout inputFieldInputWrapper,
            @NonNull ImageView inputFieldSecondaryIcon) {
        this.rootView = rootView;
        this.inputFieldActionIcon = inputFieldActionIcon;
        this.inputFieldCountText = inputFieldCountText;
        this.inputFieldDataHolder = inputFieldDataHolder;
        this.inputFieldEditText = inputFieldEditText;
        this.inputFieldExtraText = inputFieldExtraText;
        this.inputFieldInputWrapper = inputFieldInputWrapper;
        this.inputFieldSecondaryIcon = inputFieldSecondaryIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only a hint, so this explicit check rejects a null parent with a message
        // naming it before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent; the return value is ignored since parent is bound
        // directly.
        inflater.inflate(R.layout.layout_input_field, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutInputFieldBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        // On the first null lookup the id is stored and the break skips every remaining lookup and
        // the return. For example, with the edit text and the secondary icon both absent, lookups
        // stop at the fourth id and only the edit text's id reaches the message.
        missingId: {
            ImageView inputFieldActionIcon = ViewBindings.findChildViewById(rootView, R.id.input_field_action_icon);
            if (inputFieldActionIcon == null) {
                id = R.id.input_field_action_icon;
                break missingId;
            }
            TextView inputFieldCountText = ViewBindings.findChildViewById(rootView, R.id.input_field_count_text);
            if (inputFieldCountText == null) {
                id = R.id.input_field_count_text;
                break missingId;
            }
            // findChildViewById returns the view typed to the variable, so a view with this id but
            // a different class fails with ClassCastException rather than the missing-view error.
            ConstraintLayout inputFieldDataHolder = ViewBindings.findChildViewById(rootView, R.id.input_field_data_holder);
            if (inputFieldDataHolder == null) {
                id = R.id.input_field_data_holder;
                break missingId;
            }
            TextInputEditText inputFieldEditText = ViewBindings.findChildViewById(rootView, R.id.input_field_edit_text);
            if (inputFieldEditText == null) {
                id = R.id.input_field_edit_text;
                break missingId;
            }
            TextView inputFieldExtraText = ViewBindings.findChildViewById(rootView, R.id.input_field_extra_text);
            if (inputFieldExtraText == null) {
                id = R.id.input_field_extra_text;
                break missingId;
            }
            TextInputLayout inputFieldInputWrapper = ViewBindings.findChildViewById(rootView, R.id.input_field_input_wrapper);
            if (inputFieldInputWrapper == null) {
                id = R.id.input_field_input_wrapper;
                break missingId;
            }
            ImageView inputFieldSecondaryIcon = ViewBindings.findChildViewById(rootView, R.id.input_field_secondary_icon);
            if (inputFieldSecondaryIcon == null) {
                id = R.id.input_field_secondary_icon;
                break missingId;
            }
            return new LayoutInputFieldBinding(rootView, inputFieldActionIcon, inputFieldCountText,
                    inputFieldDataHolder, inputFieldEditText, inputFieldExtraText,
                    inputFieldInputWrapper, inputFieldSecondaryIcon);
        }
        // getResourceName converts the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
