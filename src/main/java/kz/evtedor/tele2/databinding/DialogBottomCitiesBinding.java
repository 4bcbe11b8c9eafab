/*
 * Exposes the four required views of the dialog_bottom_cities layout through final fields: a
 * LinearLayout root containing a TextView, a RecyclerView, an AppCompatEditText and an
 * AppCompatImageView. Every instance comes from bind, either called directly on a supplied view or
 * reached through one of the two inflate methods. bind constructs an instance only after all four
 * ids resolve.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogBottomCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView citiesRv;

  @NonNull
  public final AppCompatEditText searchEv;

  @NonNull
  public final AppCompatImageView searchIv;

  private DialogBottomCitiesBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull RecyclerView citiesRv, @NonNull AppCompatEditText searchEv,
      @NonNull AppCompatImageView searchIv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.citiesRv = citiesRv;
    this.searchEv = searchEv;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root has no parent layout parameters
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_cities, parent, false);
    if (attachToParent) {
      // Adding the view here, after the inflater call, keeps the inflater's return value as the
      // layout root. A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCitiesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.citiesRv;
      // The generic result is assigned as a RecyclerView. A view with this id but of another type
      // would therefore throw ClassCastException rather than take the missing-view path.
      RecyclerView citiesRv = ViewBindings.findChildViewById(rootView, id);
      if (citiesRv == null) {
        break missingId;
      }

      id = R.id.searchEv;
      AppCompatEditText searchEv = ViewBindings.findChildViewById(rootView, id);
      if (searchEv == null) {
        break missingId;
      }

      id = R.id.searchIv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // Reached only after all four lookups return views. The root cast needs the bound view to be
      // a LinearLayout.
      return new DialogBottomCitiesBinding((LinearLayout) rootView, cancelTv, citiesRv, searchEv,
          searchIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
