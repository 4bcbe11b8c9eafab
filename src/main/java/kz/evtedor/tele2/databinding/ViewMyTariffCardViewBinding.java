/*
 * Binds the tariff card layout: a CardView root holding a name, a status line, a divider and three
 * TariffResourceView rows. inflate creates the view tree and passes its root to bind. bind finds
 * all six children in a fixed order before calling the private constructor, so every public field
 * of a returned binding is non-null. The first missing child stops the lookups and is named in a
 * NullPointerException.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.TariffResourceView;

public final class ViewMyTariffCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TariffResourceView, like the call and internet rows, so a view with a matching id but
   * another class fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TariffResourceView viewMyTariffCard5g;

  @NonNull
  public final TariffResourceView viewMyTariffCardCall;

  @NonNull
  public final View viewMyTariffCardDivider;

  @NonNull
  public final TariffResourceView viewMyTariffCardInternet;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView status, so the layout's element for this
   * id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView viewMyTariffCardName;

  @NonNull
  public final TextView viewMyTariffCardStatus;

  /**
   * Private; bind is the only caller and passes only children it has already found.
   */
  private ViewMyTariffCardViewBinding(@NonNull CardView rootView,
      @NonNull TariffResourceView viewMyTariffCard5g,
      @NonNull TariffResourceView viewMyTariffCardCall, @NonNull View viewMyTariffCardDivider,
      @NonNull TariffResourceView viewMyTariffCardInternet,
      @NonNull AppCompatTextView viewMyTariffCardName, @NonNull TextView viewMyTariffCardStatus) {
    this.rootView = rootView;
    this.viewMyTariffCard5g = viewMyTariffCard5g;
    this.viewMyTariffCardCall = viewMyTariffCardCall;
    this.viewMyTariffCardDivider = viewMyTariffCardDivider;
    this.viewMyTariffCardInternet = viewMyTariffCardInternet;
    this.viewMyTariffCardName = viewMyTariffCardName;
    this.viewMyTariffCardStatus = viewMyTariffCardStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyTariffCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyTariffCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; the root is attached only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_my_tariff_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyTariffCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    // Lookup order is 5g, call, divider, internet, name, status. If both internet and status are
    // absent, the exception names internet, because the block exits at the first failure.
    missingId: {
      id = R.id.view_my_tariff_card_5g;
      TariffResourceView viewMyTariffCard5g = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTariffCard5g == null) {
        break missingId;
      }

      id = R.id.view_my_tariff_card_call;
      TariffResourceView viewMyTariffCardCall = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTariffCardCall == null) {
        break missingId;
      }

      id = R.id.view_my_tariff_card_divider;
      View viewMyTariffCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTariffCardDivider == null) {
        break missingId;
      }

      id = R.id.view_my_tariff_card_internet;
      TariffResourceView viewMyTariffCardInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTariffCardInternet == null) {
        break missingId;
      }

      id = R.id.view_my_tariff_card_name;
      AppCompatTextView viewMyTariffCardName = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTariffCardName == null) {
        break missingId;
      }

      id = R.id.view_my_tariff_card_status;
      TextView viewMyTariffCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTariffCardStatus == null) {
        break missingId;
      }

      // The root is cast to CardView last, after all six children were found.
      return new ViewMyTariffCardViewBinding((CardView) rootView, viewMyTariffCard5g,
          viewMyTariffCardCall, viewMyTariffCardDivider, viewMyTariffCardInternet,
          viewMyTariffCardName, viewMyTariffCardStatus);
    }
    // id holds the id of the lookup that failed, since it is set just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
