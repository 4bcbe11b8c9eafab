/*
 * Groups a layout's two PimButtons and three TextViews under its ConstraintLayout root, built
 * straight through the constructor; getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.ui.views.PimButton;

public final class PimButtonPairBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PimButton firstButton;
    public final PimButton secondButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Arguments map to fields by position, pimButton to firstButton and textView3 to thirdText, so
     * swapping two arguments of the same type swaps the fields with no error.
     */
    public PimButtonPairBinding(ConstraintLayout constraintLayout, PimButton pimButton, PimButton pimButton2, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.firstButton = pimButton;
        this.secondButton = pimButton2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
