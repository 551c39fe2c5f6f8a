/*
 * Handles a tap on a style row. It makes the row's index the fragment's `selectedStyle`, then
 * refreshes the old and new rows of the `StyleAdapter` so the check mark moves. When the fragment
 * has an editor, it also stores the index in the text settings and applies that style to the
 * editor's stroke text view with `TextStyler`.
 */
package app.adapters;

import styling.TextStyler;
import com.telsatia.qalam.activities.editor.EditorActivity;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.telsatia.qalam.views.StrokeTextView;

public final class TabClickListener implements View.OnClickListener {
    public final TextStyleFragment fragment;
    /**
     * Holds the row position passed from `StyleAdapter.bindItem`, which becomes `selectedStyle` on
     * click.
     */
    public final int tabIndex;
    public final StyleAdapter adapter;

    public TabClickListener(TextStyleFragment fragment, int tabIndex, StyleAdapter adapter) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        TextStyleFragment textStyleFragment = fragment;
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        StyleAdapter styleAdapter = adapter;
        Intrinsics.checkNotNullParameter(styleAdapter, "this$1");
        // The previous value is read before it is overwritten so both rows get rebound. For
        // example, going from style 3 to style 5 refreshes rows 3 and 5.
        int previousStyle = textStyleFragment.selectedStyle;
        textStyleFragment.selectedStyle = tabIndex;
        styleAdapter.notifyItemChanged(previousStyle);
        styleAdapter.notifyItemChanged(textStyleFragment.selectedStyle);
        EditorActivity editorFragment = textStyleFragment.editorActivity;
        if (editorFragment != null) {
            int style = textStyleFragment.selectedStyle;
            // The index is recorded first, then the same index styles the editor's text.
            editorFragment.getTextSettings().styleIndex = style;
            StrokeTextView strokeTextView = editorFragment.getStrokeHolder().strokeTextView;
            Intrinsics.checkNotNullExpressionValue(strokeTextView, "strokeTextView");
            TextStyler.apply(strokeTextView, style);
        }
    }
}
