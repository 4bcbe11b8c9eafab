/*
 * Binds the gigabyte gifting form, a LinearLayout root with labels, divider lines, a masked phone
 * field, a resource drop-down, a button, a scroll view and two included layouts. inflate builds
 * the tree and passes the root to bind. bind checks sixteen ids in fixed alphabetical order and
 * wraps each included layout in its own binding as it goes. It throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field non-null. No listeners
 * or values are set here.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ResourceDropDownEditTextView;

public final class FragmentGiveResourcesGigabytesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView contactsIconView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView enterNumberLabelView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The same holds
   * for enterResourceLineView.
   */
  @NonNull
  public final View enterNumberLineView;

  @NonNull
  public final View enterResourceLineView;

  @NonNull
  public final ResourceDropDownEditTextView enterResourceView;

  @NonNull
  public final LinearLayout giftResourcesView;

  /**
   * Binding for an included layout rather than a view, so its root and children are reached
   * through this object.
   */
  @NonNull
  public final LayoutShimmerGiftResourcesBinding giftShimmerView;

  @NonNull
  public final TextView gigabyteAmountHintView;

  @NonNull
  public final AppCompatButton giveResourcesButton;

  @NonNull
  public final TextView numberErrorView;

  @NonNull
  public final MaskedEditText phoneEditTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Also an included layout's binding, built in bind from the view found under this id.
   */
  @NonNull
  public final LayoutGiveResourceTimerBoxBinding shareResourceTimerBox;

  @NonNull
  public final TextView showHistoryTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, with seventeen positional parameters. Only bind calls it, after each value has passed
   * its null check.
   */
  private FragmentGiveResourcesGigabytesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contactsIconView, @NonNull TextView detailTextView,
      @NonNull TextView enterNumberLabelView, @NonNull View enterNumberLineView,
      @NonNull View enterResourceLineView, @NonNull ResourceDropDownEditTextView enterResourceView,
      @NonNull LinearLayout giftResourcesView, @NonNull LayoutShimmerGiftResourcesBinding giftShimmerView,
      @NonNull TextView gigabyteAmountHintView, @NonNull AppCompatButton giveResourcesButton,
      @NonNull TextView numberErrorView, @NonNull MaskedEditText phoneEditTextView,
      @NonNull ScrollView scrollView, @NonNull LayoutGiveResourceTimerBoxBinding shareResourceTimerBox,
      @NonNull TextView showHistoryTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contactsIconView = contactsIconView;
    this.detailTextView = detailTextView;
    this.enterNumberLabelView = enterNumberLabelView;
    this.enterNumberLineView = enterNumberLineView;
    this.enterResourceLineView = enterResourceLineView;
    this.enterResourceView = enterResourceView;
    this.giftResourcesView = giftResourcesView;
    this.giftShimmerView = giftShimmerView;
    this.gigabyteAmountHintView = gigabyteAmountHintView;
    this.giveResourcesButton = giveResourcesButton;
    this.numberErrorView = numberErrorView;
    this.phoneEditTextView = phoneEditTextView;
    this.scrollView = scrollView;
    this.shareResourceTimerBox = shareResourceTimerBox;
    this.showHistoryTextView = showHistoryTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveResourcesGigabytesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveResourcesGigabytesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is this layout's root rather than the parent.
    // Attaching is done manually afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_give_resources_gigabytes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveResourcesGigabytesBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on any break it holds the failing id. For example,
    // if the first seven views exist but giftShimmerView does not, id is R.id.giftShimmerView when
    // control reaches the error path.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported even if several
      // are absent.
      id = R.id.contactsIconView;
      AppCompatImageView contactsIconView = ViewBindings.findChildViewById(rootView, id);
      if (contactsIconView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.enterNumberLabelView;
      TextView enterNumberLabelView = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberLabelView == null) {
        break missingId;
      }

      id = R.id.enterNumberLineView;
      View enterNumberLineView = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberLineView == null) {
        break missingId;
      }

      id = R.id.enterResourceLineView;
      View enterResourceLineView = ViewBindings.findChildViewById(rootView, id);
      if (enterResourceLineView == null) {
        break missingId;
      }

      id = R.id.enterResourceView;
      ResourceDropDownEditTextView enterResourceView = ViewBindings.findChildViewById(rootView, id);
      if (enterResourceView == null) {
        break missingId;
      }

      id = R.id.giftResourcesView;
      LinearLayout giftResourcesView = ViewBindings.findChildViewById(rootView, id);
      if (giftResourcesView == null) {
        break missingId;
      }

      id = R.id.giftShimmerView;
      // Found as a plain View because the id belongs to an included layout's root. It is wrapped
      // after the null check.
      View giftShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (giftShimmerView == null) {
        break missingId;
      }
      // Wraps the included root in its own binding. This runs only after the null check, so the
      // argument is never null.
      LayoutShimmerGiftResourcesBinding binding_giftShimmerView =
          LayoutShimmerGiftResourcesBinding.bind(giftShimmerView);

      id = R.id.gigabyteAmountHintView;
      TextView gigabyteAmountHintView = ViewBindings.findChildViewById(rootView, id);
      if (gigabyteAmountHintView == null) {
        break missingId;
      }

      id = R.id.giveResourcesButton;
      AppCompatButton giveResourcesButton = ViewBindings.findChildViewById(rootView, id);
      if (giveResourcesButton == null) {
        break missingId;
      }

      id = R.id.numberErrorView;
      TextView numberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorView == null) {
        break missingId;
      }

      id = R.id.phoneEditTextView;
      // Typed as MaskedEditText from the library imported above, so a view of another class under
      // this id would not match that type.
      MaskedEditText phoneEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareResourceTimerBox;
      // Another included layout root, fetched as a View and null-checked before it is wrapped.
      View shareResourceTimerBox = ViewBindings.findChildViewById(rootView, id);
      if (shareResourceTimerBox == null) {
        break missingId;
      }
      // Builds the nested binding for the timer box, just as was done for the shimmer layout.
      LayoutGiveResourceTimerBoxBinding binding_shareResourceTimerBox =
          LayoutGiveResourceTimerBoxBinding.bind(shareResourceTimerBox);

      id = R.id.showHistoryTextView;
      TextView showHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Order must match the constructor parameters exactly. Many arguments are TextViews or
      // Views, so a swap would compile but bind the wrong widget to a field.
      return new FragmentGiveResourcesGigabytesBinding((LinearLayout) rootView, contactsIconView,
          detailTextView, enterNumberLabelView, enterNumberLineView, enterResourceLineView,
          enterResourceView, giftResourcesView, binding_giftShimmerView, gigabyteAmountHintView,
          giveResourcesButton, numberErrorView, phoneEditTextView, scrollView,
          binding_shareResourceTimerBox, showHistoryTextView, titleTextView);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
