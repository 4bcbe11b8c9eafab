/*
 * Binds the title, subtitle and action text views of the option layout. inflate places the
 * layout's views directly inside a caller-supplied parent, which then becomes the binding's root.
 * bind finds the three ids under the view it receives and returns a holder with all fields set, or
 * throws naming the first id that is absent.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.promotion.R;

/**
 * This binding is built the same way as the counter binding but holds three views instead of two.
 */
public final class LayoutOptionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a TextView even though the name suggests a button. Click handling and text are
   * applied to a TextView.
   */
  @NonNull
  public final TextView layoutOptionViewActionBtn;

  @NonNull
  public final TextView layoutOptionViewSubTitle;

  @NonNull
  public final TextView layoutOptionViewTitle;

  private LayoutOptionViewBinding(@NonNull View rootView,
      @NonNull TextView layoutOptionViewActionBtn,
      @NonNull TextView layoutOptionViewSubTitle, @NonNull TextView layoutOptionViewTitle) {
    this.rootView = rootView;
    this.layoutOptionViewActionBtn = layoutOptionViewActionBtn;
    this.layoutOptionViewSubTitle = layoutOptionViewSubTitle;
    this.layoutOptionViewTitle = layoutOptionViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required, because the layout is always added into one. A null parent fails
   * immediately with the message "parent".
   */
  @NonNull
  public static LayoutOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and discards the return value, since bind works on
    // parent.
    inflater.inflate(R.layout.layout_option_view, parent);
    // Passing parent makes it the root, so getRoot returns the caller's own container.
    return bind(parent);
  }

  /**
   * The ids are checked in the order action button, subtitle, title. When several are missing, the
   * error reports only the first in that order.
   */
  @NonNull
  public static LayoutOptionViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.layout_option_view_action_btn;
      TextView layoutOptionViewActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionViewActionBtn == null) {
        break missingId;
      }

      id = R.id.layout_option_view_sub_title;
      TextView layoutOptionViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionViewSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_option_view_title;
      TextView layoutOptionViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionViewTitle == null) {
        break missingId;
      }

      // No cast is done, so any non-null View that contains the three children is accepted as the
      // root.
      return new LayoutOptionViewBinding(rootView, layoutOptionViewActionBtn, layoutOptionViewSubTitle,
          layoutOptionViewTitle);
    }
    // Maps the failed id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
