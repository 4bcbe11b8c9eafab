/*
 * Groups an edit-text field layout's ConstraintLayout root, its EditText input and its TextView
 * label, built straight through the constructor with no lookups or null checks; getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditTextFieldBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText textInput;
    public final TextView label;

    public EditTextFieldBinding(ConstraintLayout constraintLayout, View view, EditText editText, TextView textView) {
        this.root = constraintLayout;
        this.textInput = editText;
        this.label = textView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
