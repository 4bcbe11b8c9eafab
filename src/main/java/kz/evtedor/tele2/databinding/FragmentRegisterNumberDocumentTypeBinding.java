/*
 * Binds the views of fragment_register_number_document_type into one object: a continue view, a
 * header, a radio group and two radio buttons. Either inflate overload feeds the inflated tree to
 * bind, which does every lookup before construction, so a returned instance never holds a null
 * reference. A missing view stops binding with a NullPointerException naming that view's resource.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRegisterNumberDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueBv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton typeOne;

  @NonNull
  public final RadioButton typeTwo;

  /**
   * Stores views that are already resolved; nothing here validates them, because bind does that
   * first.
   */
  private FragmentRegisterNumberDocumentTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueBv, @NonNull HeaderView headerView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton typeOne, @NonNull RadioButton typeTwo) {
    this.rootView = rootView;
    this.continueBv = continueBv;
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.typeOne = typeOne;
    this.typeTwo = typeTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNumberDocumentTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNumberDocumentTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToParent is not, so the root is always created
    // detached, and only the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_register_number_document_type, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNumberDocumentTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // This label marks the exit path: every failed lookup breaks here, skipping the constructor
    // call and landing on the throw after the block.
    missingId: {
      id = R.id.continueBv;
      TextView continueBv = ViewBindings.findChildViewById(rootView, id);
      if (continueBv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.typeOne;
      RadioButton typeOne = ViewBindings.findChildViewById(rootView, id);
      if (typeOne == null) {
        break missingId;
      }

      id = R.id.typeTwo;
      RadioButton typeTwo = ViewBindings.findChildViewById(rootView, id);
      if (typeTwo == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; with a different root this throws
      // ClassCastException after all five lookups have succeeded.
      return new FragmentRegisterNumberDocumentTypeBinding((RelativeLayout) rootView, continueBv,
          headerView, radioGroup, typeOne, typeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
