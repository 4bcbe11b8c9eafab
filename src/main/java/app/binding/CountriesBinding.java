/*
 * Binds the fragment_list layout. Inflation builds the view tree, then the private constructor
 * looks up the progress bar and the list through FragmentFilterBinding.required, so a missing view
 * fails at once rather than at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.R;

/** Typed references to the views of the fragment_list layout (a list page: its progress and its rows). */
public final class CountriesBinding implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar pimProgressBar;
    public final RecyclerView recyclerView;

    private CountriesBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws.
        this.root = (LinearLayout) root;
        this.pimProgressBar = FragmentFilterBinding.required(root, R.id.pim_progressBar);
        this.recyclerView = FragmentFilterBinding.required(root, R.id.recyclerView);
        // The rows are a plain vertical list.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public static CountriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so the parent's layout params
        // apply. It is added afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CountriesBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
