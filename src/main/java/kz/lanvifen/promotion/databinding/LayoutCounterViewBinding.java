/*
 * Binds the title and subtitle text views of the counter layout. inflate adds the layout's views
 * straight into a parent the caller supplies instead of keeping a separate root. As a result, the
 * parent becomes the binding's root, and bind searches for the two ids under whatever view it is
 * given.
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

public final class LayoutCounterViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whichever parent or view the caller supplies, not a
   * fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView layoutCounterViewSubTitle;

  @NonNull
  public final TextView layoutCounterViewTitle;

  private LayoutCounterViewBinding(@NonNull View rootView,
      @NonNull TextView layoutCounterViewSubTitle, @NonNull TextView layoutCounterViewTitle) {
    this.rootView = rootView;
    this.layoutCounterViewSubTitle = layoutCounterViewSubTitle;
    this.layoutCounterViewTitle = layoutCounterViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only a two-argument form, because the layout must always be inflated into a parent.
   * The explicit null check makes a null parent fail here rather than inside the inflater.
   */
  @NonNull
  public static LayoutCounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate attaches the layout's views to parent. Its return value is not kept,
    // since bind looks the children up on parent.
    inflater.inflate(R.layout.layout_counter_view, parent);
    // Binding parent means the ids are searched among all of parent's children, not only the views
    // just added.
    return bind(parent);
  }

  /**
   * The subtitle is checked before the title. If both are missing, only the subtitle's id is named
   * in the error.
   */
  @NonNull
  public static LayoutCounterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.layout_counter_view_sub_title;
      TextView layoutCounterViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterViewSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_counter_view_title;
      TextView layoutCounterViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterViewTitle == null) {
        break missingId;
      }

      // No cast is needed here, because the root is kept as a plain View.
      return new LayoutCounterViewBinding(rootView, layoutCounterViewSubTitle,
          layoutCounterViewTitle);
    }
    // Converts the failed id into its resource name so the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
