/*
 * Binds the card selection bottom sheet layout, turning its card list, payment option rows, add
 * card button and close icon into typed public fields. inflate creates
 * R.layout.fragment_choose_card_bottom_sheet and hands its root to bind. bind checks the seven
 * required children in order and either returns the holder or throws naming the first absent id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentChooseCardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addNewCard;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout payAndNotSaveLl;

  @NonNull
  public final LinearLayout payAndSaveLl;

  @NonNull
  public final LinearLayout paymentOptionsLl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private and reached only through bind, so all eight references, root included, are non-null
   * when stored.
   */
  private FragmentChooseCardBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addNewCard, @NonNull TextView cardTv, @NonNull ImageView closeIv,
      @NonNull LinearLayout payAndNotSaveLl, @NonNull LinearLayout payAndSaveLl,
      @NonNull LinearLayout paymentOptionsLl, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addNewCard = addNewCard;
    this.cardTv = cardTv;
    this.closeIv = closeIv;
    this.payAndNotSaveLl = payAndNotSaveLl;
    this.payAndSaveLl = payAndSaveLl;
    this.paymentOptionsLl = paymentOptionsLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching to the parent, if asked,
    // happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_choose_card_bottom_sheet, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCardBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup leaves the block early through the label, so the constructor runs
    // only when all seven views exist.
    missingId: {
      id = R.id.addNewCard;
      AppCompatButton addNewCard = ViewBindings.findChildViewById(rootView, id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.payAndNotSaveLl;
      LinearLayout payAndNotSaveLl = ViewBindings.findChildViewById(rootView, id);
      if (payAndNotSaveLl == null) {
        break missingId;
      }

      id = R.id.payAndSaveLl;
      LinearLayout payAndSaveLl = ViewBindings.findChildViewById(rootView, id);
      if (payAndSaveLl == null) {
        break missingId;
      }

      id = R.id.paymentOptionsLl;
      LinearLayout paymentOptionsLl = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new FragmentChooseCardBottomSheetBinding((LinearLayout) rootView, addNewCard, cardTv,
          closeIv, payAndNotSaveLl, payAndSaveLl, paymentOptionsLl, recyclerView);
    }
    // Example: if only recyclerView is absent, the first six lookups succeed, id ends as
    // R.id.recyclerView, and the message names it in package:id/recyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
