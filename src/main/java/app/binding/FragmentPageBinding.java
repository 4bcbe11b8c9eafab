/*
 * Binds an already inflated fragment_page view. bind hands the root to the private constructor,
 * which fetches the progress bar, description, divider, contacts list and details button through
 * FragmentFilterBinding.required, so any missing view throws there.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.R;

/** Typed references to the views of the fragment_page layout: the progress, the description, the divider, the contacts and the details button. */
public final class FragmentPageBinding implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar pimProgressBar;
    public final TextView pimDescription;
    public final View pimDivider;
    public final RecyclerView pimRecyclerViewList;
    public final Button pimShowDetails;

    private FragmentPageBinding(View root) {
        // The root must be a LinearLayout, or this cast throws.
        this.root = (LinearLayout) root;
        this.pimProgressBar = FragmentFilterBinding.required(root, R.id.pim_progressBar);
        this.pimDescription = FragmentFilterBinding.required(root, R.id.pim_description);
        this.pimDivider = FragmentFilterBinding.required(root, R.id.pim_divider);
        this.pimRecyclerViewList = FragmentFilterBinding.required(root, R.id.pim_recyclerViewList);
        this.pimShowDetails = FragmentFilterBinding.required(root, R.id.pim_showDetails);
        // The contacts are a plain vertical list.
        this.pimRecyclerViewList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    /**
     * Nothing is inflated here: root must be the top view of an inflated fragment_page layout.
     */
    public static FragmentPageBinding bind(View root) {
        return new FragmentPageBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
