/*
 * Wraps the header layout that holds a phone-number row, a drop-down list and icons, and gives
 * typed access to its eight child views and its RelativeLayout root. A caller gets an instance
 * from inflate, which builds the layout from resources and hands its root to bind, or by calling
 * bind on a view that is already inflated. bind finds every child before it constructs anything,
 * so a returned binding never holds a null field. If a child is missing, bind stops with a
 * NullPointerException that names it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewMultiUserDropDownHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dimBackgroundView;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final RecyclerView multiUserDropDownRecyclerView;

  @NonNull
  public final ImageView notificationIconView;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final RelativeLayout phoneNumberV;

  @NonNull
  public final ImageView searchIconView;

  @NonNull
  public final TextView viewMultiUserDropDownHeaderFullName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewMultiUserDropDownHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View dimBackgroundView, @NonNull ImageView downIv,
      @NonNull RecyclerView multiUserDropDownRecyclerView,
      @NonNull ImageView notificationIconView, @NonNull TextView phoneNumberTv,
      @NonNull RelativeLayout phoneNumberV, @NonNull ImageView searchIconView,
      @NonNull TextView viewMultiUserDropDownHeaderFullName) {
    this.rootView = rootView;
    this.dimBackgroundView = dimBackgroundView;
    this.downIv = downIv;
    this.multiUserDropDownRecyclerView = multiUserDropDownRecyclerView;
    this.notificationIconView = notificationIconView;
    this.phoneNumberTv = phoneNumberTv;
    this.phoneNumberV = phoneNumberV;
    this.searchIconView = searchIconView;
    this.viewMultiUserDropDownHeaderFullName = viewMultiUserDropDownHeaderFullName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiUserDropDownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiUserDropDownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, and the call
    // returns the layout root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_multi_user_drop_down_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiUserDropDownHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first absent child. For example, if
    // dimBackgroundView and downIv are found but the RecyclerView is not, id still holds
    // R.id.multiUserDropDownRecyclerView when the block is left, and the later lookups never run.
    missingId: {
      id = R.id.dimBackgroundView;
      View dimBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dimBackgroundView == null) {
        break missingId;
      }

      id = R.id.downIv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.multiUserDropDownRecyclerView;
      RecyclerView multiUserDropDownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiUserDropDownRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationIconView;
      ImageView notificationIconView = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberV;
      RelativeLayout phoneNumberV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberV == null) {
        break missingId;
      }

      id = R.id.searchIconView;
      ImageView searchIconView = ViewBindings.findChildViewById(rootView, id);
      if (searchIconView == null) {
        break missingId;
      }

      id = R.id.view_multi_user_drop_down_header_full_name;
      TextView viewMultiUserDropDownHeaderFullName = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiUserDropDownHeaderFullName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException, and only after all eight children were found.
      return new ViewMultiUserDropDownHeaderBinding((RelativeLayout) rootView, dimBackgroundView,
          downIv, multiUserDropDownRecyclerView, notificationIconView, phoneNumberTv, phoneNumberV,
          searchIconView, viewMultiUserDropDownHeaderFullName);
    }
    // Reached only through a break, so id is the first child that was not found; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
