/*
 * Binds the layout_push_categories_try_again views, which are placed directly inside a container
 * the caller supplies. inflate adds the layout's contents into that parent, and bind then looks
 * the five views up beneath it. Because the parent is what gets bound, getRoot returns that parent
 * rather than a view created from this layout. bind checks the ids in a fixed order and throws on
 * the first one it cannot find.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class LayoutPushCategoriesTryAgainBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container was bound, not a specific layout class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tryAgainEmptyListMessage;

    @NonNull
    public final TextView tryAgainErrorText;

    @NonNull
    public final Group tryAgainGroup;

    @NonNull
    public final AppCompatImageView tryAgainImage;

    @NonNull
    public final TextView tryAgainText;

    private LayoutPushCategoriesTryAgainBinding(@NonNull View rootView,
            @NonNull TextView tryAgainEmptyListMessage, @NonNull TextView tryAgainErrorText,
            @NonNull Group tryAgainGroup, @NonNull AppCompatImageView tryAgainImage,
            @NonNull TextView tryAgainText) {
        this.rootView = rootView;
        this.tryAgainEmptyListMessage = tryAgainEmptyListMessage;
        this.tryAgainErrorText = tryAgainErrorText;
        this.tryAgainGroup = tryAgainGroup;
        this.tryAgainImage = tryAgainImage;
        this.tryAgainText = tryAgainText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPushCategoriesTryAgainBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is inflated into parent and parent is then bound, so there is no standalone
        // form. A null parent is rejected up front with the parameter name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so they become children of
        // parent that bind can find. The return value is not needed.
        inflater.inflate(R.layout.layout_push_categories_try_again, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutPushCategoriesTryAgainBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break the message names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.try_again_empty_list_message;
            TextView tryAgainEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainEmptyListMessage == null) {
                break missingId;
            }

            id = R.id.try_again_error_text;
            TextView tryAgainErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainErrorText == null) {
                break missingId;
            }

            id = R.id.try_again_group;
            Group tryAgainGroup = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainGroup == null) {
                break missingId;
            }

            id = R.id.try_again_image;
            AppCompatImageView tryAgainImage = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainImage == null) {
                break missingId;
            }

            id = R.id.try_again_text;
            TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainText == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so any View whose children include all
            // five ids is accepted.
            return new LayoutPushCategoriesTryAgainBinding(rootView, tryAgainEmptyListMessage,
                    tryAgainErrorText, tryAgainGroup, tryAgainImage, tryAgainText);
        }
        // For example, if try_again_group is absent but both text views before it were found, id
        // holds try_again_group and the message carries its full resource name. try_again_image
        // and try_again_text are then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
