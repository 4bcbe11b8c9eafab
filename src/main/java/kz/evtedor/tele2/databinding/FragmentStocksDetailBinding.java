/*
 * Binds the fragment_stocks_detail layout: a RelativeLayout root holding an accept button and its
 * container, a header, an image, and text views for title, period and description. inflate creates
 * the tree and delegates to bind. bind checks seven ids one after another, in alphabetical order
 * of field name, and constructs the instance only when all of them resolve. Once construction
 * succeeds every public field is final and non-null, so callers read them without checks.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

@SuppressWarnings("all")
public final class FragmentStocksDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final RelativeLayout acceptButtonContainer;

  @NonNull
  public final TextView descriptionStocksTV;

  /**
   * Named headerViewDetail, so bind searches for R.id.headerViewDetail, not the R.id.headerView id
   * used by the sibling stocks layout.
   */
  @NonNull
  public final HeaderView headerViewDetail;

  @NonNull
  public final TextView periodStocksTV;

  @NonNull
  public final AppCompatImageView stocksImage;

  @NonNull
  public final TextView titleStocksTV;

  /**
   * Only reachable from bind, after all seven lookups have returned non-null views.
   */
  private FragmentStocksDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull RelativeLayout acceptButtonContainer,
      @NonNull TextView descriptionStocksTV, @NonNull HeaderView headerViewDetail,
      @NonNull TextView periodStocksTV, @NonNull AppCompatImageView stocksImage,
      @NonNull TextView titleStocksTV) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonContainer = acceptButtonContainer;
    this.descriptionStocksTV = descriptionStocksTV;
    this.headerViewDetail = headerViewDetail;
    this.periodStocksTV = periodStocksTV;
    this.stocksImage = stocksImage;
    this.titleStocksTV = titleStocksTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout attributes take effect only once a container later assigns params.
   */
  @NonNull
  public static FragmentStocksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStocksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so the addView below is the
    // only attach and it happens only when requested.
    View root = inflater.inflate(R.layout.fragment_stocks_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStocksDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. If the first six views exist but
    // titleStocksTV does not, control breaks out with id equal to R.id.titleStocksTV, and the
    // error names that view alone, even if later checks would also fail.
    missingId: {
      id = R.id.acceptButton;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // The container is required separately from the button it is named after; a layout that has
      // acceptButton but lacks this id still fails, and the error names acceptButtonContainer.
      id = R.id.acceptButtonContainer;
      RelativeLayout acceptButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonContainer == null) {
        break missingId;
      }

      id = R.id.descriptionStocksTV;
      TextView descriptionStocksTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStocksTV == null) {
        break missingId;
      }

      id = R.id.headerViewDetail;
      HeaderView headerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerViewDetail == null) {
        break missingId;
      }

      id = R.id.periodStocksTV;
      TextView periodStocksTV = ViewBindings.findChildViewById(rootView, id);
      if (periodStocksTV == null) {
        break missingId;
      }

      id = R.id.stocksImage;
      AppCompatImageView stocksImage = ViewBindings.findChildViewById(rootView, id);
      if (stocksImage == null) {
        break missingId;
      }

      id = R.id.titleStocksTV;
      TextView titleStocksTV = ViewBindings.findChildViewById(rootView, id);
      if (titleStocksTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentStocksDetailBinding((RelativeLayout) rootView, acceptButton,
          acceptButtonContainer, descriptionStocksTV, headerViewDetail, periodStocksTV, stocksImage,
          titleStocksTV);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
