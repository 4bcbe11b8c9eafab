/*
 * Binds the money input layout's holder, extra text, edit text and text input layout inside a
 * parent view. inflate merges the layout into a required parent and binds that parent, so the
 * parent is the binding's root. bind looks the four children up in order and returns a binding
 * only when all are present, otherwise throwing with the first missing id's resource name.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.zalvafen.core.ui.R;

public final class LayoutMoneyInputFieldBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout moneyFieldDataHolder;

    @NonNull
    public final TextView moneyFieldExtraText;

    @NonNull
    public final TextInputEditText moneyInputFieldEditText;

    @NonNull
    public final TextInputLayout moneyInputFieldLayout;

    private LayoutMoneyInputFieldBinding(@NonNull View rootView,
            @NonNull ConstraintLayout moneyFieldDataHolder,
            @NonNull TextView moneyFieldExtraText,
            @NonNull TextInputEditText moneyInputFieldEditText,
            @NonNull TextInputLayout moneyInputFieldLayout) {
        this.rootView = rootView;
        this.moneyFieldDataHolder = moneyFieldDataHolder;
        this.moneyFieldExtraText = moneyFieldExtraText;
        this.moneyInputFieldEditText = moneyInputFieldEditText;
        this.moneyInputFieldLayout = moneyInputFieldLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoneyInputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, since the annotation is not checked at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_money_input_field, parent);
        // The parent, not a new view, is bound, so the lookups search every child parent has,
        // including any it held before this call.
        return bind(parent);
    }

    @NonNull
    public static LayoutMoneyInputFieldBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        // Each null result records its id and leaves the block early; with only
        // money_input_field_layout missing, the first three lookups succeed and the fourth sets id
        // before the break.
        missingId: {
            ConstraintLayout moneyFieldDataHolder = ViewBindings.findChildViewById(rootView, R.id.money_field_data_holder);
            if (moneyFieldDataHolder == null) {
                id = R.id.money_field_data_holder;
                break missingId;
            }
            TextView moneyFieldExtraText = ViewBindings.findChildViewById(rootView, R.id.money_field_extra_text);
            if (moneyFieldExtraText == null) {
                id = R.id.money_field_extra_text;
                break missingId;
            }
            TextInputEditText moneyInputFieldEditText = ViewBindings.findChildViewById(rootView, R.id.money_input_field_edit_text);
            if (moneyInputFieldEditText == null) {
                id = R.id.money_input_field_edit_text;
                break missingId;
            }
            TextInputLayout moneyInputFieldLayout = ViewBindings.findChildViewById(rootView, R.id.money_input_field_layout);
            if (moneyInputFieldLayout == null) {
                id = R.id.money_input_field_layout;
                break missingId;
            }
            return new LayoutMoneyInputFieldBinding(rootView, moneyFieldDataHolder, moneyFieldExtraText,
                    moneyInputFieldEditText, moneyInputFieldLayout);
        }
        // The stored id becomes a full resource name, so the exception names the missing view
        // rather than a number; this line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
