package com.telsatia.qalam.activities.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.telsatia.qalam.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.SourceCollection;
import databinding.ActivityPreviewImageBinding;

/**
 * Shows one image, a bundled post ("isAssetFile") or a saved image ("savedImageUri"), and shares
 * it through the app's FileProvider.
 */
public final class PreviewImageActivity extends SourceCollection {

  public static final String ASSET_PREFIX = "file:///android_asset/";

  public PreviewImageActivity() {
    super(0, inflater -> ActivityPreviewImageBinding.inflate((LayoutInflater) inflater));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityPreviewImageBinding binding = (ActivityPreviewImageBinding) getBinding();
    bindHeader(binding.ivBack, binding.tvTitle, getString(R.string.preview_title));
    String image = getIntent().getStringExtra("savedImageUri");
    boolean isAssetFile = getIntent().getBooleanExtra("isAssetFile", false);
    if (image != null) {
      Glide.with(this).load(Uri.parse(image)).into(binding.ivPreview);
    }
    binding.btnShare.setOnClickListener(v -> share(image, isAssetFile));
  }

  private void share(String image, boolean isAssetFile) {
    try {
      File file;
      if (isAssetFile) {
        String asset = image.substring(ASSET_PREFIX.length());
        file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shared_" + new File(asset).getName());
        try (InputStream in = getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
          byte[] buffer = new byte[8192];
          for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
          }
        }
      } else {
        file = new File(Uri.parse(image).getPath());
      }
      Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
      Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      startActivity(Intent.createChooser(send, getString(R.string.preview_title)));
    } catch (Exception e) {
      Toast.makeText(this, "No application can handle this request.", Toast.LENGTH_SHORT).show();
    }
  }
}
