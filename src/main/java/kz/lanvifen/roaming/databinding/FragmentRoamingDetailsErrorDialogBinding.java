/*
 * Binds the roaming details error dialog layout to typed fields. The inflate overloads build the
 * view tree from R.layout.fragment_roaming_details_error_dialog and pass its root to bind. bind
 * looks up eight child views by ID and hands them to the private constructor. Because bind is the
 * only caller of that constructor, every instance holds a full set of found views. A layout that
 * lacks any of them makes bind throw rather than return a partial binding.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class FragmentRoamingDetailsErrorDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot. bind casts the view it receives
     * to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The child-view fields are public and final and are assigned once in the constructor, so
     * callers read them directly and cannot replace a view after binding.
     */
    @NonNull
    public final AppCompatButton fragmentRoamingDetailsErrorDialogCancelButton;

    @NonNull
    public final CardView fragmentRoamingDetailsErrorDialogCardView;

    @NonNull
    public final AppCompatButton fragmentRoamingDetailsErrorDialogConnectButton;

    /**
     * Typed as plain View, so any kind of view carrying this ID satisfies the lookup in bind
     * without a narrower cast.
     */
    @NonNull
    public final View fragmentRoamingDetailsErrorDialogDivider;

    @NonNull
    public final ImageView fragmentRoamingDetailsErrorDialogImageIv;

    @NonNull
    public final ProgressBar fragmentRoamingDetailsErrorDialogProgressBar;

    @NonNull
    public final TextView fragmentRoamingDetailsErrorDialogSubtitle;

    @NonNull
    public final TextView fragmentRoamingDetailsErrorDialogTitle;

    /**
     * Private, so instances come only from bind after all lookups have succeeded. It only stores
     * the references.
     */
    private FragmentRoamingDetailsErrorDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton fragmentRoamingDetailsErrorDialogCancelButton,
            @NonNull CardView fragmentRoamingDetailsErrorDialogCardView,
            @NonNull AppCompatButton fragmentRoamingDetailsErrorDialogConnectButton,
            @NonNull View fragmentRoamingDetailsErrorDialogDivider,
            @NonNull ImageView fragmentRoamingDetailsErrorDialogImageIv,
            @NonNull ProgressBar fragmentRoamingDetailsErrorDialogProgressBar,
            @NonNull TextView fragmentRoamingDetailsErrorDialogSubtitle,
            @NonNull TextView fragmentRoamingDetailsErrorDialogTitle) {
        this.rootView = rootView;
        this.fragmentRoamingDetailsErrorDialogCancelButton = fragmentRoamingDetailsErrorDialogCancelButton;
        this.fragmentRoamingDetailsErrorDialogCardView = fragmentRoamingDetailsErrorDialogCardView;
        this.fragmentRoamingDetailsErrorDialogConnectButton = fragmentRoamingDetailsErrorDialogConnectButton;
        this.fragmentRoamingDetailsErrorDialogDivider = fragmentRoamingDetailsErrorDialogDivider;
        this.fragmentRoamingDetailsErrorDialogImageIv = fragmentRoamingDetailsErrorDialogImageIv;
        this.fragmentRoamingDetailsErrorDialogProgressBar = fragmentRoamingDetailsErrorDialogProgressBar;
        this.fragmentRoamingDetailsErrorDialogSubtitle = fragmentRoamingDetailsErrorDialogSubtitle;
        this.fragmentRoamingDetailsErrorDialogTitle = fragmentRoamingDetailsErrorDialogTitle;
    }

    /**
     * Returns the same ConstraintLayout that bind received, narrowing the ViewBinding return type
     * so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams and the
     * returned tree is detached.
     */
    @NonNull
    public static FragmentRoamingDetailsErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build LayoutParams for the root;
     * attachToRoot is always false. Attaching happens afterwards with addView, so bind still
     * receives the layout's own root rather than the parent. When attachToParent is true, parent
     * is dereferenced, so a non-null parent is required in that case.
     */
    @NonNull
    public static FragmentRoamingDetailsErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_roaming_details_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoamingDetailsErrorDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed.
        int id;
        // Each break jumps past the return to the throw below; reaching the return means all eight
        // lookups succeeded. For example, if the cancel button is found but the card view is not,
        // id holds R.id.fragment_roaming_details_error_dialog_cardView at the break, and that name
        // appears in the message. The lookup order therefore decides which missing view is
        // reported.
        missingId: {
            id = R.id.fragment_roaming_details_error_dialog_cancel_button;
            // The generic result type is taken from this local, so a view with this ID but of
            // another class fails here with ClassCastException instead of yielding null.
            AppCompatButton fragmentRoamingDetailsErrorDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogCancelButton == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_details_error_dialog_cardView;
            CardView fragmentRoamingDetailsErrorDialogCardView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogCardView == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_details_error_dialog_connect_button;
            AppCompatButton fragmentRoamingDetailsErrorDialogConnectButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogConnectButton == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_details_error_dialog_divider;
            View fragmentRoamingDetailsErrorDialogDivider = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogDivider == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_details_error_dialog_imageIv;
            ImageView fragmentRoamingDetailsErrorDialogImageIv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogImageIv == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_details_error_dialog_progressBar;
            ProgressBar fragmentRoamingDetailsErrorDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_details_error_dialog_subtitle;
            TextView fragmentRoamingDetailsErrorDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogSubtitle == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_details_error_dialog_title;
            TextView fragmentRoamingDetailsErrorDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingDetailsErrorDialogTitle == null) {
                break missingId;
            }

            // The root cast happens only after every child is found; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new FragmentRoamingDetailsErrorDialogBinding((ConstraintLayout) rootView,
                    fragmentRoamingDetailsErrorDialogCancelButton, fragmentRoamingDetailsErrorDialogCardView,
                    fragmentRoamingDetailsErrorDialogConnectButton, fragmentRoamingDetailsErrorDialogDivider,
                    fragmentRoamingDetailsErrorDialogImageIv, fragmentRoamingDetailsErrorDialogProgressBar,
                    fragmentRoamingDetailsErrorDialogSubtitle, fragmentRoamingDetailsErrorDialogTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // identifies the view by its layout name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with an exception instead of leaving a field null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
