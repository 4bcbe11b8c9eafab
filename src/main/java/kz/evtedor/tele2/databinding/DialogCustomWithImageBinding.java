/*
 * Turns the custom image dialog layout into a typed object holding its LinearLayout root, two
 * ImageViews, a button and two TextViews. inflate creates the tree and hands it to bind. bind
 * looks up the five children by id, in a fixed order, and passes them to the private constructor
 * only when all are present. Otherwise it throws an exception naming the resource of the first
 * absent view. The instance only holds references, so each use reads and writes the live views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogCustomWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCustomWithImageCloseImageView;

  @NonNull
  public final AppCompatButton dialogCustomWithImageDetailButton;

  @NonNull
  public final ImageView dialogCustomWithImagePromotionImageView;

  @NonNull
  public final TextView dialogCustomWithImageSubTitleTextView;

  @NonNull
  public final TextView dialogCustomWithImageTitleTextView;

  /**
   * Parameter order follows the order of the lookups in bind. Swapping two parameters of the same
   * type would compile but mix up the fields.
   */
  private DialogCustomWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCustomWithImageCloseImageView,
      @NonNull AppCompatButton dialogCustomWithImageDetailButton,
      @NonNull ImageView dialogCustomWithImagePromotionImageView,
      @NonNull TextView dialogCustomWithImageSubTitleTextView,
      @NonNull TextView dialogCustomWithImageTitleTextView) {
    this.rootView = rootView;
    this.dialogCustomWithImageCloseImageView = dialogCustomWithImageCloseImageView;
    this.dialogCustomWithImageDetailButton = dialogCustomWithImageDetailButton;
    this.dialogCustomWithImagePromotionImageView = dialogCustomWithImagePromotionImageView;
    this.dialogCustomWithImageSubTitleTextView = dialogCustomWithImageSubTitleTextView;
    this.dialogCustomWithImageTitleTextView = dialogCustomWithImageTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that leaves the root without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.dialog_custom_with_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomWithImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use underscores and a mixed case tail, while the fields use camel case.
      // For example, dialog_custom_with_image_closeImageView is stored in
      // dialogCustomWithImageCloseImageView.
      id = R.id.dialog_custom_with_image_closeImageView;
      ImageView dialogCustomWithImageCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomWithImageCloseImageView == null) {
        break missingId;
      }

      // Each step first writes id and then looks it up, so that after a break id still holds the
      // view that failed.
      id = R.id.dialog_custom_with_image_detailButton;
      AppCompatButton dialogCustomWithImageDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomWithImageDetailButton == null) {
        break missingId;
      }

      id = R.id.dialog_custom_with_image_promotionImageView;
      ImageView dialogCustomWithImagePromotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomWithImagePromotionImageView == null) {
        break missingId;
      }

      id = R.id.dialog_custom_with_image_subTitleTextView;
      TextView dialogCustomWithImageSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomWithImageSubTitleTextView == null) {
        break missingId;
      }

      // The last check. Passing it means all five views were found, so the constructor call below
      // gets no nulls.
      id = R.id.dialog_custom_with_image_titleTextView;
      TextView dialogCustomWithImageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomWithImageTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogCustomWithImageBinding((LinearLayout) rootView,
          dialogCustomWithImageCloseImageView, dialogCustomWithImageDetailButton,
          dialogCustomWithImagePromotionImageView, dialogCustomWithImageSubTitleTextView,
          dialogCustomWithImageTitleTextView);
    }
    // The message uses the full resource name, for example
    // kz.evtedor.tele2:id/dialog_custom_with_image_titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
