/*
 * Ties the fragment_refill_main layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which finds thirteen descendant views by id and stores them in final
 * public fields of a new instance. The root must be the ConstraintLayout that getRoot later
 * returns, and each looked-up view must exist, or bind throws before any instance is created.
 * Callers either inflate a fresh tree or call bind on a tree inflated elsewhere; either way the
 * fields are fixed for the life of the binding and are never looked up again.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentRefillMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three card_item fields use the same ids that LayoutCardItemBinding looks up, but here
     * they are found under this binding's own root, so they refer to views in this tree and not to
     * any LayoutCardItemBinding instance.
     */
    @NonNull
    public final ImageView cardItemDeleteBtn;

    @NonNull
    public final ImageView cardItemIcon;

    @NonNull
    public final TextView cardItemTitle;

    @NonNull
    public final AppCompatButton refillMainAddBtn;

    @NonNull
    public final LinearLayout refillMainButtonsContainer;

    @NonNull
    public final RecyclerView refillMainCardList;

    @NonNull
    public final TextView refillMainCardsTitle;

    @NonNull
    public final CardView refillMainNewCard;

    @NonNull
    public final ProgressBar refillMainProgressBar;

    @NonNull
    public final RecyclerView refillMainRefillList;

    @NonNull
    public final AppCompatButton refillMainReturnToMainPageBtn;

    /**
     * The type is the AppCompat Toolbar, written with its full package name, so a view of another
     * class under this id makes the typed assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar refillMainToolbar;

    @NonNull
    public final View refillMainToolbarDivider;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private FragmentRefillMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardItemDeleteBtn,
            @NonNull ImageView cardItemIcon, @NonNull TextView cardItemTitle,
            @NonNull AppCompatButton refillMainAddBtn, @NonNull LinearLayout refillMainButtonsContainer,
            @NonNull RecyclerView refillMainCardList, @NonNull TextView refillMainCardsTitle,
            @NonNull CardView refillMainNewCard, @NonNull ProgressBar refillMainProgressBar,
            @NonNull RecyclerView refillMainRefillList, @NonNull AppCompatButton refillMainReturnToMainPageBtn,
            @NonNull androidx.appcompat.widget.Toolbar refillMainToolbar, @NonNull View refillMainToolbarDivider) {
        this.rootView = rootView;
        this.cardItemDeleteBtn = cardItemDeleteBtn;
        this.cardItemIcon = cardItemIcon;
        this.cardItemTitle = cardItemTitle;
        this.refillMainAddBtn = refillMainAddBtn;
        this.refillMainButtonsContainer = refillMainButtonsContainer;
        this.refillMainCardList = refillMainCardList;
        this.refillMainCardsTitle = refillMainCardsTitle;
        this.refillMainNewCard = refillMainNewCard;
        this.refillMainProgressBar = refillMainProgressBar;
        this.refillMainRefillList = refillMainRefillList;
        this.refillMainReturnToMainPageBtn = refillMainReturnToMainPageBtn;
        this.refillMainToolbar = refillMainToolbar;
        this.refillMainToolbarDivider = refillMainToolbarDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefillMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefillMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while leaving the tree detached; with attachToRoot true, inflate would
        // return parent instead, and bind would get the wrong view.
        View root = inflater.inflate(R.layout.fragment_refill_main, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefillMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step stores its id before searching, so a null result leaves id pointing at the
        // absent view. For example, if refill_main_card_list is absent, the first five lookups
        // succeed, id stays at R.id.refill_main_card_list, and the error names that resource while
        // later ids are never checked.
        missingId: {
            id = R.id.card_item_delete_btn;
            // findChildViewById searches among the root's descendants and yields null when no view
            // has the id.
            ImageView cardItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (cardItemDeleteBtn == null) {
                break missingId;
            }

            id = R.id.card_item_icon;
            ImageView cardItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardItemIcon == null) {
                break missingId;
            }

            id = R.id.card_item_title;
            TextView cardItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardItemTitle == null) {
                break missingId;
            }

            id = R.id.refill_main_add_btn;
            AppCompatButton refillMainAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (refillMainAddBtn == null) {
                break missingId;
            }

            id = R.id.refill_main_buttons_container;
            LinearLayout refillMainButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (refillMainButtonsContainer == null) {
                break missingId;
            }

            id = R.id.refill_main_card_list;
            RecyclerView refillMainCardList = ViewBindings.findChildViewById(rootView, id);
            if (refillMainCardList == null) {
                break missingId;
            }

            id = R.id.refill_main_cards_title;
            TextView refillMainCardsTitle = ViewBindings.findChildViewById(rootView, id);
            if (refillMainCardsTitle == null) {
                break missingId;
            }

            id = R.id.refill_main_new_card;
            CardView refillMainNewCard = ViewBindings.findChildViewById(rootView, id);
            if (refillMainNewCard == null) {
                break missingId;
            }

            id = R.id.refill_main_progress_bar;
            ProgressBar refillMainProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (refillMainProgressBar == null) {
                break missingId;
            }

            id = R.id.refill_main_refill_list;
            RecyclerView refillMainRefillList = ViewBindings.findChildViewById(rootView, id);
            if (refillMainRefillList == null) {
                break missingId;
            }

            id = R.id.refill_main_return_to_main_page_btn;
            AppCompatButton refillMainReturnToMainPageBtn = ViewBindings.findChildViewById(rootView, id);
            if (refillMainReturnToMainPageBtn == null) {
                break missingId;
            }

            id = R.id.refill_main_toolbar;
            androidx.appcompat.widget.Toolbar refillMainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (refillMainToolbar == null) {
                break missingId;
            }

            id = R.id.refill_main_toolbar_divider;
            View refillMainToolbarDivider = ViewBindings.findChildViewById(rootView, id);
            if (refillMainToolbarDivider == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast assumes the layout's root
            // element is a ConstraintLayout.
            return new FragmentRefillMainBinding((ConstraintLayout) rootView, cardItemDeleteBtn, cardItemIcon,
                    cardItemTitle, refillMainAddBtn, refillMainButtonsContainer, refillMainCardList,
                    refillMainCardsTitle, refillMainNewCard, refillMainProgressBar, refillMainRefillList,
                    refillMainReturnToMainPageBtn, refillMainToolbar, refillMainToolbarDivider);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
