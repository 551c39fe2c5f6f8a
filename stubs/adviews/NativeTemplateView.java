/*
 * Stand-in for the ad library's native ad template view: a plain frame showing the ad's headline.
 */
package adviews;

import admobads.LoadedNativeAd;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class NativeTemplateView extends FrameLayout {
    public final TemplateType templateType;
    public final TextView headline;

    public NativeTemplateView(TemplateType templateType, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.templateType = templateType;
        headline = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        headline.setPadding(padding, padding, padding, padding);
        addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setNativeAd(LoadedNativeAd ad) {
        headline.setText(ad.headline);
    }
}
