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

/**
 * Typed references to the views of the custom_toolbar layout. Every looked-up ID must exist, or
 * inflate throws.
 */
public final class CustomToolbarBinding implements ViewBinding {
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
    public final View secondTitleShimmerRounder;
    public final Button textRightButton;
    public final LinearLayout titleCL;
    public final TextView titleTV;
    public final ImageView confirmIV;

    /**
     * With a null parent and no attaching, the root's layout_ attributes are not applied. The
     * caller must add the root to a container itself.
     */
    public static CustomToolbarBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.custom_toolbar, null, false);
        // Lookups run in a fixed order, and id tracks the current ID so a failure names the first
        // missing view. Views after it are never checked. A view found under an ID but of another
        // type throws ClassCastException on assignment, not the NullPointerException below.
        int id = R.id.pim_backCL;
        ConstraintLayout constraintLayout = inflate.findViewById(id);
        if (constraintLayout != null) {
            id = R.id.pim_backIV;
            ImageView imageView = inflate.findViewById(id);
            if (imageView != null) {
                id = R.id.pim_backPairTitleLL;
                LinearLayout linearLayout = inflate.findViewById(id);
                if (linearLayout != null) {
                    id = R.id.pim_backTV;
                    TextView textView = inflate.findViewById(id);
                    if (textView != null) {
                        id = R.id.pim_confirmIV;
                        ImageView imageView2 = inflate.findViewById(id);
                        if (imageView2 != null) {
                            id = R.id.pim_firstTitle;
                            TextView textView2 = inflate.findViewById(id);
                            if (textView2 != null) {
                                id = R.id.pim_icRightFirst;
                                ImageView imageView3 = inflate.findViewById(id);
                                if (imageView3 != null) {
                                    id = R.id.pim_icRightSecond;
                                    ImageView imageView4 = inflate.findViewById(id);
                                    if (imageView4 != null) {
                                        id = R.id.pim_icRightThird;
                                        ImageView imageView5 = inflate.findViewById(id);
                                        if (imageView5 != null) {
                                            id = R.id.pim_imagesCL;
                                            ConstraintLayout constraintLayout2 = inflate.findViewById(id);
                                            if (constraintLayout2 != null) {
                                                id = R.id.pim_linkIcon;
                                                ImageView imageView6 = inflate.findViewById(id);
                                                if (imageView6 != null) {
                                                    id = R.id.pim_progressBar;
                                                    ProgressBar progressBar = inflate.findViewById(id);
                                                    if (progressBar != null) {
                                                        id = R.id.pim_searchET;
                                                        EditText editText = inflate.findViewById(id);
                                                        if (editText != null) {
                                                            id = R.id.pim_secondTitle;
                                                            TextView textView3 = inflate.findViewById(id);
                                                            if (textView3 != null) {
                                                                id = R.id.pim_secondTitleShimmer;
                                                                ImageView imageView7 = inflate.findViewById(id);
                                                                if (imageView7 != null) {
                                                                    id = R.id.pim_secondTitleShimmerRounder;
                                                                    View findViewById = inflate.findViewById(id);
                                                                    if (findViewById != null) {
                                                                        id = R.id.pim_textRightButton;
                                                                        Button button = inflate.findViewById(id);
                                                                        if (button != null) {
                                                                            id = R.id.pim_titleCL;
                                                                            LinearLayout linearLayout2 = inflate.findViewById(id);
                                                                            if (linearLayout2 != null) {
                                                                                id = R.id.pim_titleTV;
                                                                                TextView textView4 = inflate.findViewById(id);
                                                                                if (textView4 != null) {
                                                                                    // Arguments are matched to fields by position. Many
                                                                                    // neighbours share a type, such as the seven
                                                                                    // ImageViews, so a swapped pair still compiles but
                                                                                    // binds the wrong view.
                                                                                    return new CustomToolbarBinding((LinearLayout) inflate, constraintLayout, imageView, linearLayout, textView, imageView2, textView2, imageView3, imageView4, imageView5, constraintLayout2, imageView6, progressBar, editText, textView3, imageView7, findViewById, button, linearLayout2, textView4);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Keep this parameter order in step with the call in inflate. confirmIV is the sixth argument
     * even though its field is declared last.
     */
    public CustomToolbarBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, ImageView imageView2, TextView textView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ConstraintLayout constraintLayout2, ImageView imageView6, ProgressBar progressBar, EditText editText, TextView textView3, ImageView imageView7, View view, Button button, LinearLayout linearLayout3, TextView textView4) {
        this.root = linearLayout;
        this.backCL = constraintLayout;
        this.backIV = imageView;
        this.backPairTitleLL = linearLayout2;
        this.backTV = textView;
        this.confirmIV = imageView2;
        this.firstTitle = textView2;
        this.icRightFirst = imageView3;
        this.icRightSecond = imageView4;
        this.icRightThird = imageView5;
        this.linkIcon = imageView6;
        this.progressBar = progressBar;
        this.searchET = editText;
        this.secondTitle = textView3;
        this.secondTitleShimmer = imageView7;
        this.secondTitleShimmerRounder = view;
        this.textRightButton = button;
        this.titleCL = linearLayout3;
        this.titleTV = textView4;
    }

    /**
     * Gives the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    public LinearLayout getRootLayout() {
        return this.root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
