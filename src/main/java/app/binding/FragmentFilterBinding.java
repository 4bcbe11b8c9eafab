/*
 * Binds the fragment_filter layout. inflate builds the view tree, and the private constructor then
 * fetches the five sort rows, their five radio buttons, the price views and the results button
 * through required. That method fails with the missing view's resource name. It is
 * package-visible, and the list and page bindings here also use it, so each of these bindings
 * fails the same way when a view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dev.pimmer.R;

/** Typed references to the views of the fragment_filter layout: the sort options' rows and radio buttons, the price range row and the results button. */
public final class FragmentFilterBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout pimContainerByPopularity;
    public final LinearLayout pimContainerByDiscount;
    public final LinearLayout pimContainerCheapFirst;
    public final LinearLayout pimContainerExpensiveFirst;
    public final LinearLayout pimContainerNewFirst;
    public final RadioButton pimByPopularityRB;
    public final RadioButton pimByDiscountRB;
    public final RadioButton pimCheapFirstRB;
    public final RadioButton pimExpensiveFirstRB;
    public final RadioButton pimNewFirstRB;
    public final LinearLayout pimToPriceRange;
    public final TextView pimPriceTV;
    public final View pimPR;
    public final Button pimShowResults;

    private FragmentFilterBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        this.pimContainerByPopularity = required(root, R.id.pim_containerByPopularity);
        this.pimContainerByDiscount = required(root, R.id.pim_containerByDiscount);
        this.pimContainerCheapFirst = required(root, R.id.pim_containerCheapFirst);
        this.pimContainerExpensiveFirst = required(root, R.id.pim_containerExpensiveFirst);
        this.pimContainerNewFirst = required(root, R.id.pim_containerNewFirst);
        this.pimByPopularityRB = required(root, R.id.pim_byPopularityRB);
        this.pimByDiscountRB = required(root, R.id.pim_byDiscountRB);
        this.pimCheapFirstRB = required(root, R.id.pim_cheapFirstRB);
        this.pimExpensiveFirstRB = required(root, R.id.pim_expensiveFirstRB);
        this.pimNewFirstRB = required(root, R.id.pim_newFirstRB);
        this.pimToPriceRange = required(root, R.id.pim_toPriceRange);
        this.pimPriceTV = required(root, R.id.pim_priceTV);
        this.pimPR = required(root, R.id.pim_PR);
        this.pimShowResults = required(root, R.id.pim_showResults);
    }

    /** Throws, naming the view, when the layout lacks one. */
    static <T extends View> T required(View root, int id) {
        // T is inferred from the field being assigned, so a view of another class passes here and
        // then throws ClassCastException at the caller's assignment.
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so the parent's layout params
        // apply. The view is added afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFilterBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
