/*
 * Binds the banner layout's icon, continue button and four text views (title, subtitle, value and
 * sub-value) inside a parent view. inflate merges the layout's views into the parent and binds the
 * parent itself, so getRoot returns that parent rather than a view of its own. bind resolves the
 * six children in a fixed order and either builds the binding with all of them or throws for the
 * first id that is absent; a partial binding is never returned.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.R;

public final class LayoutBannerWrapperBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView layoutBannerWrapperContinueButton;

    @NonNull
    public final ImageView layoutBannerWrapperIcon;

    @NonNull
    public final TextView layoutBannerWrapperSubValue;

    @NonNull
    public final TextView layoutBannerWrapperSubtitle;

    @NonNull
    public final TextView layoutBannerWrapperTitle;

    @NonNull
    public final TextView layoutBannerWrapperValue;

    private LayoutBannerWrapperBinding(@NonNull View rootView,
            @NonNull ImageView layoutBannerWrapperContinueButton,
            @NonNull ImageView layoutBannerWrapperIcon,
            @NonNull TextView layoutBannerWrapperSubValue,
            @NonNull TextView layoutBannerWrapperSubtitle,
            @NonNull TextView layoutBannerWrapperTitle, @NonNull TextView layoutBannerWrapperValue) {
        this.rootView = rootView;
        this.layoutBannerWrapperContinueButton = layoutBannerWrapperContinueButton;
        this.layoutBannerWrapperIcon = layoutBannerWrapperIcon;
        this.layoutBannerWrapperSubValue = layoutBannerWrapperSubValue;
        this.layoutBannerWrapperSubtitle = layoutBannerWrapperSubtitle;
        this.layoutBannerWrapperTitle = layoutBannerWrapperTitle;
        this.layoutBannerWrapperValue = layoutBannerWrapperValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Annotations are not enforced at run time; this check makes a null parent fail with a
        // clear message before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, and the returned view is
        // not used because parent is what gets bound.
        inflater.inflate(R.layout.layout_banner_wrapper, parent);
        // Because the whole parent is searched, a view already inside parent that carries one of
        // these ids could be found instead of the newly added one.
        return bind(parent);
    }

    @NonNull
    public static LayoutBannerWrapperBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        // Each failed lookup stores its id and breaks out of this block, skipping the constructor;
        // lookups run top to bottom, so if both the icon and the title are missing, only the
        // icon's id is reported.
        missingId: {
            ImageView layoutBannerWrapperContinueButton = ViewBindings.findChildViewById(rootView, R.id.layout_banner_wrapper_continue_button);
            if (layoutBannerWrapperContinueButton == null) {
                id = R.id.layout_banner_wrapper_continue_button;
                break missingId;
            }
            ImageView layoutBannerWrapperIcon = ViewBindings.findChildViewById(rootView, R.id.layout_banner_wrapper_icon);
            if (layoutBannerWrapperIcon == null) {
                id = R.id.layout_banner_wrapper_icon;
                break missingId;
            }
            TextView layoutBannerWrapperSubValue = ViewBindings.findChildViewById(rootView, R.id.layout_banner_wrapper_sub_value);
            if (layoutBannerWrapperSubValue == null) {
                id = R.id.layout_banner_wrapper_sub_value;
                break missingId;
            }
            TextView layoutBannerWrapperSubtitle = ViewBindings.findChildViewById(rootView, R.id.layout_banner_wrapper_subtitle);
            if (layoutBannerWrapperSubtitle == null) {
                id = R.id.layout_banner_wrapper_subtitle;
                break missingId;
            }
            TextView layoutBannerWrapperTitle = ViewBindings.findChildViewById(rootView, R.id.layout_banner_wrapper_title);
            if (layoutBannerWrapperTitle == null) {
                id = R.id.layout_banner_wrapper_title;
                break missingId;
            }
            TextView layoutBannerWrapperValue = ViewBindings.findChildViewById(rootView, R.id.layout_banner_wrapper_value);
            if (layoutBannerWrapperValue == null) {
                id = R.id.layout_banner_wrapper_value;
                break missingId;
            }
            return new LayoutBannerWrapperBinding(rootView, layoutBannerWrapperContinueButton,
                    layoutBannerWrapperIcon, layoutBannerWrapperSubValue, layoutBannerWrapperSubtitle,
                    layoutBannerWrapperTitle, layoutBannerWrapperValue);
        }
        // The numeric id is turned into its resource name so the exception text names the missing
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
