/*
 * Binds the roaming form layout, R.layout.fragment_roaming_form, to thirteen typed view fields
 * under a ConstraintLayout root. The inflate overloads create the tree, and bind resolves each
 * child by ID in a fixed order before calling the private constructor. The fields include two
 * app-specific view classes, two constraint Group helpers, two RecyclerViews and a
 * SwipeRefreshLayout, all looked up the same way. If any one is absent, bind throws naming the
 * first missing ID, so a constructed binding never has an unset field.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;
import kz.lanvifen.roaming.impl.presentation.form.RoamingFastAccessBlock;
import kz.lanvifen.roaming.impl.presentation.form.SelectCountryTextInputLayout;

public final class FragmentRoamingFormBinding implements ViewBinding {
    /**
     * Private root. bind casts its argument to ConstraintLayout, so the layout file's top element
     * has to be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView fragmentRoamingFormImageView;

    @NonNull
    public final RelativeLayout fragmentRoamingFormRelativeLayout;

    @NonNull
    public final SwipeRefreshLayout fragmentRoamingFormSwipeRefreshLayout;

    @NonNull
    public final Toolbar fragmentRoamingFormToolbar;

    /**
     * The declared class must match the layout element with this ID, otherwise the typed lookup in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final SelectCountryTextInputLayout roamingCountrySelector;

    /**
     * A ConstraintLayout Group, looked up by ID like any other child and just as required; bind
     * fails if it is absent.
     */
    @NonNull
    public final Group roamingDetailsGroup;

    /**
     * Another app-specific view; as with the country selector, only its type and ID matter to this
     * binding.
     */
    @NonNull
    public final RoamingFastAccessBlock roamingFastAccess;

    @NonNull
    public final ProgressBar roamingLoader;

    @NonNull
    public final Group roamingNotSelectedGroup;

    @NonNull
    public final RecyclerView roamingPacks;

    @NonNull
    public final TextView roamingPacksTitle;

    @NonNull
    public final RecyclerView roamingResources;

    @NonNull
    public final TextView roamingResourcesTitle;

    /**
     * Private, so bind is the only way to obtain an instance, and only after all thirteen lookups
     * succeed.
     */
    private FragmentRoamingFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView fragmentRoamingFormImageView,
            @NonNull RelativeLayout fragmentRoamingFormRelativeLayout,
            @NonNull SwipeRefreshLayout fragmentRoamingFormSwipeRefreshLayout,
            @NonNull Toolbar fragmentRoamingFormToolbar,
            @NonNull SelectCountryTextInputLayout roamingCountrySelector, @NonNull Group roamingDetailsGroup,
            @NonNull RoamingFastAccessBlock roamingFastAccess, @NonNull ProgressBar roamingLoader,
            @NonNull Group roamingNotSelectedGroup, @NonNull RecyclerView roamingPacks,
            @NonNull TextView roamingPacksTitle, @NonNull RecyclerView roamingResources,
            @NonNull TextView roamingResourcesTitle) {
        this.rootView = rootView;
        this.fragmentRoamingFormImageView = fragmentRoamingFormImageView;
        this.fragmentRoamingFormRelativeLayout = fragmentRoamingFormRelativeLayout;
        this.fragmentRoamingFormSwipeRefreshLayout = fragmentRoamingFormSwipeRefreshLayout;
        this.fragmentRoamingFormToolbar = fragmentRoamingFormToolbar;
        this.roamingCountrySelector = roamingCountrySelector;
        this.roamingDetailsGroup = roamingDetailsGroup;
        this.roamingFastAccess = roamingFastAccess;
        this.roamingLoader = roamingLoader;
        this.roamingNotSelectedGroup = roamingNotSelectedGroup;
        this.roamingPacks = roamingPacks;
        this.roamingPacksTitle = roamingPacksTitle;
        this.roamingResources = roamingResources;
        this.roamingResourcesTitle = roamingResourcesTitle;
    }

    /**
     * Hands back the ConstraintLayout passed to bind, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root gets no LayoutParams from a container and
     * stays unattached.
     */
    @NonNull
    public static FragmentRoamingFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so the inflater returns the layout's root
     * rather than the parent. That root is added with addView when requested and is what bind
     * receives. A true attachToParent needs a non-null parent, because the parent is used
     * directly.
     */
    @NonNull
    public static FragmentRoamingFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_roaming_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoamingFormBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the code after the labeled block knows which view was
        // missing.
        int id;
        // Lookups run top to bottom and the first null breaks out. For example, if the image view
        // and relative layout are present but the swipe refresh layout is not, id is
        // R.id.fragment_roaming_form_swipeRefreshLayout at the break, and later views are never
        // searched.
        missingId: {
            id = R.id.fragment_roaming_form_image_view;
            AppCompatImageView fragmentRoamingFormImageView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingFormImageView == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_form_relative_layout;
            RelativeLayout fragmentRoamingFormRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingFormRelativeLayout == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_form_swipeRefreshLayout;
            SwipeRefreshLayout fragmentRoamingFormSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingFormSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.fragment_roaming_form_toolbar;
            Toolbar fragmentRoamingFormToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRoamingFormToolbar == null) {
                break missingId;
            }

            id = R.id.roaming_country_selector;
            // The local's type drives the generic cast, so a view with this ID of a different
            // class throws ClassCastException rather than returning null.
            SelectCountryTextInputLayout roamingCountrySelector = ViewBindings.findChildViewById(rootView, id);
            if (roamingCountrySelector == null) {
                break missingId;
            }

            id = R.id.roaming_details_group;
            // A Group is still a View with an ID, so it is found by the same child search as the
            // visible widgets.
            Group roamingDetailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (roamingDetailsGroup == null) {
                break missingId;
            }

            id = R.id.roaming_fast_access;
            RoamingFastAccessBlock roamingFastAccess = ViewBindings.findChildViewById(rootView, id);
            if (roamingFastAccess == null) {
                break missingId;
            }

            id = R.id.roaming_loader;
            ProgressBar roamingLoader = ViewBindings.findChildViewById(rootView, id);
            if (roamingLoader == null) {
                break missingId;
            }

            id = R.id.roaming_not_selected_group;
            Group roamingNotSelectedGroup = ViewBindings.findChildViewById(rootView, id);
            if (roamingNotSelectedGroup == null) {
                break missingId;
            }

            id = R.id.roaming_packs;
            RecyclerView roamingPacks = ViewBindings.findChildViewById(rootView, id);
            if (roamingPacks == null) {
                break missingId;
            }

            id = R.id.roaming_packs_title;
            TextView roamingPacksTitle = ViewBindings.findChildViewById(rootView, id);
            if (roamingPacksTitle == null) {
                break missingId;
            }

            id = R.id.roaming_resources;
            RecyclerView roamingResources = ViewBindings.findChildViewById(rootView, id);
            if (roamingResources == null) {
                break missingId;
            }

            id = R.id.roaming_resources_title;
            TextView roamingResourcesTitle = ViewBindings.findChildViewById(rootView, id);
            if (roamingResourcesTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen locals are non-null; the root cast is deferred until
            // here, so a missing child is reported before a wrong root type.
            return new FragmentRoamingFormBinding((ConstraintLayout) rootView,
                    fragmentRoamingFormImageView, fragmentRoamingFormRelativeLayout,
                    fragmentRoamingFormSwipeRefreshLayout, fragmentRoamingFormToolbar,
                    roamingCountrySelector, roamingDetailsGroup, roamingFastAccess, roamingLoader,
                    roamingNotSelectedGroup, roamingPacks, roamingPacksTitle, roamingResources,
                    roamingResourcesTitle);
        }
        // Converts the failing numeric ID into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails fast with a NullPointerException whose message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
