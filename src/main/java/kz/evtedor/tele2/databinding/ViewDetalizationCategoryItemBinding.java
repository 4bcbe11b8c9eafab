/*
 * Binds the category-item layout, a RelativeLayout root holding two image views, three TextViews
 * and a LinearLayout, into one object of typed references. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind resolves each child by its id before it builds the object, so a returned
 * binding has all six children set. Its fields are final and are set once in the constructor.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewDetalizationCategoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout instead of
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView categoryIconView;

  @NonNull
  public final TextView categorySubtitleTextView;

  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final TextView categoryTotalPriceTextView;

  @NonNull
  public final AppCompatImageView chevron3IconView;

  @NonNull
  public final LinearLayout linearLayout;

  private ViewDetalizationCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView categoryIconView, @NonNull TextView categorySubtitleTextView,
      @NonNull TextView categoryTitleTextView, @NonNull TextView categoryTotalPriceTextView,
      @NonNull AppCompatImageView chevron3IconView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.categoryIconView = categoryIconView;
    this.categorySubtitleTextView = categorySubtitleTextView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.categoryTotalPriceTextView = categoryTotalPriceTextView;
    this.chevron3IconView = chevron3IconView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout params on the root element in the XML get
   * no parent to be built for.
   */
  @NonNull
  public static ViewDetalizationCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetalizationCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false stops
    // the inflater from attaching it, and addView below attaches it when asked. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_detalization_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetalizationCategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The checks run in field order and stop at the first absent id. For example, if both the
    // title and the subtitle views are missing, the error names categorySubtitleTextView, because
    // it is checked earlier.
    missingId: {
      id = R.id.categoryIconView;
      AppCompatImageView categoryIconView = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconView == null) {
        break missingId;
      }

      id = R.id.categorySubtitleTextView;
      TextView categorySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categorySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      TextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.categoryTotalPriceTextView;
      TextView categoryTotalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTotalPriceTextView == null) {
        break missingId;
      }

      id = R.id.chevron3IconView;
      AppCompatImageView chevron3IconView = ViewBindings.findChildViewById(rootView, id);
      if (chevron3IconView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Any other root type throws
      // ClassCastException, even when all six children are present.
      return new ViewDetalizationCategoryItemBinding((RelativeLayout) rootView, categoryIconView,
          categorySubtitleTextView, categoryTitleTextView, categoryTotalPriceTextView,
          chevron3IconView, linearLayout);
    }
    // Reached only through a break, while id still holds the id that failed. getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
