/*
 * Lists rows for the text style fragment in two kinds. Kind 0 shows color swatches joined into a
 * strip with rounded outer ends. Any other kind shows a preview of each text style drawn by
 * `TextStyler`. Selection lives in the fragment, in its `selected*Color` indices and
 * `selectedStyle`. `bindItem` reads that state to place check marks and installs click listeners
 * that change it. Those listeners are `SelectClickListener` for colors and `TabClickListener` for
 * styles. `onPostBind` only checks its arguments.
 */
package app.adapters;

import com.app.namal.R;

import databinding.ColorItemBinding;
import databinding.StyleItemBinding;

import styles.StyleRegistry;
import styling.TextStyler;
import androidx.viewbinding.ViewBinding;
import colorpicker.SelectClickListener;
import androidx.viewbinding.ViewBindings;
import app.ui.callbacks.ClickCallback;
import kotlin.jvm.internal.Intrinsics;
import base.BaseListAdapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.qalam.views.CheckableRoundLayout;
import com.telsatia.qalam.views.LayoutSlider;
import com.telsatia.qalam.views.StrokeTextView;

import java.util.List;

public final class StyleAdapter extends BaseListAdapter {

    /**
     * 0 binds color strings with `color_item`; any other value binds style rows with `style_item`,
     * whose models are numbers.
     */
    public final int kind;
    public final TextStyleFragment fragment;

    public StyleAdapter(TextStyleFragment textStyleFragment, List list, int kind) {
        super(list);
        this.kind = kind;
        this.fragment = textStyleFragment;
    }

