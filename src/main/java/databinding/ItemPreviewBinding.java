/*
 * Keeps one preview card and its image view; getRoot returns the MaterialCardView, so the whole
 * card is what gets attached.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of one preview card (built by ListItemAdapter).
 */
public final class ItemPreviewBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ShapeableImageView ivPreviewPlaceholder;

    /**
     * Both views are stored as passed, with no lookup or null check.
     */
    public ItemPreviewBinding(MaterialCardView rootView, ShapeableImageView ivPreviewPlaceholder) {
        this.rootView = rootView;
        this.ivPreviewPlaceholder = ivPreviewPlaceholder;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
