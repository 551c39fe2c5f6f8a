/*
 * Expands or collapses the TransformationLayout around the reading settings menu on click, with
 * kind choosing the direction.
 */
package app.reading;

import android.app.Activity;
import android.view.View;

import com.skydoves.transformationlayout.TransformationLayout;

/**
 * Kind 0 opens the reading settings menu out of the toolbar button; kind 1 folds it back.
 */
public final class TransformClickListener implements View.OnClickListener {
    public final TransformationLayout transformationLayout;
    public final Activity activity;
    public final int kind;

    public TransformClickListener(TransformationLayout transformationLayout, Activity activity, int kind) {
        this.transformationLayout = transformationLayout;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Each branch checks the current state first, so repeated taps do nothing once
                // that state has been reached.
                if (!transformationLayout.isTransformed()) {
                    transformationLayout.startTransform();
                }
                return;
            // Any kind other than 0 collapses the menu.
            default:
                if (transformationLayout.isTransformed()) {
                    transformationLayout.finishTransform();
                }
        }
    }
}
