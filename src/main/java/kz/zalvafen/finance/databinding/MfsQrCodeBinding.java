/*
 * Wraps the inflated scan-overlay layout and exposes its frame image and hint text as typed final
 * fields. Both inflate overloads call bind, which looks the two views up by id, frame first. It
 * throws a NullPointerException naming the first missing id.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.zalvafen.finance.R;

/** Binding for R.layout.mfs_qr_code: the scan window's frame and the hint under it. */
public final class MfsQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameImageView;

  @NonNull
  public final TextView detailInfoTv;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private MfsQrCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameImageView, @NonNull TextView detailInfoTv) {
    this.rootView = rootView;
    this.frameImageView = frameImageView;
    this.detailInfoTv = detailInfoTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfsQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfsQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, so bind casts the right
    // view; attaching happens separately.
    View root = inflater.inflate(R.layout.mfs_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfsQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw; id then holds the view that was not found.
    missingId: {
      id = R.id.frameImageView;
      ImageView frameImageView = ViewBindings.findChildViewById(rootView, id);
      if (frameImageView == null) {
        break missingId;
      }

      id = R.id.detailInfoTv;
      TextView detailInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTv == null) {
        break missingId;
      }

      // Casts to FrameLayout; a root of any other class throws ClassCastException.
      return new MfsQrCodeBinding((FrameLayout) rootView, frameImageView, detailInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
