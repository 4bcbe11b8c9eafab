/*
 * Holds typed references to the fifteen views of the ticket information layout, so callers need
 * not look each one up by id. inflate builds the layout from R.layout.fragment_ticket_information,
 * may add it to a parent, and then hands the new tree to bind. bind can also be called on a view
 * tree that already exists. It resolves every child in a fixed order and either returns a holder
 * with all fields set or throws, naming the first id it could not find. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.promotion.R;

public final class FragmentTicketInformationBinding implements ViewBinding {
  /**
   * This is the layout's top view. bind casts whatever view it is given to this type, so the
   * layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton fragmentTicketInformationButton;

  @NonNull
  public final TextView fragmentTicketInformationCode;

  @NonNull
  public final CardView fragmentTicketInformationCodeCard;

  @NonNull
  public final AppCompatImageView fragmentTicketInformationCodeCopy;

  @NonNull
  public final TextView fragmentTicketInformationDateSubtitle;

  @NonNull
  public final TextView fragmentTicketInformationDateTitle;

  @NonNull
  public final CardView fragmentTicketInformationImageCardView;

  @NonNull
  public final ImageView fragmentTicketInformationImageView;

  @NonNull
  public final ProgressBar fragmentTicketInformationLoading;

  @NonNull
  public final CardView fragmentTicketInformationQrCardView;

  @NonNull
  public final AppCompatImageView fragmentTicketInformationQrImageView;

  /**
   * This is a WebView, not a TextView like the title fields beside it. Code that fills it must use
   * WebView calls; setText is not available.
   */
  @NonNull
  public final WebView fragmentTicketInformationSubtitle;

  @NonNull
  public final TextView fragmentTicketInformationTitle;

  @NonNull
  public final Toolbar fragmentTicketInformationToolbar;

  @NonNull
  public final TextView fragmentTicketInformationToolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found.
   */
  private FragmentTicketInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton fragmentTicketInformationButton,
      @NonNull TextView fragmentTicketInformationCode,
      @NonNull CardView fragmentTicketInformationCodeCard,
      @NonNull AppCompatImageView fragmentTicketInformationCodeCopy,
      @NonNull TextView fragmentTicketInformationDateSubtitle,
      @NonNull TextView fragmentTicketInformationDateTitle,
      @NonNull CardView fragmentTicketInformationImageCardView,
      @NonNull ImageView fragmentTicketInformationImageView,
      @NonNull ProgressBar fragmentTicketInformationLoading,
      @NonNull CardView fragmentTicketInformationQrCardView,
      @NonNull AppCompatImageView fragmentTicketInformationQrImageView,
      @NonNull WebView fragmentTicketInformationSubtitle, @NonNull TextView fragmentTicketInformationTitle,
      @NonNull Toolbar fragmentTicketInformationToolbar,
      @NonNull TextView fragmentTicketInformationToolbarTitle) {
    this.rootView = rootView;
    this.fragmentTicketInformationButton = fragmentTicketInformationButton;
    this.fragmentTicketInformationCode = fragmentTicketInformationCode;
    this.fragmentTicketInformationCodeCard = fragmentTicketInformationCodeCard;
    this.fragmentTicketInformationCodeCopy = fragmentTicketInformationCodeCopy;
    this.fragmentTicketInformationDateSubtitle = fragmentTicketInformationDateSubtitle;
    this.fragmentTicketInformationDateTitle = fragmentTicketInformationDateTitle;
    this.fragmentTicketInformationImageCardView = fragmentTicketInformationImageCardView;
    this.fragmentTicketInformationImageView = fragmentTicketInformationImageView;
    this.fragmentTicketInformationLoading = fragmentTicketInformationLoading;
    this.fragmentTicketInformationQrCardView = fragmentTicketInformationQrCardView;
    this.fragmentTicketInformationQrImageView = fragmentTicketInformationQrImageView;
    this.fragmentTicketInformationSubtitle = fragmentTicketInformationSubtitle;
    this.fragmentTicketInformationTitle = fragmentTicketInformationTitle;
    this.fragmentTicketInformationToolbar = fragmentTicketInformationToolbar;
    this.fragmentTicketInformationToolbarTitle = fragmentTicketInformationToolbarTitle;
  }

  /**
   * Returns the exact view that was passed to bind. That is the view to attach or return as the
   * screen's content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentTicketInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. When attachToParent is false, parent may be null and serves only to supply layout params.
   */
  @NonNull
  public static FragmentTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the layout params generated from parent
    // while making the attach step explicit. The returned root is the layout's own top view, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_ticket_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order written. The first null stops the
   * search, so a layout missing several views reports only the earliest one. For example, if both
   * the code card and the toolbar were absent, the error would name only the
   * fragment_ticket_information_code_card id.
   */
  @NonNull
  public static FragmentTicketInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.fragment_ticket_information_button;
      AppCompatButton fragmentTicketInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationButton == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_code;
      TextView fragmentTicketInformationCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationCode == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_code_card;
      CardView fragmentTicketInformationCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationCodeCard == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_code_copy;
      AppCompatImageView fragmentTicketInformationCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationCodeCopy == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_date_subtitle;
      TextView fragmentTicketInformationDateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationDateSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_date_title;
      TextView fragmentTicketInformationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationDateTitle == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_image_card_view;
      CardView fragmentTicketInformationImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationImageCardView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_image_view;
      ImageView fragmentTicketInformationImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationImageView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_loading;
      ProgressBar fragmentTicketInformationLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationLoading == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_qr_card_view;
      CardView fragmentTicketInformationQrCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationQrCardView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_qr_image_view;
      AppCompatImageView fragmentTicketInformationQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationQrImageView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_subtitle;
      WebView fragmentTicketInformationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_title;
      TextView fragmentTicketInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationTitle == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_toolbar;
      Toolbar fragmentTicketInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_information_toolbar_title;
      TextView fragmentTicketInformationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketInformationToolbarTitle == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed. The cast still throws
      // ClassCastException if rootView is not a NestedScrollView, even when every child was found.
      return new FragmentTicketInformationBinding((NestedScrollView) rootView,
          fragmentTicketInformationButton, fragmentTicketInformationCode,
          fragmentTicketInformationCodeCard, fragmentTicketInformationCodeCopy,
          fragmentTicketInformationDateSubtitle, fragmentTicketInformationDateTitle,
          fragmentTicketInformationImageCardView, fragmentTicketInformationImageView,
          fragmentTicketInformationLoading, fragmentTicketInformationQrCardView,
          fragmentTicketInformationQrImageView, fragmentTicketInformationSubtitle,
          fragmentTicketInformationTitle, fragmentTicketInformationToolbar,
          fragmentTicketInformationToolbarTitle);
    }
    // Converts the numeric id into its full resource name, so the message points at a named layout
    // entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers that want to handle a bad
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
