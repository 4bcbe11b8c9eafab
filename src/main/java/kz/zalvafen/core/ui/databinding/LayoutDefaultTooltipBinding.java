/*
 * Binds the tooltip layout, a ConstraintLayout root containing one text view. inflate creates the
 * tree, optionally adds it to a parent, and hands the root to bind, which uses the root as the
 * container and looks up the text view, throwing with its resource name if absent.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.R;

public final class LayoutDefaultTooltipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; both getRoot and this field return the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout defaultTooltipContainer;

    @NonNull
    public final TextView defaultTooltipText;

    private LayoutDefaultTooltipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout defaultTooltipContainer,
            @NonNull TextView defaultTooltipText) {
        this.rootView = rootView;
        this.defaultTooltipContainer = defaultTooltipContainer;
        this.defaultTooltipText = defaultTooltipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDefaultTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDefaultTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the root is returned on its own and parent only sets its layout
        // params; addView then attaches it when asked, and throws if parent is null.
        View root = inflater.inflate(R.layout.layout_default_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDefaultTooltipBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        missingId: {
            // The cast comes before the lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when the text view is missing.
            ConstraintLayout defaultTooltipContainer = (ConstraintLayout) rootView;
            TextView defaultTooltipText = ViewBindings.findChildViewById(rootView, R.id.default_tooltip_text);
            if (defaultTooltipText == null) {
                id = R.id.default_tooltip_text;
                break missingId;
            }
            return new LayoutDefaultTooltipBinding((ConstraintLayout) rootView,
                    defaultTooltipContainer, defaultTooltipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
