/*
 * View binding for the dialog_fragment_with_ok_button layout. inflate creates the layout and
 * passes its root to bind, which looks up six child views by id under the FrameLayout root and
 * keeps them as final fields. bind either returns a binding with every field set or throws, so
 * callers read the labels, the single ok button and the ok/cancel pair in buttonsView without null
 * checks.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.evtedor.tele2.R;

/** Typed handles to the views of the dialog_fragment_with_ok_button layout. */
public final class DialogFragmentWithOkButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView detailLabelTextView;

  @NonNull
  public final Button okDialogButton;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button cancelButton;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * found.
   */
  private DialogFragmentWithOkButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView labelTextView, @NonNull TextView detailLabelTextView, @NonNull Button okDialogButton, @NonNull LinearLayout buttonsView, @NonNull Button okButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.detailLabelTextView = detailLabelTextView;
    this.okDialogButton = okDialogButton;
    this.buttonsView = buttonsView;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWithOkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWithOkButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent, and
    // attaching is done by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_with_ok_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWithOkButtonBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each lookup sets id before searching, so a break leaves id naming
    // the missing view, and the lines after the block report it.
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.detailLabelTextView;
      TextView detailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTextView == null) {
        break missingId;
      }

      id = R.id.okDialogButton;
      Button okDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (okDialogButton == null) {
        break missingId;
      }

      id = R.id.buttonsView;
      LinearLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new DialogFragmentWithOkButtonBinding((FrameLayout) rootView, labelTextView, detailLabelTextView, okDialogButton, buttonsView, okButton, cancelButton);
    }
    // This is reached only through a break. getResourceName turns the id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
