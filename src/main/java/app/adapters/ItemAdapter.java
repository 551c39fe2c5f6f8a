/*
 * Provides one list adapter that serves seven different lists, chosen by the `kind` passed to the
 * constructor, with `owner` holding the screen or fragment that kind expects. `inflateBinding`
 * inflates the row layout for the kind and checks that its required children exist. `bindItem`
 * fills a row from its model: a font file name, a line of text, a post asset name, a saved image
 * `Uri`, a color string or a background file name. `onPostBind` carries out the kind's action for
 * an item, such as moving the font selection, returning a chosen line, opening a preview or
 * applying a color or background. All three methods cast `owner` and the model to the kind's
 * types, so kind, owner and list contents must agree.
 */
package app.adapters;

import com.app.namal.R;

import databinding.BackgroundItemBinding;
import databinding.ImageItemBinding;
import databinding.FontItemBinding;
import databinding.ColorGridItemBinding;
import databinding.LineItemBinding;
import databinding.PostItemBinding;
import databinding.KeyboardActivityBinding;

import colorpicker.ColorPickerFragment;
import colorpicker.SelectClickListener;
import listeners.NovelLineClickListener;
import callbacks.PostClickListener;
import saved.SavedImageClickListener;
import com.telsatia.qalam.activities.editor.EditorActivity;
import backgrounds.BackgroundFragment;
import app.ui.SourceCollection;
import base.BaseListAdapter;
import ads.AdManager;
import adconfig.AdConfig;
import placements.AdPlacements;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telsatia.qalam.activities.backgrounds.BackgroundsActivity;
import com.telsatia.qalam.activities.keyboard.KeyboardActivity;
import com.telsatia.qalam.activities.lines.NovelLinesActivity;
import com.telsatia.qalam.activities.posts.PostsActivity;
import com.telsatia.qalam.activities.preview.PreviewImageActivity;
import com.telsatia.qalam.activities.saved.SavedImagesActivity;
import com.telsatia.qalam.views.CheckableRoundLayout;
import com.telsatia.qalam.views.RoundedCornerLayout;

import java.util.LinkedHashMap;
import java.util.List;

public final class ItemAdapter extends BaseListAdapter {
    /**
     * Values 0 to 5 each have their own case in all three methods, and any other value falls
     * through to the background branch. A kind that does not match `owner` fails with a
     * `ClassCastException` at the first cast.
     */
    public final int kind;
    /**
     * Its type depends on kind: FontFragment (0), NovelLinesActivity (1), PostsActivity (2),
     * SavedImagesActivity (3), ColorPickerFragment (4), KeyboardActivity (5), BackgroundFragment
     * (other).
     */
    public final Object owner;

