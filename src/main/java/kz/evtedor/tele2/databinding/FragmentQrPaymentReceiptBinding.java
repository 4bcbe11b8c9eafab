/*
 * Binds the fragment_qr_payment_receipt layout, whose root holds a HeaderView and a PDFView from
 * the barteksc pdfviewer library. inflate builds the layout and hands it to bind. bind checks that
 * both views exist before creating the binding, and throws a NullPointerException with the missing
 * view's name otherwise.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/** A view binding for a fragment. */
public final class FragmentQrPaymentReceiptBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the given root to LinearLayout, which fails if the
   * layout's top element has another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final PDFView pdfView;

  private FragmentQrPaymentReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters here; attaching is done separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPaymentReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only two lookups, id is R.id.headerView if the header is absent and R.id.pdfView if
    // only the PDF view is absent.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FragmentQrPaymentReceiptBinding((LinearLayout) rootView, headerView, pdfView);
    }
    // The resource name, not the int id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
