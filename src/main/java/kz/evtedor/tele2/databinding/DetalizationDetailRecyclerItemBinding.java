/*
 * Holds typed references to the seven required children of the detalization_detail_recycler_item
 * layout under its RelativeLayout root: an icon, four TextViews and two LinearLayouts. The inflate
 * methods create the view tree and delegate to bind. bind calls the private constructor only after
 * every lookup returns a view, so a returned binding never holds a null field.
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

public final class DetalizationDetailRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView detailIconView;

  @NonNull
  public final TextView detailSubtitleTextView;

  @NonNull
  public final TextView detailTitleTextView;

  @NonNull
  public final LinearLayout leftLinerLayout;

  @NonNull
  public final TextView leftPriceTextView;

  @NonNull
  public final TextView leftTimeTextView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Arguments follow the same order as the lookups in bind. With four TextViews and two
   * LinearLayouts among them, swapping two of the same type would compile yet wire the wrong
   * views.
   */
  private DetalizationDetailRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView detailIconView, @NonNull TextView detailSubtitleTextView,
      @NonNull TextView detailTitleTextView, @NonNull LinearLayout leftLinerLayout,
      @NonNull TextView leftPriceTextView, @NonNull TextView leftTimeTextView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.detailIconView = detailIconView;
    this.detailSubtitleTextView = detailSubtitleTextView;
    this.detailTitleTextView = detailTitleTextView;
    this.leftLinerLayout = leftLinerLayout;
    this.leftPriceTextView = leftPriceTextView;
    this.leftTimeTextView = leftTimeTextView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetalizationDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetalizationDetailRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. With attachToRoot false it returns
    // the inflated RelativeLayout root, not the parent, and bind's cast depends on that.
    View root = inflater.inflate(R.layout.detalization_detail_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetalizationDetailRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.detailIconView;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Each check below turns that null into a break out of the block.
      AppCompatImageView detailIconView = ViewBindings.findChildViewById(rootView, id);
      if (detailIconView == null) {
        break missingId;
      }

      id = R.id.detailSubtitleTextView;
      TextView detailSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.detailTitleTextView;
      TextView detailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftLinerLayout;
      LinearLayout leftLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLinerLayout == null) {
        break missingId;
      }

      id = R.id.leftPriceTextView;
      TextView leftPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftPriceTextView == null) {
        break missingId;
      }

      id = R.id.leftTimeTextView;
      TextView leftTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTextView == null) {
        break missingId;
      }

      // This is the last lookup. If both leftTimeTextView and linearLayout were missing, only
      // leftTimeTextView would be named, because the earlier break wins.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only with all seven views found. The cast assumes rootView is the RelativeLayout
      // root, so binding any other view type fails here with ClassCastException instead of
      // reporting a missing id.
      return new DetalizationDetailRecyclerItemBinding((RelativeLayout) rootView, detailIconView,
          detailSubtitleTextView, detailTitleTextView, leftLinerLayout, leftPriceTextView,
          leftTimeTextView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
