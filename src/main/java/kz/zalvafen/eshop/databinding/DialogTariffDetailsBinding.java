/*
 * Gives typed access to the dialog_tariff_details layout, rooted at a LinearLayoutCompat, through
 * eleven child views: ten TextViews and one AppCompatImageView. Eight of the TextViews form title
 * and description pairs for calls, internet, SMS and social, next to a terms-of-service text and
 * the dialog title. inflate creates the views and passes the root to bind. bind checks all eleven
 * ids in alphabetical order of their names and throws on the first absent one, so a returned
 * binding always has every field set.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class DialogTariffDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogTariffDetailsCallsDescription;

  @NonNull
  public final TextView dialogTariffDetailsCallsTitle;

  @NonNull
  public final TextView dialogTariffDetailsInternetDescription;

  @NonNull
  public final TextView dialogTariffDetailsInternetTitle;

  @NonNull
  public final TextView dialogTariffDetailsSmsDescription;

  @NonNull
  public final TextView dialogTariffDetailsSmsTitle;

  @NonNull
  public final TextView dialogTariffDetailsSocialDescription;

  /**
   * The one field that is not a TextView, so a view of another type under this id throws
   * ClassCastException when bound.
   */
  @NonNull
  public final AppCompatImageView dialogTariffDetailsSocialImage;

  @NonNull
  public final TextView dialogTariffDetailsSocialTitle;

  @NonNull
  public final TextView dialogTariffDetailsTermsOfService;

  @NonNull
  public final TextView dialogTariffDetailsTitle;

  /**
   * Private, and bind calls it only after all eleven lookups succeed, so no null reaches these
   * fields.
   */
  private DialogTariffDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogTariffDetailsCallsDescription,
      @NonNull TextView dialogTariffDetailsCallsTitle,
      @NonNull TextView dialogTariffDetailsInternetDescription,
      @NonNull TextView dialogTariffDetailsInternetTitle,
      @NonNull TextView dialogTariffDetailsSmsDescription,
      @NonNull TextView dialogTariffDetailsSmsTitle,
      @NonNull TextView dialogTariffDetailsSocialDescription,
      @NonNull AppCompatImageView dialogTariffDetailsSocialImage,
      @NonNull TextView dialogTariffDetailsSocialTitle,
      @NonNull TextView dialogTariffDetailsTermsOfService,
      @NonNull TextView dialogTariffDetailsTitle) {
    this.rootView = rootView;
    this.dialogTariffDetailsCallsDescription = dialogTariffDetailsCallsDescription;
    this.dialogTariffDetailsCallsTitle = dialogTariffDetailsCallsTitle;
    this.dialogTariffDetailsInternetDescription = dialogTariffDetailsInternetDescription;
    this.dialogTariffDetailsInternetTitle = dialogTariffDetailsInternetTitle;
    this.dialogTariffDetailsSmsDescription = dialogTariffDetailsSmsDescription;
    this.dialogTariffDetailsSmsTitle = dialogTariffDetailsSmsTitle;
    this.dialogTariffDetailsSocialDescription = dialogTariffDetailsSocialDescription;
    this.dialogTariffDetailsSocialImage = dialogTariffDetailsSocialImage;
    this.dialogTariffDetailsSocialTitle = dialogTariffDetailsSocialTitle;
    this.dialogTariffDetailsTermsOfService = dialogTariffDetailsTermsOfService;
    this.dialogTariffDetailsTitle = dialogTariffDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the narrower LinearLayoutCompat type, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static DialogTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout's
    // root layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the root is attached by addView below, so
    // attachToParent true needs a non-null parent. Otherwise the root is left detached for the
    // caller.
    View root = inflater.inflate(R.layout.dialog_tariff_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTariffDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is what the error after the block
    // reports.
    int id;
    missingId: {
      id = R.id.dialog_tariff_details_calls_description;
      TextView dialogTariffDetailsCallsDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsCallsDescription == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_calls_title;
      TextView dialogTariffDetailsCallsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsCallsTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_internet_description;
      TextView dialogTariffDetailsInternetDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsInternetDescription == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_internet_title;
      TextView dialogTariffDetailsInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsInternetTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_sms_description;
      TextView dialogTariffDetailsSmsDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsSmsDescription == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_sms_title;
      TextView dialogTariffDetailsSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsSmsTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_social_description;
      TextView dialogTariffDetailsSocialDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsSocialDescription == null) {
        break missingId;
      }

      // The social image sits between the social description and title checks, matching the
      // alphabetical order of the id names.
      id = R.id.dialog_tariff_details_social_image;
      AppCompatImageView dialogTariffDetailsSocialImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsSocialImage == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_social_title;
      TextView dialogTariffDetailsSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsSocialTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tariff_details_terms_of_service;
      TextView dialogTariffDetailsTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsTermsOfService == null) {
        break missingId;
      }

      // The dialog title is checked last, so if it and any earlier view are both missing, the
      // earlier one is reported.
      id = R.id.dialog_tariff_details_title;
      TextView dialogTariffDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTariffDetailsTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogTariffDetailsBinding((LinearLayoutCompat) rootView,
          dialogTariffDetailsCallsDescription, dialogTariffDetailsCallsTitle,
          dialogTariffDetailsInternetDescription, dialogTariffDetailsInternetTitle,
          dialogTariffDetailsSmsDescription, dialogTariffDetailsSmsTitle,
          dialogTariffDetailsSocialDescription, dialogTariffDetailsSocialImage,
          dialogTariffDetailsSocialTitle, dialogTariffDetailsTermsOfService,
          dialogTariffDetailsTitle);
    }
    // E.g. if only the SMS title is missing, the first five lookups pass and the sixth breaks with
    // id set to R.id.dialog_tariff_details_sms_title. The message is Missing required view with
    // ID: followed by that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
