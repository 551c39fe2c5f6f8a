/*
 * onCreate inflates the binding, takes the holder's record as the selected text record and wires
 * the tool buttons. On a fresh start it also puts TextStyleFragment in the panel, and it ends by
 * publishing the record through the view model. Three result launchers bring backgrounds, chosen
 * lines and typed text back into the canvas. Tools replace the style panel with the tool
 * container. Back asks for confirmation through an AlertDialog, and UiCallback kind 2 receives the
 * answer.
 */
package com.telsatia.qalam.activities.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.telsatia.qalam.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.adapters.PreviewFragment;
import app.adapters.FontFragment;
import app.adapters.TextStyleFragment;
import app.editor.listeners.EditorClickListener;
import app.models.PresenterHost;
import app.ui.callbacks.StrokeHolder;
import app.ui.callbacks.UiCallback;
import app.utils.FXUtils;
import colorpicker.ColorPickerFragment;
import databinding.ActivityEditorBinding;
import viewmodels.EditorViewModel;

/**
 * The Urdu text editor: a canvas with a background and a styled text, the text-style panel, and
 * tools for fonts, size and canvas shape, canvas colour, backgrounds, ready lines and the
 * keyboard. The selected text's style record is published through recordViewModel.events.
 */
public final class EditorActivity extends AppCompatActivity {

  public ActivityEditorBinding binding;
  public StrokeHolder selectedView;
  public PresenterHost selectedTextRecord;
  public EditorViewModel recordViewModel;

