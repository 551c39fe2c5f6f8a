/*
 * Stacks page views in one frame and shows only the page at currentTabIndex, with a parallel list
 * of text tabs that select pages on tap. addPage inserts a page and its tab at the same index, and
 * showPage then sets visibility and tab colours from the shared index. selectPage is the only path
 * that notifies the listener.
 */
package com.telsatia.qalam.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of several pages at a time, with one tab per page in the tab strip given to
 * setTabLayout; pages keep the index order of addPage.
 */
public class LayoutSlider extends FrameLayout {

  /** Reports the index of the page that has just been shown. */
  public interface OnLayoutChangeListener {
    void onLayoutChanged(int index);
  }

  /**
   * pages and tabs are parallel lists: each addPage inserts into both at the same index, so
   * position i in one matches position i in the other.
   */
  public final List<ViewBinding> pages = new ArrayList<>();
  private final List<TextView> tabs = new ArrayList<>();
  private ViewGroup tabLayout;
  /**
   * Starts at 0, so the first page added is the one shown.
   */
  private int currentTabIndex;
  private OnLayoutChangeListener layoutChangeListener;

  public LayoutSlider(Context context) {
    super(context);
  }

  public LayoutSlider(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setTabLayout(ViewGroup tabView) {
    this.tabLayout = tabView;
  }

  public void addPage(int index, ViewBinding page, String title) {
    pages.add(index, page);
    // The root is appended after the frame's other children whatever the index; which page shows
    // depends on visibility, not on child order.
    addView(page.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    TextView tab = new TextView(getContext());
    tab.setText(title);
    tab.setGravity(Gravity.CENTER);
    tab.setPadding(16, 16, 16, 16);
    // The index is looked up when the tab is tapped, so it stays right after later insertions
    // shift the tab.
    tab.setOnClickListener(v -> selectPage(tabs.indexOf(v)));
    tabs.add(index, tab);
    // setTabLayout must be called before addPage, or the tab is created but never placed in the
    // strip.
    if (tabLayout != null) {
      // Zero width with weight 1 gives every tab an equal share of the strip's width.
      tabLayout.addView(tab, index, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
    showPage();
  }

  /** The pages, as UiCallback reads them. */
  public List<ViewBinding> getBindings() {
    return pages;
  }

  public int getCurrentTabIndex() {
    return currentTabIndex;
  }

  public void selectPage(int index) {
    // An out-of-range index changes nothing and does not notify the listener.
    if (index < 0 || index >= pages.size()) {
      return;
    }
    currentTabIndex = index;
    showPage();
    if (layoutChangeListener != null) {
      layoutChangeListener.onLayoutChanged(index);
    }
  }

  public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
    this.layoutChangeListener = listener;
  }

  private void showPage() {
    for (int i = 0; i < pages.size(); i++) {
      pages.get(i).getRoot().setVisibility(i == currentTabIndex ? View.VISIBLE : View.GONE);
      // The selected tab turns amber and every other tab grey.
      tabs.get(i).setTextColor(i == currentTabIndex ? 0xFFF9A825 : Color.GRAY);
    }
  }
}
