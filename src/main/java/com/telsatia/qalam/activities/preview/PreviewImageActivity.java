/*
 * Loads the image named by the "savedImageUri" string extra into the preview view, under the
 * shared header.
 */
package com.telsatia.qalam.activities.preview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.telsatia.qalam.R;

import app.ui.SourceCollection;
import databinding.ActivityPreviewImageBinding;

/**
 * Shows one image ("savedImageUri"): a bundled post or a saved image.
 */
public final class PreviewImageActivity extends SourceCollection {

  public PreviewImageActivity() {
    super(0, inflater -> ActivityPreviewImageBinding.inflate((LayoutInflater) inflater));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityPreviewImageBinding binding = (ActivityPreviewImageBinding) getBinding();
    bindHeader(binding.ivBack, binding.tvTitle, getString(R.string.preview_title));
    String image = getIntent().getStringExtra("savedImageUri");
    // Without the extra, nothing is loaded and the image view stays empty.
    if (image != null) {
      // Glide loads the image off the main thread and ties the request to this activity's
      // lifecycle.
      Glide.with(this).load(Uri.parse(image)).into(binding.ivPreview);
    }
  }
}
