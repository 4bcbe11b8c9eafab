/*
 * Binds the roaming "more details" layout, whose root is a LinearLayout, to a FrameLayout, a
 * Toolbar and a WebView. inflate builds the tree and passes its root to bind, which finds the
 * three children by ID and throws naming the first one missing.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class FragmentRoamingMoreDetailsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout roamingMoreDetailsFrameLayout;

    @NonNull
    public final Toolbar roamingMoreDetailsToolbar;

    @NonNull
    public final WebView roamingMoreDetailsWebView;

    /**
     * Only bind calls this, after all three views are found.
     */
    private FragmentRoamingMoreDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout roamingMoreDetailsFrameLayout,
            @NonNull Toolbar roamingMoreDetailsToolbar, @NonNull WebView roamingMoreDetailsWebView) {
        this.rootView = rootView;
        this.roamingMoreDetailsFrameLayout = roamingMoreDetailsFrameLayout;
        this.roamingMoreDetailsToolbar = roamingMoreDetailsToolbar;
        this.roamingMoreDetailsWebView = roamingMoreDetailsWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no container LayoutParams and is not attached.
     */
    @NonNull
    public static FragmentRoamingMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout root for bind;
     * attachment is a separate addView. In that case parent must be non-null.
     */
    @NonNull
    public static FragmentRoamingMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_roaming_more_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoamingMoreDetailsBinding bind(@NonNull View rootView) {
        // Survives the labeled block, so after a break it names the lookup that failed.
        int id;
        // A break from any lookup skips the return and reaches the throw. For example, if the
        // frame layout and toolbar exist but the web view does not, id is
        // R.id.roaming_more_details_web_view.
        missingId: {
            id = R.id.roaming_more_details_frameLayout;
            FrameLayout roamingMoreDetailsFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (roamingMoreDetailsFrameLayout == null) {
                break missingId;
            }

            id = R.id.roaming_more_details_toolbar;
            Toolbar roamingMoreDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (roamingMoreDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.roaming_more_details_web_view;
            WebView roamingMoreDetailsWebView = ViewBindings.findChildViewById(rootView, id);
            if (roamingMoreDetailsWebView == null) {
                break missingId;
            }

            // Reached only with all three views found; the LinearLayout cast is applied here.
            return new FragmentRoamingMoreDetailsBinding((LinearLayout) rootView,
                    roamingMoreDetailsFrameLayout, roamingMoreDetailsToolbar, roamingMoreDetailsWebView);
        }
        // Resolves the numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
