/*
 * Lists the asset folder "backgrounds" and turns each distinct first path segment into a category.
 * Each category gets one BackgroundFragment page and one tab. Tab taps move the pager through
 * UiCallback kind 0, and page changes recolour the tabs. applyBackground ends the flow: it returns
 * a result when the caller set isComeFromBackgroundActivity, and otherwise starts a new editor.
 */
package com.telsatia.qalam.activities.backgrounds;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.telsatia.qalam.R;
import com.telsatia.qalam.activities.editor.EditorActivity;

import java.io.IOException;
import java.util.LinkedHashSet;

import app.ui.SourceCollection;
import app.ui.callbacks.UiCallback;
import backgrounds.BackgroundFragment;
import databinding.ActivityBackgroundsBinding;

/**
 * Background images by category (one tab and page per folder of assets/backgrounds). A chosen
 * image goes back to the editor that asked for it, or opens a new editor on it.
 */
public final class BackgroundsActivity extends SourceCollection {

  public BackgroundsActivity() {
    super(0, inflater -> ActivityBackgroundsBinding.inflate((LayoutInflater) inflater));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityBackgroundsBinding binding = (ActivityBackgroundsBinding) getBinding();
    bindHeader(binding.ivBack, binding.tvTitle, getString(R.string.backgrounds_title));
    // One page per folder; entries listed with their folder ("nature/green.png") count once.
    LinkedHashSet<String> categories = new LinkedHashSet<>();
    try {
      for (String entry : getAssets().list("backgrounds")) {
        // Splitting on "/" leaves a plain folder name whole, because a string with no slash splits
        // into itself.
        categories.add(entry.split("/")[0]);
      }
    } catch (IOException e) {
      // On a listing failure, any categories gathered so far are dropped, so the screen shows no
      // tabs rather than a partial set.
      categories.clear();
    }
    // The set's insertion order fixes the page order and the tab order. The array length gives the
    // adapter its page count.
    String[] pages = categories.toArray(new String[0]);
    binding.vpCategories.setAdapter(new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        return BackgroundFragment.newInstance(pages[position]);
      }

      @Override
      public int getItemCount() {
        return pages.length;
      }
    });
    // Each tab moves the pager to its page.
    UiCallback showPage = new UiCallback(binding.vpCategories, 0);
    for (int i = 0; i < pages.length; i++) {
      // Each tab gets its own copy of i, because the lambda needs an effectively final value.
      int page = i;
      TextView tab = new TextView(this);
      tab.setText(pages[i]);
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(16, 24, 16, 24);
      tab.setTextColor(Color.GRAY);
      tab.setOnClickListener(v -> showPage.invoke(page));
      // Width 0 with weight 1 shares the tab strip equally among the tabs.
      binding.tabCategories.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
    binding.vpCategories.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        // Every tab is recoloured on each page change, so only the selected tab is amber.
        for (int i = 0; i < binding.tabCategories.getChildCount(); i++) {
          ((TextView) binding.tabCategories.getChildAt(i)).setTextColor(i == position ? 0xFFF9A825 : Color.GRAY);
        }
      }
    });
  }

  public void applyBackground(String assetUrl) {
    if (getIntent().getBooleanExtra("isComeFromBackgroundActivity", false)) {
      // A caller waiting for a result gets the url under "background", and this screen closes back
      // to it.
      setResult(RESULT_OK, new Intent().putExtra("background", assetUrl));
      finish();
    } else {
      // Otherwise this screen stays on the back stack under the new editor, which reads the same
      // extra in onCreate.
      startActivity(new Intent(this, EditorActivity.class).putExtra("background", assetUrl));
    }
  }
}