    @Override // base.BaseListAdapter
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        switch (this.kind) {
            case 0: {
                View itemView = layoutInflater.inflate(R.layout.color_item, recyclerView, false);
                // `missingId` always tracks the child being looked up, so the exception names the
                // first one absent.
                int missingId = R.id.itemShade;
                // `itemShade`, `itemLabel` and `tvColorName` must exist but are not kept in the
                // binding.
                if (ViewBindings.findChildViewById(itemView, R.id.itemShade) != null) {
                    missingId = R.id.itemLabel;
                    if (ViewBindings.findChildViewById(itemView, R.id.itemLabel) != null) {
                        missingId = R.id.colorImage;
                        ImageView colorImage = ViewBindings.findChildViewById(itemView, R.id.colorImage);
                        if (colorImage != null) {
                            missingId = R.id.checkIcon;
                            ImageView checkIcon = ViewBindings.findChildViewById(itemView, R.id.checkIcon);
                            if (checkIcon != null) {
                                missingId = R.id.colorLayout;
                                CheckableRoundLayout colorLayout = ViewBindings.findChildViewById(itemView, R.id.colorLayout);
                                if (colorLayout != null) {
                                    missingId = R.id.tvColorName;
                                    if (ViewBindings.findChildViewById(itemView, R.id.tvColorName) != null) {
                                        return new ColorItemBinding((LinearLayout) itemView, colorImage, checkIcon, colorLayout);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
            default: {
                View itemView = layoutInflater.inflate(R.layout.style_item, recyclerView, false);
                int missingId = R.id.itemShade;
                if (ViewBindings.findChildViewById(itemView, R.id.itemShade) != null) {
                    missingId = R.id.itemLabel;
                    if (ViewBindings.findChildViewById(itemView, R.id.itemLabel) != null) {
                        missingId = R.id.checkIcon;
                        ImageView checkIcon = ViewBindings.findChildViewById(itemView, R.id.checkIcon);
                        if (checkIcon != null) {
                            missingId = R.id.colorLayout;
                            // In `style_item` the clickable container also has the id
                            // `colorLayout`.
                            CheckableRoundLayout styleLayout = ViewBindings.findChildViewById(itemView, R.id.colorLayout);
                            if (styleLayout != null) {
                                missingId = R.id.tvColorName;
                                if (ViewBindings.findChildViewById(itemView, R.id.tvColorName) != null) {
                                    missingId = R.id.tvStyle;
                                    StrokeTextView tvStyle = ViewBindings.findChildViewById(itemView, R.id.tvStyle);
                                    if (tvStyle != null) {
                                        return new StyleItemBinding((LinearLayout) itemView, checkIcon, styleLayout, tvStyle);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Binds one row: the position decides the rounded corners, the check mark and the index handed
     * to the click listener.
     */
    @Override // base.BaseListAdapter
    public final void bindItem(Object model, int position, ViewBinding bindingAdapter) {
        switch (this.kind) {
            case 0: {
                String colorString = (String) model;
                ColorItemBinding colorItemBinding = (ColorItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(colorString, "model");
                Intrinsics.checkNotNullParameter(colorItemBinding, "bindingAdapter");
                colorItemBinding.colorImage.setBackgroundColor(Color.parseColor(colorString));
                // Only the outer corners of the first and the last color are rounded
                float edgeRadius = 20.0F;
                CheckableRoundLayout colorLayout = colorItemBinding.colorLayout;
                if (position == 0) {
                    colorLayout.cornerRadius = 0.0F;
                    colorLayout.topLeftRadius = 20.0F;
                    colorLayout.topRightRadius = 0.0F;
                    colorLayout.bottomRightRadius = 0.0F;
                    colorLayout.bottomLeftRadius = 20.0F;
                } else {
                    // The rounding uses the size of `StyleRegistry.colors`, so the bound list must
                    // be that same list. With 10 colors, position 9 gets 20 on both right corners
                    // and positions 1 to 8 get none. A one-item list only reaches the position-0
                    // case, so only its left corners are rounded.
                    if (position != StyleRegistry.colors.size() - 1) {
                        edgeRadius = 0.0F;
                    }
                    colorLayout.cornerRadius = 0.0F;
                    colorLayout.topLeftRadius = 0.0F;
                    colorLayout.topRightRadius = edgeRadius;
                    colorLayout.bottomRightRadius = edgeRadius;
                    colorLayout.bottomLeftRadius = 0.0F;
                }
                // The radii are plain fields, so the view must be invalidated to redraw with the
                // new corners.
                colorLayout.invalidate();
                TextStyleFragment textStyleFragment = this.fragment;
                LayoutSlider layoutSlider = textStyleFragment.layoutSlider;
                // `layoutSlider` must be set before any color row is bound; otherwise Kotlin's
                // `UninitializedPropertyAccessException` is thrown.
                if (layoutSlider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutSlider");
                    throw null;
                }
                // The slider tab decides which selection the check mark follows: 0 text, 1
                // outline, 2 background, 3 shadow. Any other tab leaves the icon's visibility as
                // it was.
                int currentTabIndex = layoutSlider.getCurrentTabIndex();
                ImageView checkIcon = colorItemBinding.checkIcon;
                if (currentTabIndex == 0) {
                    checkIcon.setVisibility(position == textStyleFragment.selectedTextColor ? View.VISIBLE : View.GONE);
                } else if (currentTabIndex == 1) {
                    checkIcon.setVisibility(position == textStyleFragment.selectedOutlineColor ? View.VISIBLE : View.GONE);
                } else if (currentTabIndex == 2) {
                    checkIcon.setVisibility(position == textStyleFragment.selectedBackgroundColor ? View.VISIBLE : View.GONE);
                } else if (currentTabIndex == 3) {
                    checkIcon.setVisibility(position == textStyleFragment.selectedShadowColor ? View.VISIBLE : View.GONE);
                }
                // The listener gets the row position, this adapter and the color string. The
                // trailing 3 is its mode.
                colorLayout.setOnClickListener(new SelectClickListener(textStyleFragment, position, this, colorString, 3));
                return;
            }
            default: {
                ((Number) model).intValue();
                StyleItemBinding styleItemBinding = (StyleItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(styleItemBinding, "bindingAdapter");
                StrokeTextView tvStyle = styleItemBinding.tvStyle;
                Intrinsics.checkNotNullExpressionValue(tvStyle, "tvStyle");
                // The style applied to the preview is chosen by the row position, not by the
                // model's number.
                TextStyler.apply(tvStyle, position);
                ClickCallback clickCallback = new ClickCallback(styleItemBinding, 8);
                View styleLayout = styleItemBinding.styleLayout;
                styleLayout.setOnClickListener(clickCallback);
                TextStyleFragment textStyleFragment = this.fragment;
                int selectedStyle = textStyleFragment.selectedStyle;
                // Only the row equal to the fragment's `selectedStyle` shows the check icon.
                styleItemBinding.checkIcon.setVisibility(position == selectedStyle ? View.VISIBLE : View.GONE);
                // This listener replaces the one set just above, so a tap runs `TabClickListener`
                // with this row's position.
                styleLayout.setOnClickListener(new TabClickListener(textStyleFragment, position, this));
                return;
            }
        }
    }

    @Override // base.BaseListAdapter
    public final void onPostBind(Object model, int position, ViewBinding bindingAdapter) {
        switch (this.kind) {
            case 0: {
                String colorString = (String) model;
                ColorItemBinding colorItemBinding = (ColorItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(colorString, "model");
                Intrinsics.checkNotNullParameter(colorItemBinding, "bindingAdapter");
                return;
            }
            default: {
                ((Number) model).intValue();
                Intrinsics.checkNotNullParameter((StyleItemBinding) bindingAdapter, "bindingAdapter");
                return;
            }
        }
    }
}
