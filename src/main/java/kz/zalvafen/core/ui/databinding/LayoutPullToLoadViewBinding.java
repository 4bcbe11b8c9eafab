/*
 * Binds the pull-to-load layout: a SwipeRefreshLayout, a RecyclerView, a progress bar, an error
 * text view and a Guideline. inflate merges the layout into a required parent and binds that
 * parent, and bind resolves all five children in order before building the binding, throwing for
 * the first id not found.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.R;

public final class LayoutPullToLoadViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView loadViewErrorView;

    @NonNull
    public final ProgressBar loadViewProgressBar;

    @NonNull
    public final RecyclerView loadViewRecyclerView;

    @NonNull
    public final SwipeRefreshLayout loadViewSwipeRefreshLayout;

    /**
     * Guideline is a View, so it is found by id like the others and must be present too.
     */
    @NonNull
    public final Guideline progressBarLimiter;

    private LayoutPullToLoadViewBinding(@NonNull View rootView,
            @NonNull TextView loadViewErrorView, @NonNull ProgressBar loadViewProgressBar,
            @NonNull RecyclerView loadViewRecyclerView,
            @NonNull SwipeRefreshLayout loadViewSwipeRefreshLayout,
            @NonNull Guideline progressBarLimiter) {
        this.rootView = rootView;
        this.loadViewErrorView = loadViewErrorView;
        this.loadViewProgressBar = loadViewProgressBar;
        this.loadViewRecyclerView = loadViewRecyclerView;
        this.loadViewSwipeRefreshLayout = loadViewSwipeRefreshLayout;
        this.progressBarLimiter = progressBarLimiter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPullToLoadViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The check runs before inflation so a null parent fails with a message naming it instead
        // of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached straight into parent; there is no separate root view to return.
        inflater.inflate(R.layout.layout_pull_to_load_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPullToLoadViewBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        // A failed lookup stores its id and breaks here, skipping the later lookups and the
        // return; if both the progress bar and the guideline are missing, only the progress bar's
        // id is reported because it is checked second.
        missingId: {
            TextView loadViewErrorView = ViewBindings.findChildViewById(rootView, R.id.load_view_error_view);
            if (loadViewErrorView == null) {
                id = R.id.load_view_error_view;
                break missingId;
            }
            ProgressBar loadViewProgressBar = ViewBindings.findChildViewById(rootView, R.id.load_view_progress_bar);
            if (loadViewProgressBar == null) {
                id = R.id.load_view_progress_bar;
                break missingId;
            }
            // Any lookup whose view exists but is of another class fails with ClassCastException
            // at the assignment, not with the missing-view message.
            RecyclerView loadViewRecyclerView = ViewBindings.findChildViewById(rootView, R.id.load_view_recycler_view);
            if (loadViewRecyclerView == null) {
                id = R.id.load_view_recycler_view;
                break missingId;
            }
            SwipeRefreshLayout loadViewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.load_view_swipe_refresh_layout);
            if (loadViewSwipeRefreshLayout == null) {
                id = R.id.load_view_swipe_refresh_layout;
                break missingId;
            }
            Guideline progressBarLimiter = ViewBindings.findChildViewById(rootView, R.id.progress_bar_limiter);
            if (progressBarLimiter == null) {
                id = R.id.progress_bar_limiter;
                break missingId;
            }
            return new LayoutPullToLoadViewBinding(rootView, loadViewErrorView, loadViewProgressBar,
                    loadViewRecyclerView, loadViewSwipeRefreshLayout, progressBarLimiter);
        }
        // Reached only through a break, so id is always assigned here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
