/*
 * Binds view_push_shimmer_my_service_item, a LinearLayout root holding twenty-one child views.
 * Their ids come in triples: each base name appears unsuffixed and with the suffixes 1 and 2.
 * Fifteen are ShimmerFrameLayout containers from the Shimmer library, three are RelativeLayouts
 * and three are plain Views. inflate creates the layout and passes its root to bind, which looks
 * up all twenty-one children one after another and builds the binding only when every lookup
 * succeeds. The first missing id stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.zalvafen.push.notification.R;

public final class ViewPushShimmerMyServiceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each triple is looked up through three separate ids, so every copy must exist in the layout
     * for the binding to be built.
     */
    @NonNull
    public final ShimmerFrameLayout buttonViewGroup;

    @NonNull
    public final ShimmerFrameLayout buttonViewGroup1;

    @NonNull
    public final ShimmerFrameLayout buttonViewGroup2;

    /**
     * These are the only RelativeLayout fields. The view found for each id must match the declared
     * type, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout costLayout;

    @NonNull
    public final RelativeLayout costLayout1;

    @NonNull
    public final RelativeLayout costLayout2;

    @NonNull
    public final ShimmerFrameLayout costShimmerLayout;

    @NonNull
    public final ShimmerFrameLayout costShimmerLayout1;

    @NonNull
    public final ShimmerFrameLayout costShimmerLayout2;

    /**
     * Typed as plain View, so a view of any class with these ids satisfies bind.
     */
    @NonNull
    public final View costShimmerView;

    @NonNull
    public final View costShimmerView1;

    @NonNull
    public final View costShimmerView2;

    /**
     * Typed as ShimmerFrameLayout, and bind expects that type for these ids too, so a view of
     * another class there throws ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout internetServiceSubtitleTextView;

    @NonNull
    public final ShimmerFrameLayout internetServiceSubtitleTextView1;

    @NonNull
    public final ShimmerFrameLayout internetServiceSubtitleTextView2;

    @NonNull
    public final ShimmerFrameLayout internetServiceTitleTextView;

    @NonNull
    public final ShimmerFrameLayout internetServiceTitleTextView1;

    @NonNull
    public final ShimmerFrameLayout internetServiceTitleTextView2;

    @NonNull
    public final ShimmerFrameLayout moreInfoTextView;

    @NonNull
    public final ShimmerFrameLayout moreInfoTextView1;

    @NonNull
    public final ShimmerFrameLayout moreInfoTextView2;

    /**
     * Private, so instances come only from bind. bind passes the arguments in field declaration
     * order: grouped by base name, then unsuffixed, 1, 2.
     */
    private ViewPushShimmerMyServiceItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerFrameLayout buttonViewGroup, @NonNull ShimmerFrameLayout buttonViewGroup1,
            @NonNull ShimmerFrameLayout buttonViewGroup2, @NonNull RelativeLayout costLayout,
            @NonNull RelativeLayout costLayout1, @NonNull RelativeLayout costLayout2,
            @NonNull ShimmerFrameLayout costShimmerLayout,
            @NonNull ShimmerFrameLayout costShimmerLayout1,
            @NonNull ShimmerFrameLayout costShimmerLayout2, @NonNull View costShimmerView,
            @NonNull View costShimmerView1, @NonNull View costShimmerView2,
            @NonNull ShimmerFrameLayout internetServiceSubtitleTextView,
            @NonNull ShimmerFrameLayout internetServiceSubtitleTextView1,
            @NonNull ShimmerFrameLayout internetServiceSubtitleTextView2,
            @NonNull ShimmerFrameLayout internetServiceTitleTextView,
            @NonNull ShimmerFrameLayout internetServiceTitleTextView1,
            @NonNull ShimmerFrameLayout internetServiceTitleTextView2,
            @NonNull ShimmerFrameLayout moreInfoTextView,
            @NonNull ShimmerFrameLayout moreInfoTextView1,
            @NonNull ShimmerFrameLayout moreInfoTextView2) {
        this.rootView = rootView;
        this.buttonViewGroup = buttonViewGroup;
        this.buttonViewGroup1 = buttonViewGroup1;
        this.buttonViewGroup2 = buttonViewGroup2;
        this.costLayout = costLayout;
        this.costLayout1 = costLayout1;
        this.costLayout2 = costLayout2;
        this.costShimmerLayout = costShimmerLayout;
        this.costShimmerLayout1 = costShimmerLayout1;
        this.costShimmerLayout2 = costShimmerLayout2;
        this.costShimmerView = costShimmerView;
        this.costShimmerView1 = costShimmerView1;
        this.costShimmerView2 = costShimmerView2;
        this.internetServiceSubtitleTextView = internetServiceSubtitleTextView;
        this.internetServiceSubtitleTextView1 = internetServiceSubtitleTextView1;
        this.internetServiceSubtitleTextView2 = internetServiceSubtitleTextView2;
        this.internetServiceTitleTextView = internetServiceTitleTextView;
        this.internetServiceTitleTextView1 = internetServiceTitleTextView1;
        this.internetServiceTitleTextView2 = internetServiceTitleTextView2;
        this.moreInfoTextView = moreInfoTextView;
        this.moreInfoTextView1 = moreInfoTextView1;
        this.moreInfoTextView2 = moreInfoTextView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPushShimmerMyServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPushShimmerMyServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Resolving params against parent without attaching keeps the returned view the layout's
        // own root, which bind casts to LinearLayout. With attachToRoot true, inflate would return
        // parent instead.
        View root = inflater.inflate(R.layout.view_push_shimmer_my_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPushShimmerMyServiceItemBinding bind(@NonNull View rootView) {
        // id always holds the id being checked. When a lookup returns null and the block is left,
        // the throw below therefore reports exactly that id.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the field names, from the buttonViewGroup
            // triple through moreInfoTextView2. A layout missing several ids reports only the
            // earliest in this order.
            id = R.id.buttonViewGroup;
            ShimmerFrameLayout buttonViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewGroup == null) {
                break missingId;
            }

            id = R.id.buttonViewGroup1;
            ShimmerFrameLayout buttonViewGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewGroup1 == null) {
                break missingId;
            }

            id = R.id.buttonViewGroup2;
            ShimmerFrameLayout buttonViewGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewGroup2 == null) {
                break missingId;
            }

            // The next three ids must name RelativeLayouts; any other class fails at the
            // assignment.
            id = R.id.costLayout;
            RelativeLayout costLayout = ViewBindings.findChildViewById(rootView, id);
            if (costLayout == null) {
                break missingId;
            }

            id = R.id.costLayout1;
            RelativeLayout costLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (costLayout1 == null) {
                break missingId;
            }

            id = R.id.costLayout2;
            RelativeLayout costLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (costLayout2 == null) {
                break missingId;
            }

            id = R.id.costShimmerLayout;
            ShimmerFrameLayout costShimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (costShimmerLayout == null) {
                break missingId;
            }

            id = R.id.costShimmerLayout1;
            ShimmerFrameLayout costShimmerLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (costShimmerLayout1 == null) {
                break missingId;
            }

            id = R.id.costShimmerLayout2;
            ShimmerFrameLayout costShimmerLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (costShimmerLayout2 == null) {
                break missingId;
            }

            // A null result is the only way these three lookups can fail, since any view class
            // fits the declared type.
            id = R.id.costShimmerView;
            View costShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (costShimmerView == null) {
                break missingId;
            }

            id = R.id.costShimmerView1;
            View costShimmerView1 = ViewBindings.findChildViewById(rootView, id);
            if (costShimmerView1 == null) {
                break missingId;
            }

            id = R.id.costShimmerView2;
            View costShimmerView2 = ViewBindings.findChildViewById(rootView, id);
            if (costShimmerView2 == null) {
                break missingId;
            }

            // The subtitle triple is checked before the title triple, which decides which one is
            // reported when both are missing.
            id = R.id.internetServiceSubtitleTextView;
            ShimmerFrameLayout internetServiceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (internetServiceSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.internetServiceSubtitleTextView1;
            ShimmerFrameLayout internetServiceSubtitleTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (internetServiceSubtitleTextView1 == null) {
                break missingId;
            }

            id = R.id.internetServiceSubtitleTextView2;
            ShimmerFrameLayout internetServiceSubtitleTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (internetServiceSubtitleTextView2 == null) {
                break missingId;
            }

            id = R.id.internetServiceTitleTextView;
            ShimmerFrameLayout internetServiceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (internetServiceTitleTextView == null) {
                break missingId;
            }

            id = R.id.internetServiceTitleTextView1;
            ShimmerFrameLayout internetServiceTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (internetServiceTitleTextView1 == null) {
                break missingId;
            }

            id = R.id.internetServiceTitleTextView2;
            ShimmerFrameLayout internetServiceTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (internetServiceTitleTextView2 == null) {
                break missingId;
            }

            // The last triple; once moreInfoTextView2 is found, every required view is present.
            id = R.id.moreInfoTextView;
            ShimmerFrameLayout moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoTextView == null) {
                break missingId;
            }

            id = R.id.moreInfoTextView1;
            ShimmerFrameLayout moreInfoTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoTextView1 == null) {
                break missingId;
            }

            id = R.id.moreInfoTextView2;
            ShimmerFrameLayout moreInfoTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoTextView2 == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed. The root is cast to LinearLayout
            // here, so a root of another type fails only after every child was found.
            return new ViewPushShimmerMyServiceItemBinding((LinearLayout) rootView, buttonViewGroup,
                    buttonViewGroup1, buttonViewGroup2, costLayout, costLayout1, costLayout2,
                    costShimmerLayout, costShimmerLayout1, costShimmerLayout2, costShimmerView,
                    costShimmerView1, costShimmerView2, internetServiceSubtitleTextView,
                    internetServiceSubtitleTextView1, internetServiceSubtitleTextView2,
                    internetServiceTitleTextView, internetServiceTitleTextView1,
                    internetServiceTitleTextView2, moreInfoTextView, moreInfoTextView1,
                    moreInfoTextView2);
        }
        // For example, if costLayout1 is missing, the three buttonViewGroup views and costLayout
        // are found, id equals costLayout1 at the break, and the message ends with its resource
        // name. The remaining sixteen ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
