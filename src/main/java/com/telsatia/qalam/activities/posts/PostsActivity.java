/*
 * Lists the file names in the "posts" asset folder and shows them in a two-column grid under the
 * shared header.
 */
package com.telsatia.qalam.activities.posts;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telsatia.qalam.R;

import java.io.IOException;
import java.util.Arrays;

import app.adapters.ItemAdapter;
import app.ui.SourceCollection;
import databinding.ActivityListBinding;

/**
 * Ready-made posts (assets/posts); a tapped post opens in the image preview.
 */
public final class PostsActivity extends SourceCollection {

  public PostsActivity() {
    super(0, inflater -> ActivityListBinding.inflate((LayoutInflater) inflater));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityListBinding binding = (ActivityListBinding) getBinding();
    bindHeader(binding.ivBack, binding.tvTitle, getString(R.string.posts_title));
    String[] posts;
    try {
      // The names are relative to the "posts" folder, not full asset paths.
      posts = getAssets().list("posts");
    } catch (IOException e) {
      // When listing fails, an empty array leaves the grid empty.
      posts = new String[0];
    }
    binding.rvItems.setLayoutManager(new GridLayoutManager(this, 2));
    binding.rvItems.setAdapter(new ItemAdapter(this, Arrays.asList(posts), 2));
  }
}
