// Stand-in for com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle of AndroidPdfViewer (the PDF
// renderer can't run here): a small label that shows the current page number.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.TextView;

/**
 * Here a plain label; the library's handle can also be dragged to scroll.
 */
public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
    }

    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
