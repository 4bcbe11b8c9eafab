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
        View inflate = inflater.inflate(R.layout.pim_edit_text_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // id always holds the ID being looked up, so the exception below names the first view that
        // is absent.
        int id = R.id.pim_divider;
        View findViewById = inflate.findViewById(id);

        if (findViewById != null) {
            id = R.id.pim_error;

            TextView textView = inflate.findViewById(id);

            if (textView != null) {
                id = R.id.pim_textInputLayout;
                EditText editText = inflate.findViewById(id);

                if (editText != null) {
                    id = R.id.pim_title;
                    TextView textView2 = inflate.findViewById(id);

                    if (textView2 != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new PimEditTextViewBinding((LinearLayout) inflate, findViewById, textView, editText, textView2);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public PimEditTextViewBinding(LinearLayout linearLayout, View view, TextView textView, EditText editText, TextView textView2) {
        this.root = linearLayout;
        this.divider = view;
        this.error = textView;
        this.input = editText;
        this.title = textView2;
    }
}
