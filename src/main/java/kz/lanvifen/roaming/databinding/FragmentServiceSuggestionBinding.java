/*
 * Binds the service suggestion layout, with a ConstraintLayout root, to a negative button, a
 * positive button, a title and a subtitle. inflate creates the tree from
 * R.layout.fragment_service_suggestion and passes its root to bind. bind finds the four children
 * by ID, in a fixed order, before constructing the binding. It throws naming the first missing
 * view, so no instance exists with an unset field.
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

public final class FragmentServiceSuggestionBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. The cast in bind requires a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two buttons share a type, so only their IDs keep them apart; a layout swapping those IDs
     * would bind each field to the other button without any error.
     */
    @NonNull
    public final AppCompatButton suggestionNegativeBtn;

    @NonNull
    public final AppCompatButton suggestionPositiveBtn;

    @NonNull
    public final TextView suggestionSubtitle;

    @NonNull
    public final TextView suggestionTitle;

    /**
     * Private; instances come only from bind after all four views are found.
     */
    private FragmentServiceSuggestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton suggestionNegativeBtn,
            @NonNull AppCompatButton suggestionPositiveBtn, @NonNull TextView suggestionSubtitle,
            @NonNull TextView suggestionTitle) {
        this.rootView = rootView;
        this.suggestionNegativeBtn = suggestionNegativeBtn;
        this.suggestionPositiveBtn = suggestionPositiveBtn;
        this.suggestionSubtitle = suggestionSubtitle;
        this.suggestionTitle = suggestionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation: no container LayoutParams for the root, and nothing is attached.
     */
    @NonNull
    public static FragmentServiceSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false in the inflater call so bind gets the layout root; addView attaches
     * it afterwards, and for that a non-null parent is needed.
     */
    @NonNull
    public static FragmentServiceSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_service_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceSuggestionBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here with id set to that view's ID. For example, if both
        // buttons exist but the subtitle does not, id is R.id.suggestion_subtitle and the title is
        // never looked up.
        missingId: {
            id = R.id.suggestion_negative_btn;
            // The local's type fixes the generic cast, so a non-button view with this ID throws
            // ClassCastException here.
            AppCompatButton suggestionNegativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (suggestionNegativeBtn == null) {
                break missingId;
            }

            id = R.id.suggestion_positive_btn;
            AppCompatButton suggestionPositiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (suggestionPositiveBtn == null) {
                break missingId;
            }

            id = R.id.suggestion_subtitle;
            TextView suggestionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestionSubtitle == null) {
                break missingId;
            }

            id = R.id.suggestion_title;
            TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (suggestionTitle == null) {
                break missingId;
            }

            // Reached only with all four views non-null; the root is cast to ConstraintLayout at
            // this point.
            return new FragmentServiceSuggestionBinding((ConstraintLayout) rootView,
                    suggestionNegativeBtn, suggestionPositiveBtn, suggestionSubtitle, suggestionTitle);
        }
        // Turns the failing ID into its resource name so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
