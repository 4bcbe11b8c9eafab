/*
 * Binds the view_balance layout, which has a FrameLayout root, a LinearLayout balanceView, and two
 * text views for the whole and decimal parts. Callers set their text through the public fields.
 * bind resolves all three by ID in a fixed order and throws as soon as one is missing. Both
 * inflate overloads route through it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout balanceView;

  @NonNull
  public final TextView decimalPartTv;

  @NonNull
  public final TextView wholePartTv;

  private ViewBalanceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout balanceView,
      @NonNull TextView decimalPartTv, @NonNull TextView wholePartTv) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.decimalPartTv = decimalPartTv;
    this.wholePartTv = wholePartTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached by hand below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control jumps past the return with id left at that view's ID. If
    // only decimalPartTv is missing, balanceView is found, id becomes R.id.decimalPartTv, and
    // wholePartTv is never searched.
    missingId: {
      id = R.id.balanceView;
      LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.decimalPartTv;
      TextView decimalPartTv = ViewBindings.findChildViewById(rootView, id);
      if (decimalPartTv == null) {
        break missingId;
      }

      id = R.id.wholePartTv;
      TextView wholePartTv = ViewBindings.findChildViewById(rootView, id);
      if (wholePartTv == null) {
        break missingId;
      }

      // The supplied view must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewBalanceBinding((FrameLayout) rootView, balanceView, decimalPartTv,
          wholePartTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
