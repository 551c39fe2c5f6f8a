package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import com.telsatia.qalam.views.GradientTextView;

import app.ui.callbacks.ClickCallback;

import appcompat.CompatActivity;
import appcompat.CompatDelegate;

import functions.UnaryFunction;

import preferences.AppPreferences;

import util.NullChecks;

import viewbinding.BindingViewHolder;

public abstract class SourceCollection extends CompatActivity {

  public BindingViewHolder binding;

  public final int variant;
  public final UnaryFunction bindingInflater;
  public final String label;

  public SourceCollection(int variant, UnaryFunction bindingInflater) {
    this.variant = variant;
    this.bindingInflater = bindingInflater;
    this.label = "XYZ";
  }

  public final BindingViewHolder getBinding() {
    BindingViewHolder current = this.binding;
    if(current != null) {
      return current;
    }
    // Reached before onCreate has set binding. If throwUninitialized ever returns, throw null
    // raises a NullPointerException.
    NullChecks.throwUninitialized("binding");
    throw null;
  }

  public void bindHeader(AppCompatImageView backButton, GradientTextView heading, String header) {
    heading.setText(header);
    backButton.setOnClickListener(new ClickCallback(this, 0x6));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Variants other than 0 apply the saved dark mode setting before inflating
    if (this.variant != 0) {
      SharedPreferences preferences = AppPreferences.sharedPreferences;
      // AppPreferences.sharedPreferences must already be set before any nonzero variant is
      // created.
      if (preferences == null) {
        NullChecks.throwUninitialized("sharedPreferences");
        throw null;
      }
      // A missing key counts as false, which gives mode 1. A stored true gives mode 2.
      CompatDelegate.setNightMode(preferences.getBoolean("isAppDarkModeEnabled", false) ? 2 : 1);
    }
    LayoutInflater layoutInflater = this.getLayoutInflater();
    Object object = bindingInflater.apply(layoutInflater);
    BindingViewHolder inflated = (BindingViewHolder) object;
    this.binding = inflated;
    // setContentView uses the binding stored just above, so getBinding cannot throw here.
    this.setContentView(this.getBinding().getRoot());
  }

}
