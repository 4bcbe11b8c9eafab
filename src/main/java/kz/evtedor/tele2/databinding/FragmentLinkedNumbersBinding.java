/*
 * Maps the linked-numbers fragment layout to typed fields: a header, an item list, an add-number
 * text and an empty-state container. Both inflate overloads end in bind, which finds each child by
 * id below the root and then builds the binding. A missing child ends binding with a
 * NullPointerException naming that id, so a constructed binding never holds a null view.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentLinkedNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPhoneNumberTv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final LinearLayout noDataView;

  private FragmentLinkedNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPhoneNumberTv, @NonNull HeaderView headerView,
      @NonNull RecyclerView itemsRv, @NonNull LinearLayout noDataView) {
    this.rootView = rootView;
    this.addPhoneNumberTv = addPhoneNumberTv;
    this.headerView = headerView;
    this.itemsRv = itemsRv;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linked_numbers, parent, false);
    // Attaching is done here and not by the inflater, so bind always receives the inflated root
    // itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkedNumbersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addPhoneNumberTv;
      TextView addPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.noDataView;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, not the missing-view error.
      return new FragmentLinkedNumbersBinding((LinearLayout) rootView, addPhoneNumberTv, headerView,
          itemsRv, noDataView);
    }
    // Turns the numeric id into its full resource name, for example package:id/itemsRv, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
