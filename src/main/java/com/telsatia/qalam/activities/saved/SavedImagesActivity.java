/*
 * Lists the ".png" files in the app's external pictures folder, newest first, in a two-column
 * grid, and shows an empty message when there are none.
 */
package com.telsatia.qalam.activities.saved;

import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telsatia.qalam.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapters.ItemAdapter;
import app.ui.SourceCollection;
import databinding.ActivityListBinding;

/**
 * The images saved from the editor (the app's pictures folder), newest first; a tapped image
 * opens in the image preview.
 */
public final class SavedImagesActivity extends SourceCollection {

  public SavedImagesActivity() {
    super(0, inflater -> ActivityListBinding.inflate((LayoutInflater) inflater));
  }

  @Override
  public void onStart() {
    // Building the list in onStart rebuilds it each time the screen comes back to the foreground,
    // so new files appear without a restart.
    super.onStart();
    ActivityListBinding binding = (ActivityListBinding) getBinding();
    bindHeader(binding.ivBack, binding.tvTitle, getString(R.string.saved_images_title));
    List<Uri> images = new ArrayList<>();
    // getExternalFilesDir returns null when external storage is unavailable; that case leaves the
    // list empty.
    File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    // The suffix check is case-sensitive, so a name ending in ".PNG" is skipped.
    File[] files = folder != null ? folder.listFiles((dir, name) -> name.endsWith(".png")) : null;
    if (files != null) {
      // The operands are swapped (b before a) to sort by last-modified time in descending order;
      // Long.compare avoids the overflow that subtracting two longs could cause.
      Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
      for (File file : files) {
        images.add(Uri.fromFile(file));
      }
    }
    binding.tvEmpty.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
    binding.rvItems.setLayoutManager(new GridLayoutManager(this, 2));
    binding.rvItems.setAdapter(new ItemAdapter(this, images, 3));
  }
}
