/*
 * Wraps the inflated give-minutes layout so callers reach its child views through typed final
 * fields. Either inflate overload builds the layout from R.layout.fragment_give_resources_minutes
 * and hands its root to bind, or a caller passes an already inflated root to bind directly. bind
 * resolves every required id in a fixed order and wraps the two included sub-layouts in their own
 * binding classes. Only then does it call the private constructor, so an instance exists only when
 * every child was found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentGiveResourcesMinutesBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it was given and stores it here, so this is
   * the same object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView contactsIconView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView enterNumberLabelView;

  @NonNull
  public final View enterNumberLineView;

  @NonNull
  public final View enterResourceLineView;

  @NonNull
  public final ResourceDropDownEditTextView enterResourceView;

  @NonNull
  public final LinearLayout giftResView;

  /**
   * Holds a binding of an included sub-layout, not a plain view. bind finds the include's root by
   * id and passes it to LayoutShimmerGiftResourcesBinding.bind, so that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutShimmerGiftResourcesBinding giftShimmerView;

  @NonNull
  public final AppCompatButton giveResourcesButton;

  @NonNull
  public final TextView minutesAmountHintView;

  @NonNull
  public final TextView numberErrorView;

  @NonNull
  public final MaskedEditText phoneEditTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding of an included sub-layout, built by LayoutGiveResourceTimerBoxBinding.bind
   * from the include's root view.
   */
  @NonNull
  public final LayoutGiveResourceTimerBoxBinding shareResourceTimerBox;

  @NonNull
  public final TextView showHistoryTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind is the only way to build an instance. It stores the resolved views
   * without checking them, because bind has already rejected nulls.
   */
  private FragmentGiveResourcesMinutesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView contactsIconView, @NonNull TextView detailTextView,
      @NonNull TextView enterNumberLabelView, @NonNull View enterNumberLineView,
      @NonNull View enterResourceLineView, @NonNull ResourceDropDownEditTextView enterResourceView,
      @NonNull LinearLayout giftResView, @NonNull LayoutShimmerGiftResourcesBinding giftShimmerView,
      @NonNull AppCompatButton giveResourcesButton, @NonNull TextView minutesAmountHintView,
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
    this.giftResView = giftResView;
    this.giftShimmerView = giftShimmerView;
    this.giveResourcesButton = giveResourcesButton;
    this.minutesAmountHintView = minutesAmountHintView;
    this.numberErrorView = numberErrorView;
    this.phoneEditTextView = phoneEditTextView;
    this.scrollView = scrollView;
    this.shareResourceTimerBox = shareResourceTimerBox;
    this.showHistoryTextView = showHistoryTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentGiveResourcesMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater. With true, the inflater would return the parent instead
   * of the inflated root, and bind must receive the root. The parent still supplies layout params
   * for the root.
   */
  @NonNull
  public static FragmentGiveResourcesMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_give_resources_minutes, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in a fixed order and casts it to its field type.
   * A missing child ends in a NullPointerException naming the first missing id. A found view of
   * another type, or a root that is not a FrameLayout, ends in a ClassCastException.
   */
  @NonNull
  public static FragmentGiveResourcesMinutesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contactsIconView;
      // A null result means no view with this id exists under rootView. That sends control to the
      // error path with id still holding contactsIconView.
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

      id = R.id.giftResView;
      LinearLayout giftResView = ViewBindings.findChildViewById(rootView, id);
      if (giftResView == null) {
        break missingId;
      }

      id = R.id.giftShimmerView;
      // Only the include's root is checked here. LayoutShimmerGiftResourcesBinding.bind then
      // checks that sub-layout's own children and can throw for them before the remaining lookups
      // run.
      View giftShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (giftShimmerView == null) {
        break missingId;
      }
      LayoutShimmerGiftResourcesBinding binding_giftShimmerView = LayoutShimmerGiftResourcesBinding.bind(giftShimmerView);

      id = R.id.giveResourcesButton;
      AppCompatButton giveResourcesButton = ViewBindings.findChildViewById(rootView, id);
      if (giveResourcesButton == null) {
        break missingId;
      }

      id = R.id.minutesAmountHintView;
      TextView minutesAmountHintView = ViewBindings.findChildViewById(rootView, id);
      if (minutesAmountHintView == null) {
        break missingId;
      }

      id = R.id.numberErrorView;
      TextView numberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (numberErrorView == null) {
        break missingId;
      }

      id = R.id.phoneEditTextView;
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
      View shareResourceTimerBox = ViewBindings.findChildViewById(rootView, id);
      if (shareResourceTimerBox == null) {
        break missingId;
      }
      LayoutGiveResourceTimerBoxBinding binding_shareResourceTimerBox = LayoutGiveResourceTimerBoxBinding.bind(shareResourceTimerBox);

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

      // Reached only when every lookup succeeded. The cast requires the layout's top-level element
      // to be a FrameLayout.
      return new FragmentGiveResourcesMinutesBinding((FrameLayout) rootView, contactsIconView,
          detailTextView, enterNumberLabelView, enterNumberLineView, enterResourceLineView,
          enterResourceView, giftResView, binding_giftShimmerView, giveResourcesButton,
          minutesAmountHintView, numberErrorView, phoneEditTextView, scrollView,
          binding_shareResourceTimerBox, showHistoryTextView, titleTextView);
    }
    // Runs only after a break, and id holds the first id whose lookup returned null. For example,
    // if detailTextView and titleTextView are both absent, the checks stop at detailTextView.
    // getResourceName turns that id into a name of the form package:id/detailTextView, and
    // titleTextView is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
