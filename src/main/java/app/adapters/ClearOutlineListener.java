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

/**
 * Click handler for clearing a color: kind 0 clears the text outline, any other kind clears the
 * background.
 */
public final class ClearOutlineListener implements View.OnClickListener {
    public final int kind;
    public final TextStyleFragment fragment;

    public ClearOutlineListener(TextStyleFragment textStyleFragment, int i2) {
        this.kind = i2;
        this.fragment = textStyleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextStyleFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The same log message is written for both kinds.
                String message = TextStyleFragment.class.getSimpleName() + " : ivClearOutline Click ";
                Log.d(this$0.logTag, message);
                EditorActivity editorFragment = this$0.editorActivity;
                if (editorFragment != null) {
                    // The currently selected outline index is stored before the stroke is cleared;
                    // the stroke itself is set to a fully transparent white, not removed.
                    editorFragment.getTextSettings().outlineColorIndex = this$0.selectedOutlineColor;
                    StrokeHolder strokeHolder = editorFragment.getStrokeHolder();
                    // Alpha 00 makes this color fully transparent.
                    int colorId = Color.parseColor("#00FFFFFF");
                    strokeHolder.strokeTextView.setStrokeColor(colorId);
                    return;
                }
                return;
            default:
                TextStyleFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String message2 = TextStyleFragment.class.getSimpleName() + " : ivClearOutline Click ";
                Log.d(this$02.logTag, message2);
                EditorActivity editorFragment2 = this$02.editorActivity;
                if (editorFragment2 != null) {
                    editorFragment2.getTextSettings().backgroundColorIndex = this$02.selectedBackgroundColor;
                    StrokeTextView view2 = editorFragment2.getStrokeHolder().strokeTextView;
                    // Only ColorDrawable and GradientDrawable backgrounds are recolored; any other
                    // background type, or none at all, is left unchanged.
                    if (view2.getBackground() instanceof ColorDrawable) {
                        Drawable drawable = view2.getBackground();
                        // The type was just checked, so this conditional cast never yields null
                        // here.
                        ColorDrawable colorDrawable = (ColorDrawable) (drawable instanceof ColorDrawable ? drawable : null);
                        if (colorDrawable != null) {
                            colorDrawable.setColor(Color.parseColor("#00FFFFFF"));
                            return;
                        }
                        return;
                    } else if (view2.getBackground() instanceof GradientDrawable) {
                        Drawable drawable2 = view2.getBackground();
                        GradientDrawable gradientDrawable = (GradientDrawable) (drawable2 instanceof GradientDrawable ? drawable2 : null);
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
