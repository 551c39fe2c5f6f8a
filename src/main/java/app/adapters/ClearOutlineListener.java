/*
 * Clears either the outline or the background of the editor's stroke text view when a view is
 * clicked. The `kind` value picks the branch: 0 clears the outline and any other value clears the
 * background. Each branch first logs the click, then copies the fragment's currently selected
 * color index into the editor's text settings. It then paints the target with `#00FFFFFF`, whose
 * zero alpha makes it fully transparent. When the fragment has no editor activity, only the log
 * line runs.
 */
package app.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

import app.ui.callbacks.StrokeHolder;
import com.telsatia.qalam.views.StrokeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.telsatia.qalam.activities.editor.EditorActivity;

public final class ClearOutlineListener implements View.OnClickListener {
    /**
     * 0 selects the outline branch in `onClick`; every other value, not just 1, selects the
     * background branch.
     */
    public final int kind;
    public final TextStyleFragment fragment;

    public ClearOutlineListener(TextStyleFragment textStyleFragment, int kind) {
        this.kind = kind;
        this.fragment = textStyleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextStyleFragment outlineFragment = fragment;
                Intrinsics.checkNotNullParameter(outlineFragment, "this$0");
                String outlineMessage = TextStyleFragment.class.getSimpleName() + " : ivClearOutline Click ";
                Log.d(outlineFragment.logTag, outlineMessage);
                EditorActivity outlineEditor = outlineFragment.editorActivity;
                if (outlineEditor != null) {
                    // The stored value is the fragment's `selectedOutlineColor` index, not a
                    // marker for "cleared", so the settings keep whatever index the fragment last
                    // held.
                    outlineEditor.getTextSettings().outlineColorIndex = outlineFragment.selectedOutlineColor;
                    StrokeHolder strokeHolder = outlineEditor.getStrokeHolder();
                    // The stroke color is only swapped for a zero-alpha one, so the outline
                    // becomes invisible rather than being removed.
                    int colorId = Color.parseColor("#00FFFFFF");
                    strokeHolder.strokeTextView.setStrokeColor(colorId);
                    return;
                }
                return;
            default:
                TextStyleFragment backgroundFragment = fragment;
                Intrinsics.checkNotNullParameter(backgroundFragment, "this$0");
                String backgroundMessage = TextStyleFragment.class.getSimpleName() + " : ivClearOutline Click ";
                Log.d(backgroundFragment.logTag, backgroundMessage);
                EditorActivity backgroundEditor = backgroundFragment.editorActivity;
                if (backgroundEditor != null) {
                    // As in the outline branch, the fragment's current background index is
                    // recorded before the visible background is made transparent.
                    backgroundEditor.getTextSettings().backgroundColorIndex = backgroundFragment.selectedBackgroundColor;
                    StrokeTextView view2 = backgroundEditor.getStrokeHolder().strokeTextView;
                    // Only `ColorDrawable` and `GradientDrawable` backgrounds are changed. A null
                    // background fails both `instanceof` tests, and so does any other drawable
                    // type, so those are left as they are.
                    if (view2.getBackground() instanceof ColorDrawable) {
                        Drawable colorBackground = view2.getBackground();
                        ColorDrawable colorDrawable = (ColorDrawable) (colorBackground instanceof ColorDrawable ? colorBackground : null);
                        if (colorDrawable != null) {
                            // Changing the existing drawable's color in place keeps its shape. For
                            // a `GradientDrawable` this keeps the rounded corners while the fill
                            // turns transparent.
                            colorDrawable.setColor(Color.parseColor("#00FFFFFF"));
                            return;
                        }
                        return;
                    } else if (view2.getBackground() instanceof GradientDrawable) {
                        Drawable gradientBackground = view2.getBackground();
                        GradientDrawable gradientDrawable = (GradientDrawable) (gradientBackground instanceof GradientDrawable ? gradientBackground : null);
                        if (gradientDrawable != null) {
                            gradientDrawable.setColor(Color.parseColor("#00FFFFFF"));
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
