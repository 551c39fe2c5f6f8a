// Stand-in for com.github.barteksc.pdfviewer.PDFView of AndroidPdfViewer (the PDFium renderer can't
// run here): a View that opens a bundled PDF asset, counts its pages, lays them out one under the
// other or, with swipeHorizontal, side by side, keeps the current page and the x/y and position
// offsets, reports page changes to its listener, snaps to a page in pageSnap mode and draws each
// page as a plain sheet (dark in night mode) with its number.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private final Paint paint = new Paint();
    private Configurator configurator;
    private int pageCount;
    private int currentPage;
    private float pageRatio = 1.4142f;
    private float currentXOffset;
    private float currentYOffset;
    private float lastTouch;
    private float touchStart;
    private int touchStartPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Unlike the library, which decodes in the background and renders with PDFium, this reads the
     * asset and counts pages on the calling thread before load() returns.
     */
    private void load(Configurator configurator) {
        this.configurator = configurator;
        byte[] bytes;
        try (InputStream in = getContext().getAssets().open(configurator.assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open " + configurator.assetName, e);
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        // The page tree's root holds the largest /Count; without one, the page objects are counted.
        int count = 0;
        Matcher counts = Pattern.compile("/Count\\s+(\\d+)").matcher(text);
        while (counts.find()) {
            count = Math.max(count, Integer.parseInt(counts.group(1)));
        }
        if (count == 0) {
            Matcher pages = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
            while (pages.find()) {
                count++;
            }
        }
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]").matcher(text);
        if (box.find()) {
            float width = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
            float height = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
            if (width > 0 && height > 0) {
                pageRatio = height / width;
            }
        }
        pageCount = Math.max(1, count);
        paint.setAntiAlias(configurator.antialiasing);
        currentPage = -1;
        jumpTo(configurator.defaultPage);
    }

    private void jumpTo(int page) {
        int target = Math.max(0, Math.min(page, pageCount - 1));
        // moveTo reads the offset along the axis that swipeHorizontal picks.
        float offset = -target * pageLength();
        moveTo(offset, offset, true);
    }

    private boolean horizontal() {
        return configurator != null && configurator.swipeHorizontal;
    }

    /** A page fits the view's width, as the app asks (FitPolicy.WIDTH); its length along the axis with spacing. */
    private float pageLength() {
        int width = getWidth();
        if (width <= 0) {
            // Not laid out yet: measure against a nominal phone width.
            width = 1080;
        }
        return (horizontal() ? width : width * pageRatio) + spacingPx();
    }

    private float spacingPx() {
        return configurator == null ? 0 : configurator.spacing * getResources().getDisplayMetrics().density;
    }

    private float scrollRange() {
        return Math.max(1f, pageLength() * pageCount - (horizontal() ? getWidth() : getHeight()));
    }

    /** How far the document is moved along its axis, from the first page's start. */
    private float along() {
        return horizontal() ? -currentXOffset : -currentYOffset;
    }

    public void moveTo(float offsetX, float offsetY, boolean moveHandle) {
        // Pages are as wide as the view and there is no zoom, so the other axis stays at 0.
        float offset = Math.max(-scrollRange(), Math.min(0, horizontal() ? offsetX : offsetY));
        currentXOffset = horizontal() ? offset : 0;
        currentYOffset = horizontal() ? 0 : offset;
        int page = Math.min(pageCount - 1, (int) ((along() + 1f) / pageLength()));
        if (page != currentPage) {
            currentPage = page;
            if (moveHandle && configurator != null && configurator.pageHandle != null) {
                configurator.pageHandle.setPageNum(page + 1);
            }
            if (configurator != null && configurator.pageChangeListener != null) {
                configurator.pageChangeListener.onPageChanged(page, pageCount);
            }
        }
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage < 0 ? 0 : currentPage;
    }

    public float getCurrentXOffset() {
        return currentXOffset;
    }

    public float getCurrentYOffset() {
        return currentYOffset;
    }

    public float getPositionOffset() {
        return Math.max(0f, Math.min(1f, along() / scrollRange()));
    }

    public void setPositionOffset(float progress) {
        float offset = -scrollRange() * progress;
        moveTo(offset, offset, true);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Pages are as wide as the view, so a new size keeps the reader on the same page.
        if (configurator != null && currentPage >= 0) {
            jumpTo(currentPage);
        }
    }

    /**
     * Only dragging and pageSnap are handled here; the library also flings and zooms by pinch and
     * double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (configurator == null || !configurator.enableSwipe) {
            return super.onTouchEvent(event);
        }
        float position = horizontal() ? event.getX() : event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch = position;
                touchStart = position;
                touchStartPage = getCurrentPage();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(currentXOffset + position - lastTouch, currentYOffset + position - lastTouch, true);
                lastTouch = position;
                return true;
            case MotionEvent.ACTION_UP:
                if (configurator.pageSnap) {
                    // Snap to the nearest page; a swipe too short to reach it still turns one page.
                    int page = Math.round(along() / pageLength());
                    float swiped = position - touchStart;
                    if (page == touchStartPage && Math.abs(swiped) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        page += swiped < 0 ? 1 : -1;
                    }
                    jumpTo(page);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean night = configurator != null && configurator.nightMode;
        canvas.drawColor(night ? Color.rgb(18, 18, 18) : Color.rgb(224, 224, 224));
        if (configurator == null) {
            return;
        }
        boolean horizontal = horizontal();
        float length = pageLength();
        float sheet = length - spacingPx();
        float across = horizontal ? getWidth() * pageRatio : getWidth();
        // Each sheet sits inside a thin margin of background, so the pages stand apart.
        float margin = 4 * getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * getResources().getDisplayMetrics().density);
        float along = along();
        for (int page = (int) (along / length); page < pageCount && page * length - along < (horizontal ? getWidth() : getHeight()); page++) {
            float start = page * length - along;
            float left = horizontal ? start : 0;
            float top = horizontal ? 0 : start;
            paint.setColor(night ? Color.rgb(40, 40, 40) : Color.WHITE);
            canvas.drawRect(left + margin, top + margin, left + (horizontal ? sheet : across) - margin, top + (horizontal ? across : sheet) - margin, paint);
            paint.setColor(night ? Color.rgb(200, 200, 200) : Color.BLACK);
            canvas.drawText("Page " + (page + 1) + " / " + pageCount, left + 24, top + 48, paint);
        }
    }

    /** The settings a document is loaded with; load() applies them. */
    public class Configurator {
        private final String assetName;
        /**
         * These settings are public fields here, while the library sets them through chained
         * Configurator methods; enableDoubleTap, annotationRendering, autoSpacing, pageFling,
         * fitPolicy and pageScrollListener are stored but never read.
         */
        public int defaultPage;
        public boolean enableSwipe;
        public boolean enableDoubleTap;
        public OnPageChangeListener pageChangeListener;
        public Object pageScrollListener;
        public boolean swipeHorizontal;
        public boolean annotationRendering;
        public DefaultScrollHandle pageHandle;
        public boolean antialiasing;
        public int spacing;
        public boolean autoSpacing;
        public FitPolicy fitPolicy = FitPolicy.WIDTH;
        public boolean pageFling;
        public boolean pageSnap;
        public boolean nightMode;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
