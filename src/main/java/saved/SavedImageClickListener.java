/*
 * Receives the Drawable that Glide loads for a saved-image tile and puts it into that tile's image
 * view; when Glide clears the load, the tile shows the placeholder instead.
 */
package saved;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telsatia.qalam.activities.saved.SavedImagesActivity;

import databinding.PostItemBinding;

/**
 * Glide target of a saved-image tile: shows the loaded image in the tile.
 */
public final class SavedImageClickListener extends CustomTarget<Drawable> {
  public final PostItemBinding binding;
  public final int kind;
  public final SavedImagesActivity activity;

  public SavedImageClickListener(PostItemBinding binding, int kind, SavedImagesActivity activity) {
    this.binding = binding;
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    binding.imageView.setImageDrawable(resource);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    // Glide may reuse the cleared drawable, so the view must drop it here; the placeholder may be
    // null, which leaves the tile empty.
    binding.imageView.setImageDrawable(placeholder);
  }
}
