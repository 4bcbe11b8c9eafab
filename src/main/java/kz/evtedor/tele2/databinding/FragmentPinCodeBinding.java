/*
 * Binds the PIN code layout: a LinearLayout root with a back image, title and description labels
 * and a PinCustomView. Either inflate overload creates the layout and passes its root to bind.
 * bind resolves the four ids in order and constructs the binding only if every one is present, so
 * the public fields are never null.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.lanvifen.pinview.PinCustomView;

public final class FragmentPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final TextView pinDescTv;

  @NonNull
  public final TextView pinTitleTv;

  @NonNull
  public final PinCustomView pinView;

  private FragmentPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull TextView pinDescTv,
      @NonNull TextView pinTitleTv, @NonNull PinCustomView pinView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.pinDescTv = pinDescTv;
    this.pinTitleTv = pinTitleTv;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflated root reaches bind. With attachToParent true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, in the order backImageView,
   * pinDescTv, pinTitleTv, pinView. Fails with ClassCastException if a found view or the root has
   * another type.
   */
  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.pinDescTv;
      TextView pinDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pinDescTv == null) {
        break missingId;
      }

      id = R.id.pinTitleTv;
      TextView pinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleTv == null) {
        break missingId;
      }

      id = R.id.pinView;
      // The assignment casts the found view to PinCustomView, so a plain view with this id would
      // raise ClassCastException instead of reaching the error path.
      PinCustomView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      return new FragmentPinCodeBinding((LinearLayout) rootView, backImageView, pinDescTv,
          pinTitleTv, pinView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
