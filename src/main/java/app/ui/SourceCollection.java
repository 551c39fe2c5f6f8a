package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telsatia.qalam.views.GradientTextView;

import app.ui.callbacks.ClickCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHolder;

public abstract class SourceCollection extends AppCompatActivity {

  public ViewBinding binding;

  public final int variant;
  public final Function1 bindingInflater;
  public final String logTag;

  public SourceCollection(int variant, Function1 bindingInflater) {
    this.variant = variant;
    this.bindingInflater = bindingInflater;
    this.logTag = "XYZ";
  }

  public final ViewBinding getBinding() {
    ViewBinding current = this.binding;
    if(current != null) {
      return current;
    }
    // Reached before onCreate has set binding. If the call below ever returns, throw null
    // raises a NullPointerException.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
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
      SharedPreferences preferences = PreferenceHolder.sharedPreferences;
      // PreferenceHolder.sharedPreferences must already be set before any nonzero variant is
      // created.
      if (preferences == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
      }
      // A missing key counts as false, which gives mode 1. A stored true gives mode 2.
      AppCompatDelegate.setDefaultNightMode(preferences.getBoolean("isAppDarkModeEnabled", false) ? 2 : 1);
    }
    LayoutInflater layoutInflater = this.getLayoutInflater();
    Object object = bindingInflater.invoke(layoutInflater);
    ViewBinding inflated = (ViewBinding) object;
    this.binding = inflated;
    // setContentView uses the binding stored just above, so getBinding cannot throw here.
    this.setContentView(this.getBinding().getRoot());
  }

  /**
   * The binding, typed as the caller expects it.
   */
  @SuppressWarnings("unchecked")
  public final <T> T binding() {
    return (T) getBinding();
  }

  /**
   * Hides the soft keyboard from whichever view has the focus.
   */
  public final void hideSoftInputFromWindow() {
    View focus = getCurrentFocus();
    if (focus != null) {
      ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
  }

}
