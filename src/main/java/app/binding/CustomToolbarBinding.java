/*
 * Builds a binding for the custom toolbar layout: inflate creates a detached view tree, finds each
 * required child by ID in alphabetical order of ID name, and either returns a binding holding them
 * or throws naming the first absent child. The constructor just stores the references, and getRoot
 * and getRootLayout both hand back the same LinearLayout root. The caller must add that root to a
 * parent itself, since inflate never attaches it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.R;

public final class CustomToolbarBinding implements ViewBinding {
    /**
     * Root of the inflated tree; inflate casts it to LinearLayout, so the layout's top element
     * must be a LinearLayout or a subclass.
     */
    public final LinearLayout root;
    public final ConstraintLayout backCL;
    public final ImageView backIV;
    public final LinearLayout backPairTitleLL;
    public final TextView backTV;
    public final ImageView icRightSecond;
    public final ImageView icRightThird;
    public final TextView secondTitle;
    public final ImageView secondTitleShimmer;
    public final ImageView linkIcon;
    public final ProgressBar progressBar;
    public final EditText searchET;
    public final TextView firstTitle;
    public final ImageView icRightFirst;
    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup; only its presence
     * is checked.
     */
    public final View secondTitleShimmerRounder;
    public final Button textRightButton;
    public final LinearLayout titleCL;
    public final TextView titleTV;
    public final ImageView confirmIV;

    /**
     * Each call inflates a new tree, so separate bindings never share views, and every public
     * field of a returned binding is non-null because any absent view aborts the call here.
     */
    public static CustomToolbarBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the root element's layout_ attributes
        // into LayoutParams, so the root's XML width and height take effect only through whatever
        // LayoutParams it gets when a parent adds it.
        View root = inflater.inflate(R.layout.custom_toolbar, null, false);
        // Lookups run in a fixed order, and id tracks the current ID so a failure names the first
        // missing view. Views after it are never checked. A view found under an ID but of another
        // type throws ClassCastException on assignment, not the NullPointerException below.
        int id = R.id.pim_backCL;
        ConstraintLayout backCL = root.findViewById(id);
        if (backCL != null) {
            id = R.id.pim_backIV;
            ImageView backIV = root.findViewById(id);
            if (backIV != null) {
                id = R.id.pim_backPairTitleLL;
                LinearLayout backPairTitleLL = root.findViewById(id);
                if (backPairTitleLL != null) {
                    // Worked case: if pim_backTV is absent, the backCL, backIV and backPairTitleLL
                    // checks have passed, id stays R.id.pim_backTV as control falls out of the
                    // nest, and the message gives that ID's full resource name in package:id/entry
                    // form.
                    id = R.id.pim_backTV;
                    TextView backTV = root.findViewById(id);
                    if (backTV != null) {
                        // Checks follow ID names, not field declarations, which is why confirmIV,
                        // the last field declared, is the fifth lookup.
                        id = R.id.pim_confirmIV;
                        ImageView confirmIV = root.findViewById(id);
                        if (confirmIV != null) {
                            id = R.id.pim_firstTitle;
                            TextView firstTitle = root.findViewById(id);
                            if (firstTitle != null) {
                                id = R.id.pim_icRightFirst;
                                ImageView icRightFirst = root.findViewById(id);
                                if (icRightFirst != null) {
                                    id = R.id.pim_icRightSecond;
                                    ImageView icRightSecond = root.findViewById(id);
                                    if (icRightSecond != null) {
                                        id = R.id.pim_icRightThird;
                                        ImageView icRightThird = root.findViewById(id);
                                        if (icRightThird != null) {
                                            // imagesCL is required like the others: when it is
                                            // absent, inflate throws naming pim_imagesCL even
                                            // though every earlier view exists.
                                            id = R.id.pim_imagesCL;
                                            ConstraintLayout imagesCL = root.findViewById(id);
                                            if (imagesCL != null) {
                                                id = R.id.pim_linkIcon;
                                                ImageView linkIcon = root.findViewById(id);
                                                if (linkIcon != null) {
                                                    // The ID name pim_progressBar also appears in the
                                                    // other bindings; findViewById searches only below
                                                    // root and returns its first depth-first match, so
                                                    // in a tree holding several views with that ID the
                                                    // first one in traversal order is taken.
                                                    id = R.id.pim_progressBar;
                                                    ProgressBar progressBar = root.findViewById(id);
                                                    if (progressBar != null) {
                                                        id = R.id.pim_searchET;
                                                        EditText searchET = root.findViewById(id);
                                                        if (searchET != null) {
                                                            id = R.id.pim_secondTitle;
                                                            TextView secondTitle = root.findViewById(id);
                                                            if (secondTitle != null) {
                                                                id = R.id.pim_secondTitleShimmer;
                                                                ImageView secondTitleShimmer = root.findViewById(id);
                                                                if (secondTitleShimmer != null) {
                                                                    id = R.id.pim_secondTitleShimmerRounder;
                                                                    View secondTitleShimmerRounder = root.findViewById(id);
                                                                    if (secondTitleShimmerRounder != null) {
                                                                        id = R.id.pim_textRightButton;
                                                                        Button textRightButton = root.findViewById(id);
                                                                        if (textRightButton != null) {
                                                                            id = R.id.pim_titleCL;
                                                                            LinearLayout titleCL = root.findViewById(id);
                                                                            if (titleCL != null) {
                                                                                id = R.id.pim_titleTV;
                                                                                TextView titleTV = root.findViewById(id);
                                                                                if (titleTV != null) {
                                                                                    // The root cast comes only after all nineteen
                                                                                    // lookups succeed, so a tree missing a child reports
                                                                                    // that child before any wrong root type shows up as
                                                                                    // ClassCastException.
                                                                                    return new CustomToolbarBinding((LinearLayout) root, backCL, backIV, backPairTitleLL, backTV, confirmIV, firstTitle, icRightFirst, icRightSecond, icRightThird, imagesCL, linkIcon, progressBar, searchET, secondTitle, secondTitleShimmer, secondTitleShimmerRounder, textRightButton, titleCL, titleTV);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns id into the readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Copies references with no null checks, relying on inflate to pass only found views;
     * arguments follow lookup order with root first, so confirmIV is the sixth argument while its
     * field is declared last.
     */
    public CustomToolbarBinding(LinearLayout root, ConstraintLayout backCL, ImageView backIV, LinearLayout backPairTitleLL, TextView backTV, ImageView confirmIV, TextView firstTitle, ImageView icRightFirst, ImageView icRightSecond, ImageView icRightThird, ConstraintLayout imagesCL, ImageView linkIcon, ProgressBar progressBar, EditText searchET, TextView secondTitle, ImageView secondTitleShimmer, View secondTitleShimmerRounder, Button textRightButton, LinearLayout titleCL, TextView titleTV) {
        this.root = root;
        this.backCL = backCL;
        this.backIV = backIV;
        this.backPairTitleLL = backPairTitleLL;
        this.backTV = backTV;
        this.confirmIV = confirmIV;
        this.firstTitle = firstTitle;
        this.icRightFirst = icRightFirst;
        this.icRightSecond = icRightSecond;
        this.icRightThird = icRightThird;
        this.linkIcon = linkIcon;
        this.progressBar = progressBar;
        this.searchET = searchET;
        this.secondTitle = secondTitle;
        this.secondTitleShimmer = secondTitleShimmer;
        this.secondTitleShimmerRounder = secondTitleShimmerRounder;
        this.textRightButton = textRightButton;
        this.titleCL = titleCL;
        this.titleTV = titleTV;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers can use LinearLayout
     * methods without a cast.
     */
    public LinearLayout getRootLayout() {
        return this.root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
