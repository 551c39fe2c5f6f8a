/*
 * Keeps the views of one bookmark row, so the adapter can set the page and date texts and give the
 * note icon its click handler; all four are fixed at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one bookmark row (built by ListItemAdapter).
 */
public final class ItemBookmarkBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView stickyNote;
    public final TextView textViewPageNumber;
    public final TextView textViewDate;

    /**
     * The two TextViews are passed by position; swapping them would put the date where the page
     * number goes.
     */
    public ItemBookmarkBinding(ConstraintLayout rootView, ImageView stickyNote, TextView textViewPageNumber, TextView textViewDate) {
        this.rootView = rootView;
        this.stickyNote = stickyNote;
        this.textViewPageNumber = textViewPageNumber;
        this.textViewDate = textViewDate;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
