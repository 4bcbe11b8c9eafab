/*
 * Binds the roaming no-packs layout, with a ConstraintLayout root, to a button, a divider and two
 * text views. inflate creates the tree from R.layout.fragment_roaming_no_packs and passes its root
 * to bind. bind looks up the four children in order and throws naming the first one missing, so
 * every returned binding has all four set.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class FragmentRoamingNoPacksBinding implements ViewBinding {
    /**
     * Private root. bind requires the view it receives to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton noPacksBtn;

    /**
     * Plain View type, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View noPacksDivider;

    @NonNull
    public final TextView noPacksSubtitle;

    @NonNull
    public final TextView noPacksTitle;

    /**
     * Private, so bind is the sole source of instances.
     */
    private FragmentRoamingNoPacksBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton noPacksBtn, @NonNull View noPacksDivider,
            @NonNull TextView noPacksSubtitle, @NonNull TextView noPacksTitle) {
        this.rootView = rootView;
        this.noPacksBtn = noPacksBtn;
        this.noPacksDivider = noPacksDivider;
        this.noPacksSubtitle = noPacksSubtitle;
        this.noPacksTitle = noPacksTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root gets no container LayoutParams and stays detached.
     */
    @NonNull
    public static FragmentRoamingNoPacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation; attachment is a separate addView
     * when attachToParent is true, which also requires parent to be non-null.
     */
    @NonNull
    public static FragmentRoamingNoPacksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_roaming_no_packs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoamingNoPacksBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id set to that view's ID. For example, if the button
        // is present but the divider is not, the message names R.id.no_packs_divider, and the text
        // views are not checked.
        missingId: {
            id = R.id.no_packs_btn;
            AppCompatButton noPacksBtn = ViewBindings.findChildViewById(rootView, id);
            if (noPacksBtn == null) {
                break missingId;
            }

            id = R.id.no_packs_divider;
            View noPacksDivider = ViewBindings.findChildViewById(rootView, id);
            if (noPacksDivider == null) {
                break missingId;
            }

            id = R.id.no_packs_subtitle;
            TextView noPacksSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (noPacksSubtitle == null) {
                break missingId;
            }

            id = R.id.no_packs_title;
            TextView noPacksTitle = ViewBindings.findChildViewById(rootView, id);
            if (noPacksTitle == null) {
                break missingId;
            }

            // Runs only when all four lookups succeeded; the ConstraintLayout cast of the root
            // happens here.
            return new FragmentRoamingNoPacksBinding((ConstraintLayout) rootView, noPacksBtn,
                    noPacksDivider, noPacksSubtitle, noPacksTitle);
        }
        // The numeric ID is mapped to its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
