/*
 * Binds layout_push_shimmer_my_service after it has been inflated into a caller's parent, exposing
 * the single ScrollView that layout must contain. The parent, not a view from the layout, serves
 * as the binding's root.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class LayoutPushShimmerMyServiceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ScrollView pushCategoriesMergeShimmerMyService;

    private LayoutPushShimmerMyServiceBinding(@NonNull View rootView,
            @NonNull ScrollView pushCategoriesMergeShimmerMyService) {
        this.rootView = rootView;
        this.pushCategoriesMergeShimmerMyService = pushCategoriesMergeShimmerMyService;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPushShimmerMyServiceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the layout is inflated into it and parent is then bound as
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, so the lookup in bind searches beneath parent.
        inflater.inflate(R.layout.layout_push_shimmer_my_service, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPushShimmerMyServiceBinding bind(@NonNull View rootView) {
        // With only one view to find, no labelled block is needed. The id is looked up once, and a
        // miss throws at once with that id's full resource name in the message.
        int id = R.id.push_categories_merge_shimmer_my_service;
        ScrollView pushCategoriesMergeShimmerMyService = ViewBindings.findChildViewById(rootView, id);
        if (pushCategoriesMergeShimmerMyService == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new LayoutPushShimmerMyServiceBinding(rootView, pushCategoriesMergeShimmerMyService);
    }
}
