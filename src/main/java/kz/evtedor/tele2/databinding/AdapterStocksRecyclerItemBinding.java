/*
 * Binds a stock or offer card in a recycler list. The CardView root holds an accept button, a
 * more-info text, a button row, a date, an image, a title and a status text. The root is also
 * exposed as stockCardView. Both inflate overloads end in bind, which checks the seven child ids
 * in a fixed order and builds the holder only when all of them resolve. Otherwise it throws,
 * naming the first absent id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterStocksRecyclerItemBinding implements ViewBinding {
  /**
   * bind gives this field and stockCardView the same CardView, so getRoot and stockCardView always
   * refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton acceptButtonView;

  @NonNull
  public final TextView moreInfoTextView;

  @NonNull
  public final LinearLayout stockButtons;

  @NonNull
  public final CardView stockCardView;

  @NonNull
  public final TextView stockDate;

  @NonNull
  public final AppCompatImageView stockImageView;

  @NonNull
  public final TextView stockTitle;

  @NonNull
  public final TextView stocksStatusTextView;

  private AdapterStocksRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton acceptButtonView, @NonNull TextView moreInfoTextView,
      @NonNull LinearLayout stockButtons, @NonNull CardView stockCardView,
      @NonNull TextView stockDate, @NonNull AppCompatImageView stockImageView,
      @NonNull TextView stockTitle, @NonNull TextView stocksStatusTextView) {
    this.rootView = rootView;
    this.acceptButtonView = acceptButtonView;
    this.moreInfoTextView = moreInfoTextView;
    this.stockButtons = stockButtons;
    this.stockCardView = stockCardView;
    this.stockDate = stockDate;
    this.stockImageView = stockImageView;
    this.stockTitle = stockTitle;
    this.stocksStatusTextView = stocksStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStocksRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, and false keeps the returned view as the
   * card. With attachToParent set to true, addView needs a non-null parent.
   */
  @NonNull
  public static AdapterStocksRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stocks_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStocksRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The holder has eight view references but only seven lookups, because the card comes from the
    // root. For example, if stockImageView is absent, the button, the texts, the button row and
    // the date have resolved, and the title and status are skipped.
    missingId: {
      id = R.id.acceptButtonView;
      AppCompatButton acceptButtonView = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonView == null) {
        break missingId;
      }

      id = R.id.moreInfoTextView;
      TextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.stockButtons;
      LinearLayout stockButtons = ViewBindings.findChildViewById(rootView, id);
      if (stockButtons == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so no missing-id check applies. The id variable
      // still holds R.id.stockButtons until stockDate is searched.
      CardView stockCardView = (CardView) rootView;

      id = R.id.stockDate;
      TextView stockDate = ViewBindings.findChildViewById(rootView, id);
      if (stockDate == null) {
        break missingId;
      }

      id = R.id.stockImageView;
      AppCompatImageView stockImageView = ViewBindings.findChildViewById(rootView, id);
      if (stockImageView == null) {
        break missingId;
      }

      id = R.id.stockTitle;
      TextView stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.stocksStatusTextView;
      TextView stocksStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (stocksStatusTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView.
      return new AdapterStocksRecyclerItemBinding((CardView) rootView, acceptButtonView,
          moreInfoTextView, stockButtons, stockCardView, stockDate, stockImageView, stockTitle,
          stocksStatusTextView);
    }
    // getResourceName gives "package:id/name" for the last id assigned, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
