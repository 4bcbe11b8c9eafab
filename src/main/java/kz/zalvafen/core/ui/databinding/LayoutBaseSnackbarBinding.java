/*
 * Binds the snackbar card layout: a CardView root holding a start icon, a text view and an end
 * icon. The inflate overloads create the tree, optionally attach it, and pass the root to bind,
 * which checks the children in order, reuses the root as baseSnackbarRoot, and throws naming the
 * first missing id.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.R;

public final class LayoutBaseSnackbarBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView baseSnackbarEndIcon;

    /**
     * Refers to the same CardView object as rootView.
     */
    @NonNull
    public final CardView baseSnackbarRoot;

    @NonNull
    public final AppCompatImageView baseSnackbarStartIcon;

    @NonNull
    public final TextView baseSnackbarText;

    private LayoutBaseSnackbarBinding(@NonNull CardView rootView,
            @NonNull ImageView baseSnackbarEndIcon, @NonNull CardView baseSnackbarRoot,
            @NonNull AppCompatImageView baseSnackbarStartIcon,
            @NonNull TextView baseSnackbarText) {
        this.rootView = rootView;
        this.baseSnackbarEndIcon = baseSnackbarEndIcon;
        this.baseSnackbarRoot = baseSnackbarRoot;
        this.baseSnackbarStartIcon = baseSnackbarStartIcon;
        this.baseSnackbarText = baseSnackbarText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBaseSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card itself; parent, when given, only
        // supplies layout params until addView attaches it. A true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_base_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseSnackbarBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        missingId: {
            ImageView baseSnackbarEndIcon = ViewBindings.findChildViewById(rootView, R.id.base_snackbar_end_icon);
            if (baseSnackbarEndIcon == null) {
                id = R.id.base_snackbar_end_icon;
                break missingId;
            }
            // The root itself stands for baseSnackbarRoot, so no lookup is done; the cast sits
            // after the end icon check, so a missing end icon is reported before a non-CardView
            // root fails with ClassCastException.
            CardView baseSnackbarRoot = (CardView) rootView;
            AppCompatImageView baseSnackbarStartIcon = ViewBindings.findChildViewById(rootView, R.id.base_snackbar_start_icon);
            if (baseSnackbarStartIcon == null) {
                id = R.id.base_snackbar_start_icon;
                break missingId;
            }
            TextView baseSnackbarText = ViewBindings.findChildViewById(rootView, R.id.base_snackbar_text);
            if (baseSnackbarText == null) {
                id = R.id.base_snackbar_text;
                break missingId;
            }
            return new LayoutBaseSnackbarBinding((CardView) rootView, baseSnackbarEndIcon, baseSnackbarRoot,
                    baseSnackbarStartIcon, baseSnackbarText);
        }
        // Resolving the stored id to its resource name gives the exception a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
