/*
 * Reads a bundled text asset line by line and shows its non-blank lines, trimmed, in a vertical
 * list under the shared header. All the work happens in onCreate, after the base class has
 * inflated the list binding.
 */
package com.telsatia.qalam.activities.lines;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telsatia.qalam.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemAdapter;
import app.ui.SourceCollection;
import databinding.ActivityListBinding;

/**
 * Lines of poetry (assets/lines/lines.txt); a tapped line goes back to the editor as
 * "selectedPoetry".
 */
public final class NovelLinesActivity extends SourceCollection {

  public NovelLinesActivity() {
    // The cast of getBinding() in onCreate relies on this factory inflating an
    // ActivityListBinding.
    super(0, inflater -> ActivityListBinding.inflate((LayoutInflater) inflater));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityListBinding binding = (ActivityListBinding) getBinding();
    bindHeader(binding.ivBack, binding.tvTitle, getString(R.string.novel_lines_title));
    List<String> lines = new ArrayList<>();
    // Try-with-resources closes the asset stream even when a read fails, and the bytes are decoded
    // as UTF-8.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("lines/lines.txt"), StandardCharsets.UTF_8))) {
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        if (!line.trim().isEmpty()) {
          lines.add(line.trim());
        }
      }
    } catch (IOException e) {
      // On a read error the list is emptied, so a half-read file shows no lines instead of a
      // partial list.
      lines.clear();
    }
    binding.rvItems.setLayoutManager(new LinearLayoutManager(this));
    // The last argument differs per screen: 1 here, 2 for posts and 3 for saved images.
    binding.rvItems.setAdapter(new ItemAdapter(this, lines, 1));
  }
}
