/*
 * Groups a profile image layout's ShapeableImageView, progress bar, two PimButtons and two
 * TextViews under a ConstraintLayout root, built directly through the constructor without null
 * checks; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.ui.views.PimButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PimButton firstButton;
    public final PimButton secondButton;
    public final ShapeableImageView image;
    public final ProgressBar progressBar;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Fields come from arguments by position: pimButton to firstButton, pimButton2 to
     * secondButton, textView to firstText and textView2 to secondText, so same-typed arguments
     * passed in the wrong order swap silently.
     */
    public ProfileImageBinding(ConstraintLayout constraintLayout, PimButton pimButton, PimButton pimButton2, View view, ShapeableImageView shapeableImageView, ProgressBar progressBar, NestedScrollView nestedScrollView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.firstButton = pimButton;
        this.secondButton = pimButton2;
        this.image = shapeableImageView;
        this.progressBar = progressBar;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
