package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.R;

public final class PimEditTextViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final View divider;
    public final TextView error;
    public final EditText input;
    public final TextView title;

    /**
     * The layout is inflated unattached and only added to parent when attachToParent is true, so parent must be
     * non-null in that case.
     */
    public static PimEditTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pim_edit_text_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the ID being looked up, so the exception below names the first view that
        // is absent.
        int id = R.id.pim_divider;
        View divider = root.findViewById(id);

        if (divider != null) {
            id = R.id.pim_error;

            TextView error = root.findViewById(id);

            if (error != null) {
                id = R.id.pim_textInputLayout;
                EditText input = root.findViewById(id);

                if (input != null) {
                    id = R.id.pim_title;
                    TextView title = root.findViewById(id);

                    if (title != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new PimEditTextViewBinding((LinearLayout) root, divider, error, input, title);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public PimEditTextViewBinding(LinearLayout root, View divider, TextView error, EditText input, TextView title) {
        this.root = root;
        this.divider = divider;
        this.error = error;
        this.input = input;
        this.title = title;
    }
}
