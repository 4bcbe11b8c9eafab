/*
 * Holds a layout's ConstraintLayout root and its RecyclerView, both set directly by the
 * constructor with no checks, so either stays null if the caller passes null; getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public RecyclerListBinding(ConstraintLayout constraintLayout, View view, RecyclerView recyclerView, TextView textView) {
        this.root = constraintLayout;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
