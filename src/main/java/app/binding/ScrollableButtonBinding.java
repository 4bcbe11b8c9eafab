/*
 * Groups a layout's PimButton, ProgressBar and two TextViews under its ConstraintLayout root, set
 * directly by the constructor; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.ui.views.PimButton;

public final class ScrollableButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PimButton button;
    public final ProgressBar progressBar;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Fields follow argument position, textView to firstText and textView2 to secondText; nothing
     * is null-checked, so a null argument stays null in its field.
     */
    public ScrollableButtonBinding(ConstraintLayout constraintLayout, PimButton pimButton, View view, ProgressBar progressBar, NestedScrollView nestedScrollView, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.button = pimButton;
        this.progressBar = progressBar;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