  /**
   * Launchers are registered as field initialisers, because registerForActivityResult must be
   * called during initialisation, before the activity starts.
   */
  public final ActivityResultLauncher<Intent> startActivityForBackground =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        String background = resultText(result, "background");
        if (background != null) {
          applyBackground(background);
        }
      });
  /**
   * A cancelled or empty result leaves the text unchanged, since setText ignores null and empty
   * strings.
   */
  public final ActivityResultLauncher<Intent> startForResultPoetry =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> setText(resultText(result, "selectedPoetry")));
  public final ActivityResultLauncher<Intent> startForResultKeyboard =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> setText(resultText(result, "editedText")));

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityEditorBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    recordViewModel = new ViewModelProvider(this).get(EditorViewModel.class);
    // The editor works on this single holder; nothing else in this class reassigns selectedView or
    // selectedTextRecord.
    selectedView = binding.textHolder;
    selectedTextRecord = selectedView.textRecord;
    // When the backgrounds screen opens the editor with an asset url, the background is applied at
    // creation.
    String background = getIntent().getStringExtra("background");
    if (background != null) {
      applyBackground(background);
    }
    binding.textHolder.setOnClickListener(new EditorClickListener(this, 1));
    // Returning true consumes the long press, so the kind-1 click does not fire as well.
    binding.textHolder.setOnLongClickListener(v -> {
      new EditorClickListener(this, 0).onClick(v);
      return true;
    });
    binding.ivBackground.setOnClickListener(new EditorClickListener(this, 2));
    binding.btnBackground.setOnClickListener(new EditorClickListener(this, 3));
    binding.btnLines.setOnClickListener(new EditorClickListener(this, 4));
    binding.btnNewText.setOnClickListener(new EditorClickListener(this, 5));
    binding.btnSave.setOnClickListener(new EditorClickListener(this, 6));
    binding.btnKeyboard.setOnClickListener(new EditorClickListener(this, 7));
    // The style button runs the same kind-1 action as tapping the text, passing the holder as the
    // clicked view.
    binding.btnStyle.setOnClickListener(v -> new EditorClickListener(this, 1).onClick(binding.textHolder));
    binding.btnFont.setOnClickListener(v -> showTool(new FontFragment()));
    binding.btnSize.setOnClickListener(v -> showTool(new PreviewFragment()));
    binding.btnColors.setOnClickListener(v -> showTool(new ColorPickerFragment()));
    binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    // After recreation the fragment manager restores the panel fragment by itself; replacing it
    // here would discard that restored instance.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(R.id.panelContainer, new TextStyleFragment()).commit();
    }
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        UiCallback confirm = new UiCallback(EditorActivity.this, 2);
        new AlertDialog.Builder(EditorActivity.this).setMessage(R.string.discard_changes)
            .setPositiveButton(R.string.leave, (dialog, which) -> confirm.invoke(Boolean.TRUE))
            .setNegativeButton(R.string.stay, (dialog, which) -> confirm.invoke(Boolean.FALSE))
            .show();
      }
    });
    // This runs last, once the record is chosen, so observers receive this text's record.
    recordViewModel.events.setValue(selectedTextRecord);
  }

  /** Leaving was confirmed. */
  public static void onConfirmed(EditorActivity editor) {
    editor.finish();
  }

  public ActivityEditorBinding getBinding() {
    return binding;
  }

  /** The text-style panel. */
  public View panel() {
    return binding.panelContainer;
  }

  /** Closes the tool panel (fonts, size, colours). */
  public void dismissPanels() {
    if (binding.toolContainer.getVisibility() == View.VISIBLE) {
      FXUtils.hide(binding.toolContainer);
    }
  }

  public StrokeHolder editorView() {
    return selectedView;
  }

  public StrokeHolder getStrokeHolder() {
    return selectedView;
  }

  public PresenterHost getTextSettings() {
    return selectedTextRecord;
  }

  public PresenterHost getTextProperties() {
    return selectedTextRecord;
  }

  public void showTool(Fragment tool) {
    // The style panel goes first. The new tool then replaces any tool fragment already in the
    // container, and the container fades in from alpha 0.
    FXUtils.hide(panel());
    getSupportFragmentManager().beginTransaction().replace(R.id.toolContainer, tool).commit();
    FXUtils.show(binding.toolContainer);
  }

  public void applyBackground(String url) {
    // A dark fill shows behind the image while Glide loads it, and wherever the image does not
    // cover the canvas.
    binding.canvas.setBackgroundColor(0xFF37474F);
    Glide.with(this).load(url).into(binding.ivBackground);
  }

  public void setCanvasColor(int color) {
    // Clearing the image lets the solid colour show, which drops a background picked earlier.
    binding.ivBackground.setImageDrawable(null);
    binding.canvas.setBackgroundColor(color);
  }

  /** Canvas shape of preview index (1:1, 4:5, 9:16) at the canvas's current width. */
  public void applyPreview(int index) {
    float[] ratios = {1.0F, 1.25F, 16.0F / 9.0F};
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.canvas.getLayoutParams();
    params.weight = 0;
    // The index is clamped to 0..2, so index 2 at width 1080 gives height 1080 × 16/9 = 1920.
    // Weight 0 keeps the layout weight from overriding that height. Before layout, the width is 0
    // and so is the height.
    params.height = (int) (binding.canvas.getWidth() * ratios[Math.max(0, Math.min(index, ratios.length - 1))]);
    binding.canvas.setLayoutParams(params);
  }

  public void setText(String text) {
    if (text != null && !text.isEmpty()) {
      selectedView.strokeTextView.setText(text);
    }
  }

  /** Writes the canvas as a PNG into the app's pictures folder (the saved images screen). */
  public File saveImage() {
    View canvas = binding.canvas;
    // The bitmap is at least 1×1, because createBitmap throws on a zero size, for example before
    // the canvas is laid out.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(canvas.getWidth(), 1), Math.max(canvas.getHeight(), 1), Bitmap.Config.ARGB_8888);
    canvas.draw(new Canvas(bitmap));
    // The timestamp in the name gives each save its own file.
    File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qalam_" + System.currentTimeMillis() + ".png");
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      Toast.makeText(this, R.string.saved_image, Toast.LENGTH_SHORT).show();
      return file;
    } catch (Exception e) {
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
      return null;
    }
  }

  private static String resultText(ActivityResult result, String key) {
    Intent data = result.getData();
    // Both a cancelled result and a result without data give null.
    return result.getResultCode() == Activity.RESULT_OK && data != null ? data.getStringExtra(key) : null;
  }
}
