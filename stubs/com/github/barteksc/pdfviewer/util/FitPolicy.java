// Stand-in for com.github.barteksc.pdfviewer.util.FitPolicy of AndroidPdfViewer (the PDF renderer
// can't run here): how a page is fitted into the view.
package com.github.barteksc.pdfviewer.util;

/**
 * Only WIDTH here; the library also has HEIGHT and BOTH.
 */
public enum FitPolicy {
    WIDTH
}