    /**
     * The list goes to `BaseListAdapter`. Nothing here checks that `owner` has the type that
     * `kind` needs.
     */
    public ItemAdapter(Object owner, List list, int kind) {
        super(list);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // base.BaseListAdapter
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Every layout is inflated with `attachToRoot` false, so the `RecyclerView` itself adds
        // the row later.
        switch (this.kind) {
            case 0:
                View view0 = layoutInflater.inflate(R.layout.font_item, recyclerView, false);
                RelativeLayout layout0 = (RelativeLayout) view0;
                // `i2` always holds the id being looked up, so the exception names the first child
                // that is missing rather than a fixed one.
                int i2 = R.id.selectionLayout;
                RoundedCornerLayout root0 = ViewBindings.findChildViewById(view0, R.id.selectionLayout);
                if (root0 != null) {
                    i2 = R.id.fontText;
                    TextView textView0 = ViewBindings.findChildViewById(view0, R.id.fontText);
                    if (textView0 != null) {
                        return new FontItemBinding(layout0, root0, textView0);
                    }
                }
                // Reached when either `selectionLayout` or `fontText` is absent from `font_item`.
                throw new NullPointerException("Missing required view with ID: ".concat(view0.getResources().getResourceName(i2)));
            case 1:
                View view1 = layoutInflater.inflate(R.layout.line_item, recyclerView, false);
                // `lineBullet` and `lineDivider` must exist, but only the root, `lineIcon` and
                // `lineText` are kept in the binding.
                int i3 = R.id.lineBullet;
                AppCompatImageView lineBullet = ViewBindings.findChildViewById(view1, R.id.lineBullet);
                if (lineBullet != null) {
                    i3 = R.id.lineDivider;
                    AppCompatImageView lineDivider = ViewBindings.findChildViewById(view1, R.id.lineDivider);
                    if (lineDivider != null) {
                        i3 = R.id.lineIcon;
                        AppCompatImageView imageView2 = ViewBindings.findChildViewById(view1, R.id.lineIcon);
                        if (imageView2 != null) {
                            i3 = R.id.lineText;
                            MaterialTextView materialTextView0 = ViewBindings.findChildViewById(view1, R.id.lineText);
                            if (materialTextView0 != null) {
                                return new LineItemBinding((LinearLayout) view1, imageView2, materialTextView0);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i3)));
            case 2:
                // Posts and saved images share the `post_item` layout and differ only in how they
                // are bound and what their action does.
                return PostItemBinding.inflate(layoutInflater, recyclerView);
            case 3:
                return PostItemBinding.inflate(layoutInflater, recyclerView);
            case 4:
                View view3 = layoutInflater.inflate(R.layout.color_grid_item, recyclerView, false);
                // `itemShade`, `itemLabel` and `tvColorName` are required children, but the
                // binding keeps only the root, `colorImage`, `checkIcon` and `colorLayout`.
                int i4 = R.id.itemShade;
                ImageView itemShade = ViewBindings.findChildViewById(view3, R.id.itemShade);
                if (itemShade != null) {
                    i4 = R.id.itemLabel;
                    TextView itemLabel = ViewBindings.findChildViewById(view3, R.id.itemLabel);
                    if (itemLabel != null) {
                        i4 = R.id.colorImage;
                        ImageView colorImage = ViewBindings.findChildViewById(view3, R.id.colorImage);
                        if (colorImage != null) {
                            i4 = R.id.checkIcon;
                            ImageView checkIcon = ViewBindings.findChildViewById(view3, R.id.checkIcon);
                            if (checkIcon != null) {
                                i4 = R.id.colorLayout;
                                CheckableRoundLayout colorLayout = ViewBindings.findChildViewById(view3, R.id.colorLayout);
                                if (colorLayout != null) {
                                    i4 = R.id.tvColorName;
                                    TextView tvColorName = ViewBindings.findChildViewById(view3, R.id.tvColorName);
                                    if (tvColorName != null) {
                                        return new ColorGridItemBinding((LinearLayout) view3, colorImage, checkIcon, colorLayout);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(i4)));
            case 5:
                View view4 = layoutInflater.inflate(R.layout.image_item, recyclerView, false);
                int i5 = R.id.colorSwatch;
                ShapeableImageView colorSwatch = ViewBindings.findChildViewById(view4, R.id.colorSwatch);
                if (colorSwatch != null) {
                    LinearLayout layout5 = (LinearLayout) view4;
                    // The root `LinearLayout` fills two constructor slots. In kind 5 the binding's
                    // `rootLayout` is therefore the row itself, whose background `bindItem` swaps.
                    return new ImageItemBinding(layout5, colorSwatch, layout5);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(i5)));
            default:
                // The background row requires five children but keeps only the root and
                // `backgroundImage`. The card, shade, frame and label row are checked and then
                // dropped.
                View view5 = layoutInflater.inflate(R.layout.background_item, recyclerView, false);
                int i6 = R.id.cardBackground;
                MaterialCardView cardBackground = ViewBindings.findChildViewById(view5, R.id.cardBackground);
                if (cardBackground != null) {
                    i6 = R.id.backgroundShade;
                    AppCompatImageView backgroundShade = ViewBindings.findChildViewById(view5, R.id.backgroundShade);
                    if (backgroundShade != null) {
                        i6 = R.id.backgroundFrame;
                        AppCompatImageView backgroundFrame = ViewBindings.findChildViewById(view5, R.id.backgroundFrame);
                        if (backgroundFrame != null) {
                            i6 = R.id.backgroundImage;
                            AppCompatImageView imageView8 = ViewBindings.findChildViewById(view5, R.id.backgroundImage);
                            if (imageView8 != null) {
                                i6 = R.id.backgroundLabelRow;
                                if (ViewBindings.findChildViewById(view5, R.id.backgroundLabelRow) != null) {
                                    return new BackgroundItemBinding((ConstraintLayout) view5, imageView8);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(i6)));
        }
    }

    @Override // base.BaseListAdapter
    public final void bindItem(Object model, int position, ViewBinding bindingAdapter) {
        switch (this.kind) {
            case 0:
                String fontName = (String) model;
                FontItemBinding fontItemBinding = (FontItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(fontName, "model");
                Intrinsics.checkNotNullParameter(fontItemBinding, "bindingAdapter");
                FontFragment fontsFragment = (FontFragment) this.owner;
                try {
                    // The font is read from the assets folder as `"fonts/" + fontName`. If loading
                    // fails, the error is logged and the row keeps whatever typeface it already
                    // had.
                    Typeface font = Typeface.createFromAsset(fontsFragment.requireActivity().getAssets(), "fonts/" + fontName);
                    fontItemBinding.fontText.setTypeface(font);
                } catch (Exception e) {
                    Log.d(fontsFragment.logTag, ItemAdapter.class.getSimpleName() + " :  " + e.getMessage());
                }
                // The selected row is filled with `#FFC107`, and every other row gets the same
                // color with zero alpha. For example, with `selectedFont` 2 only row 2 shows a
                // fill.
                fontItemBinding.selectionLayout.setFillColor(Color.parseColor(position == fontsFragment.selectedFont ? "#FFC107" : "#00FFC107"));
                return;
            case 1:
                String poems = (String) model;
                LineItemBinding lineItemBinding = (LineItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(poems, "model");
                Intrinsics.checkNotNullParameter(lineItemBinding, "bindingAdapter");
                lineItemBinding.lineText.setText(poems);
                // A new listener is set on each bind, so a recycled row always acts on its current
                // line. The trailing 0 is the listener's mode.
                lineItemBinding.lineIcon.setOnClickListener(new NovelLineClickListener((NovelLinesActivity) this.owner, poems, 0));
                return;
            case 2:
                String post = (String) model;
                PostItemBinding postItemBinding = (PostItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(post, "model");
                Intrinsics.checkNotNullParameter(postItemBinding, "bindingAdapter");
                PostsActivity postsActivity = (PostsActivity) this.owner;
                Glide.with(postsActivity).as(Drawable.class).load("file:///android_asset/posts/" + post).into(postItemBinding.imageView);
                return;
            case 3:
                Uri uri = (Uri) model;
                PostItemBinding savedItemBinding = (PostItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(uri, "model");
                Intrinsics.checkNotNullParameter(savedItemBinding, "bindingAdapter");
                SavedImagesActivity savedImagesActivity = (SavedImagesActivity) this.owner;
                RequestBuilder requestBuilder = Glide.with(savedImagesActivity).as(Drawable.class).load(uri);
                // Glide delivers the loaded drawable to a `SavedImageClickListener` target, built
                // with the row binding and the activity, rather than straight into an image view.
                requestBuilder.into(new SavedImageClickListener(savedItemBinding, 0, savedImagesActivity));
                return;
            case 4:
                String colorString = (String) model;
                ColorGridItemBinding colorGridItemBinding = (ColorGridItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(colorString, "model");
                Intrinsics.checkNotNullParameter(colorGridItemBinding, "bindingAdapter");
                // `Color.parseColor` throws `IllegalArgumentException` for a string it cannot
                // parse, so every list entry must be a valid color string.
                colorGridItemBinding.colorImage.setBackgroundColor(Color.parseColor(colorString));
                ColorPickerFragment colorPickerFragment = (ColorPickerFragment) this.owner;
                // Only the row whose position equals the picker fragment's `selectedColor` shows
                // the check icon.
                colorGridItemBinding.checkIcon.setVisibility(position == colorPickerFragment.selectedColor ? View.VISIBLE : View.GONE);
                // The listener receives the position, this adapter and the color string, so it can
                // change the selection and refresh rows. The trailing 0 is its mode.
                colorGridItemBinding.colorLayout.setOnClickListener(new SelectClickListener(colorPickerFragment, position, this, colorString, 0));
                return;
            case 5:
                String swatchColor = (String) model;
                ImageItemBinding imageItemBinding = (ImageItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(swatchColor, "model");
                Intrinsics.checkNotNullParameter(imageItemBinding, "bindingAdapter");
                // Only the first item gets this extra background; a recycled holder loses it.
                if (position == 0) {
                    imageItemBinding.rootLayout.setBackgroundResource(R.drawable.swatch_frame);
                } else {
                    imageItemBinding.rootLayout.setBackgroundResource(0);
                }
                // Kind 5 rows show their color as the background of the swatch image.
                imageItemBinding.colorImage.setBackgroundColor(Color.parseColor(swatchColor));
                return;
            default:
                String backgroundName = (String) model;
                BackgroundItemBinding backgroundItemBinding = (BackgroundItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(backgroundName, "model");
                Intrinsics.checkNotNullParameter(backgroundItemBinding, "bindingAdapter");
                BackgroundFragment backgroundFragment = (BackgroundFragment) this.owner;
                Context contextJ = backgroundFragment.requireContext();
                // The fragment's `category` becomes a subfolder, for example
                // `backgrounds/<category>/<name>`. The same path is rebuilt in `onPostBind`.
                Glide.with(contextJ).as(Drawable.class).load("file:///android_asset/backgrounds/" + backgroundFragment.category + "/" + backgroundName).into(backgroundItemBinding.backgroundImage);
                return;
        }
    }

    @Override // base.BaseListAdapter
    public final void onPostBind(Object model, int position, ViewBinding bindingAdapter) {
        switch (this.kind) {
            case 0:
                String fontName = (String) model;
                FontItemBinding fontItemBinding = (FontItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(fontName, "model");
                Intrinsics.checkNotNullParameter(fontItemBinding, "bindingAdapter");
                FontFragment fontsFragment = (FontFragment) this.owner;
                // The old index is kept so that both the row losing the highlight and the row
                // gaining it are rebound. For example, moving from 1 to 4 rebinds rows 1 and 4.
                // Picking the same row rebinds it twice.
                int previousFont = fontsFragment.selectedFont;
                fontsFragment.selectedFont = position;
                notifyItemChanged(previousFont);
                notifyItemChanged(fontsFragment.selectedFont);
                EditorActivity editorFragment = fontsFragment.editorFragment;
                if (editorFragment != null) {
                    // Unlike in `bindItem`, this load is not wrapped in try/catch, so a font that
                    // fails to load throws here.
                    Typeface font = Typeface.createFromAsset(fontsFragment.requireActivity().getAssets(), "fonts/" + fontName);
                    Intrinsics.checkNotNullExpressionValue(font, "createFromAsset(...)");
                    // The editor stores only the index, while the typeface object is applied
                    // directly to the stroke text view.
                    editorFragment.getTextSettings().fontIndex = fontsFragment.selectedFont;
                    editorFragment.getStrokeHolder().strokeTextView.setTypeface(font);
                    return;
                }
                return;
            case 1:
                String poems = (String) model;
                LineItemBinding lineItemBinding = (LineItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(poems, "model");
                Intrinsics.checkNotNullParameter(lineItemBinding, "bindingAdapter");
                Intent intent = new Intent();
                // The chosen line travels back to the caller under the extra key
                // `"selectedPoetry"`, and `finish()` then closes the list.
                intent.putExtra("selectedPoetry", poems);
                NovelLinesActivity novelLinesActivity = (NovelLinesActivity) this.owner;
                novelLinesActivity.setResult(Activity.RESULT_OK, intent);
                novelLinesActivity.finish();
                return;
            case 2:
                String post = (String) model;
                PostItemBinding postItemBinding = (PostItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(post, "model");
                Intrinsics.checkNotNullParameter(postItemBinding, "bindingAdapter");
                AdConfig adConfig = AdManager.config;
                LinkedHashMap adUnits = AdPlacements.adUnits;
                // The interstitial is looked up by the placement key `"interstitial_home"`. A
                // `PostClickListener` carrying the post name is handed to `showInterstitial`
                // together with the ad unit.
                String adUnitId = AdPlacements.getAdUnitId("interstitial_home");
                AdManager.showInterstitial((PostsActivity) this.owner, adUnitId, new PostClickListener(0, (PostsActivity) this.owner, post));
                return;
            case 3:
                Uri uri = (Uri) model;
                PostItemBinding savedItemBinding = (PostItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(uri, "model");
                Intrinsics.checkNotNullParameter(savedItemBinding, "bindingAdapter");
                SavedImagesActivity savedImagesActivity = (SavedImagesActivity) this.owner;
                // The preview receives the `Uri` as a string, and `isAssetFile` false tells it the
                // image is not an asset path.
                Intent intent2 = new Intent(savedImagesActivity, (Class<?>) PreviewImageActivity.class);
                intent2.putExtra("savedImageUri", uri.toString());
                intent2.putExtra("isAssetFile", false);
                savedImagesActivity.startActivity(intent2);
                return;
            case 4:
                String colorString = (String) model;
                ColorGridItemBinding colorGridItemBinding = (ColorGridItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(colorString, "model");
                Intrinsics.checkNotNullParameter(colorGridItemBinding, "bindingAdapter");
                // The color grid has no action here; selection goes through the
                // `SelectClickListener` set in `bindItem`.
                return;
            case 5:
                String swatchColor = (String) model;
                ImageItemBinding imageItemBinding = (ImageItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(swatchColor, "model");
                Intrinsics.checkNotNullParameter(imageItemBinding, "bindingAdapter");
                ((KeyboardActivityBinding) ((KeyboardActivity) this.owner).getBinding()).inputText.setTextColor(Color.parseColor(swatchColor));
                return;
            default:
                String backgroundName = (String) model;
                BackgroundItemBinding backgroundItemBinding = (BackgroundItemBinding) bindingAdapter;
                Intrinsics.checkNotNullParameter(backgroundName, "model");
                Intrinsics.checkNotNullParameter(backgroundItemBinding, "bindingAdapter");
                BackgroundFragment backgroundFragment = (BackgroundFragment) this.owner;
                BackgroundsActivity backgroundsActivity = backgroundFragment.backgroundsActivity;
                // The background is applied only while the fragment has a `BackgroundsActivity`;
                // otherwise the action is silently skipped.
                if (backgroundsActivity != null) {
                    backgroundsActivity.applyBackground("file:///android_asset/backgrounds/" + backgroundFragment.category + "/" + backgroundName);
                    return;
                }
                return;
        }
    }

    /**
     * In this form owner is a SourceCollection; KeyboardActivity passes itself with kind 5.
     */
    public ItemAdapter(List list, SourceCollection sourceCollection, int kind) {
        // Same behaviour as the first constructor, but the arguments come in a different order,
        // with the list first and `owner` second.
        super(list);
        this.kind = kind;
        this.owner = sourceCollection;
    }
}
