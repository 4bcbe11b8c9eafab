/*
 * Gives typed access to the views of R.layout.fragment_change_or_remove_notification_email: a
 * header, an email input, and a panel with two text buttons. The inflate methods build the view
 * tree and pass the root to bind. bind resolves five children by id, in alphabetical order of
 * field names. It returns an instance only when all five are found and otherwise throws
 * NullPointerException naming the first missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/**
 * Представление макета экрана.
 */
public final class FragmentChangeOrRemoveNotificationEmailBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot. bind casts to this class, so the layout's root
   * must match it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container is stored alongside the buttons it holds, giving callers access to both the
   * panel and each button.
   */
  @NonNull
  public final LinearLayout buttonsPanel;

  @NonNull
  public final TextView changeBv;

  @NonNull
  public final HeaderView headerView;

  /**
   * Found by id like the other views. The lookup returns it only if the view with that id is a
   * TextInputEditText or a subclass, else the cast fails.
   */
  @NonNull
  public final TextInputEditText newEmailEditText;

  @NonNull
  public final TextView removeBv;

  private FragmentChangeOrRemoveNotificationEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsPanel, @NonNull TextView changeBv,
      @NonNull HeaderView headerView, @NonNull TextInputEditText newEmailEditText,
      @NonNull TextView removeBv) {
    this.rootView = rootView;
    this.buttonsPanel = buttonsPanel;
    this.changeBv = changeBv;
    this.headerView = headerView;
    this.newEmailEditText = newEmailEditText;
    this.removeBv = removeBv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeOrRemoveNotificationEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeOrRemoveNotificationEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand below. A true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_change_or_remove_notification_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeOrRemoveNotificationEmailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out past the return to the error path below. For
    // example, if only removeBv is absent, the first four lookups succeed and the fifth breaks.
    missingId: {
      id = R.id.buttonsPanel;
      LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.changeBv;
      TextView changeBv = ViewBindings.findChildViewById(rootView, id);
      if (changeBv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.newEmailEditText;
      TextInputEditText newEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditText == null) {
        break missingId;
      }

      id = R.id.removeBv;
      TextView removeBv = ViewBindings.findChildViewById(rootView, id);
      if (removeBv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentChangeOrRemoveNotificationEmailBinding((RelativeLayout) rootView,
          buttonsPanel, changeBv, headerView, newEmailEditText, removeBv);
    }
    // id is left at the value of the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
