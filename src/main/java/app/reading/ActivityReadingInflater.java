/*
 * Builds the reading screen's view binding from a LayoutInflater and exposes that work as a
 * one-argument Kotlin function value. The shared INSTANCE holds only the reference metadata, and
 * invoke does all the work. invoke inflates the layout, then looks up each required child by ID in
 * a fixed order: the banner and content block, the nested content controls, then the toolbar,
 * playback and viewer views. Before each lookup a tracking variable is set to the ID being sought,
 * so the first lookup that returns null decides the ID named in the thrown NullPointerException.
 * The nested content binding and then the outer binding are built only when every lookup has
 * succeeded.
 */
package app.reading;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.namal.R;
import com.app.namal.databinding.ActivityReadingBinding;
import com.app.namal.databinding.ReadingContentBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.telsatia.optimum.views.banner.BannerContainer;
import com.skydoves.transformationlayout.TransformationLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Kotlin's function-reference base so the object stands for a reference to
 * ActivityReadingBinding.inflate, while its own invoke body supplies the behaviour.
 */
public final class ActivityReadingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance. The arguments record arity 1, the owning binding class, the
     * method name and its JVM descriptor, which the reference base uses to describe and compare
     * the reference rather than to call anything.
     */
    public static final ActivityReadingInflater INSTANCE = new ActivityReadingInflater(1, ActivityReadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/namal/databinding/ActivityReadingBinding;", 0);

    /**
     * Passes the metadata straight to the base class. No field of this class is set, so every
     * instance behaves the same in invoke.
     */
    public ActivityReadingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped through Function1, so a value that is not a LayoutInflater
        // fails here with ClassCastException before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Rejects a null inflater up front, reporting it under the parameter name "p0", rather
        // than failing later inside inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and attachToRoot false, so the returned view is the layout's own
        // detached root, ready for the caller to install.
        View rootView = layoutInflater.inflate(R.layout.activity_reading, null, false);
        // missingId tracks root-level lookups. It is reassigned just before each lookup, so a
        // throw made after a failed lookup can name exactly the view that was absent.
        int missingId = R.id.bannerContainer;
        BannerContainer bannerContainer = ViewBindings.findChildViewById(rootView, R.id.bannerContainer);
        // From here each check nests inside the previous one. Falling out at any level skips every
        // later lookup and reaches a throw with the tracker still set to the failed ID.
        if (bannerContainer != null) {
            missingId = R.id.content;
            // The content block has its own children, so the lookups that follow search from
            // contentView instead of the whole layout.
            View contentView = ViewBindings.findChildViewById(rootView, R.id.content);
            if (contentView != null) {
                // Separate tracker for lookups inside the content block, read only by the throw
                // after the content chain. For example, if header is absent, the tracker still
                // holds R.id.header when that throw runs, so the message ends with header's
                // resource name.
                int missingContentId = R.id.actionButton;
                // actionButton, container, mainLayout, mainLayout2 and statusText are only checked
                // for presence here. Their results are neither kept in locals nor passed to the
                // content binding's constructor call.
                if (ViewBindings.findChildViewById(contentView, R.id.actionButton) != null) {
                    missingContentId = R.id.container;
                    if (ViewBindings.findChildViewById(contentView, R.id.container) != null) {
                        missingContentId = R.id.header;
                        // findChildViewById takes its type from the assignment, so header and
                        // keepScreenOnToggle must be ConstraintLayouts and the five switches
                        // SwitchCompat. A view of another type fails with ClassCastException.
                        ConstraintLayout headerLayout = ViewBindings.findChildViewById(contentView, R.id.header);
                        if (headerLayout != null) {
                            missingContentId = R.id.keepScreenOnToggle;
                            ConstraintLayout keepScreenOnLayout = ViewBindings.findChildViewById(contentView, R.id.keepScreenOnToggle);
                            if (keepScreenOnLayout != null) {
                                missingContentId = R.id.mainLayout;
                                if (ViewBindings.findChildViewById(contentView, R.id.mainLayout) != null) {
                                    missingContentId = R.id.mainLayout2;
                                    if (ViewBindings.findChildViewById(contentView, R.id.mainLayout2) != null) {
                                        missingContentId = R.id.nightModeSwitch;
                                        SwitchCompat nightModeSwitch = ViewBindings.findChildViewById(contentView, R.id.nightModeSwitch);
                                        if (nightModeSwitch != null) {
                                            missingContentId = R.id.paginationSwitch;
                                            SwitchCompat paginationSwitch = ViewBindings.findChildViewById(contentView, R.id.paginationSwitch);
                                            if (paginationSwitch != null) {
                                                missingContentId = R.id.readingModeSwitch;
                                                SwitchCompat readingModeSwitch = ViewBindings.findChildViewById(contentView, R.id.readingModeSwitch);
                                                if (readingModeSwitch != null) {
                                                    missingContentId = R.id.screenOnSwitch;
                                                    SwitchCompat screenOnSwitch = ViewBindings.findChildViewById(contentView, R.id.screenOnSwitch);
                                                    if (screenOnSwitch != null) {
                                                        missingContentId = R.id.speedSwitch;
                                                        SwitchCompat speedSwitch = ViewBindings.findChildViewById(contentView, R.id.speedSwitch);
                                                        if (speedSwitch != null) {
                                                            missingContentId = R.id.statusText;
                                                            if (ViewBindings.findChildViewById(contentView, R.id.statusText) != null) {
                                                                missingContentId = R.id.text;
                                                                TextView textView = ViewBindings.findChildViewById(contentView, R.id.text);
                                                                if (textView != null) {
                                                                    // Built only after every content child was found.
                                                                    // contentView is cast to ScrollView, so a content
                                                                    // root of any other type fails here with
                                                                    // ClassCastException.
                                                                    ReadingContentBinding readingContentBinding = new ReadingContentBinding((ScrollView) contentView, headerLayout, keepScreenOnLayout, nightModeSwitch, paginationSwitch, readingModeSwitch, screenOnSwitch, speedSwitch, textView);
                                                                    // Switches back to the root-level tracker, since the
                                                                    // remaining views are searched from rootView again.
                                                                    missingId = R.id.readingLeft;
                                                                    // The three ImageViews here and the three
                                                                    // LinearLayouts below all go into the outer binding,
                                                                    // together with toolbarStroke as a plain View.
                                                                    ImageView leftButton = ViewBindings.findChildViewById(rootView, R.id.readingLeft);
                                                                    if (leftButton != null) {
                                                                        missingId = R.id.readingPlay;
                                                                        ImageView playButton = ViewBindings.findChildViewById(rootView, R.id.readingPlay);
                                                                        if (playButton != null) {
                                                                            missingId = R.id.readingRight;
                                                                            ImageView rightButton = ViewBindings.findChildViewById(rootView, R.id.readingRight);
                                                                            if (rightButton != null) {
                                                                                missingId = R.id.toolbarBack;
                                                                                // toolbarBack is a presence check only, like the
                                                                                // unkept content lookups above.
                                                                                if (ViewBindings.findChildViewById(rootView, R.id.toolbarBack) != null) {
                                                                                    missingId = R.id.toolbarLeft;
                                                                                    LinearLayout toolbarLeft = ViewBindings.findChildViewById(rootView, R.id.toolbarLeft);
                                                                                    if (toolbarLeft != null) {
                                                                                        missingId = R.id.toolbarMenu;
                                                                                        LinearLayout toolbarMenu = ViewBindings.findChildViewById(rootView, R.id.toolbarMenu);
                                                                                        if (toolbarMenu != null) {
                                                                                            missingId = R.id.toolbarStroke;
                                                                                            View toolbarStroke = ViewBindings.findChildViewById(rootView, R.id.toolbarStroke);
                                                                                            if (toolbarStroke != null) {
                                                                                                missingId = R.id.toolbarTitle;
                                                                                                LinearLayout toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
                                                                                                if (toolbarTitle != null) {
                                                                                                    missingId = R.id.toolbarTitle1;
                                                                                                    // toolbarTitle1 is likewise required but not kept.
                                                                                                    if (ViewBindings.findChildViewById(rootView, R.id.toolbarTitle1) != null) {
                                                                                                        missingId = R.id.transformLayout;
                                                                                                        // transformLayout is kept for the binding, while
                                                                                                        // transformationMenu right after it is only checked
                                                                                                        // for presence.
                                                                                                        TransformationLayout transformationLayout = ViewBindings.findChildViewById(rootView, R.id.transformLayout);
                                                                                                        if (transformationLayout != null) {
                                                                                                            missingId = R.id.transformationMenu;
                                                                                                            if (ViewBindings.findChildViewById(rootView, R.id.transformationMenu) != null) {
                                                                                                                missingId = R.id.pdfView;
                                                                                                                // pdfView is the last required view. Reaching the
                                                                                                                // return below means every ID in both chains
                                                                                                                // resolved.
                                                                                                                PDFView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);
                                                                                                                if (pdfView != null) {
                                                                                                                    // The root is cast to ConstraintLayout. The content
                                                                                                                    // binding built earlier becomes one part of the
                                                                                                                    // outer binding.
                                                                                                                    return new ActivityReadingBinding((ConstraintLayout) rootView, bannerContainer, readingContentBinding, leftButton, playButton, rightButton, toolbarLeft, toolbarMenu, toolbarStroke, toolbarTitle, transformationLayout, pdfView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // A view outside the content block is missing
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup inside the content block failed. The name is resolved
                // through contentView's resources from missingContentId, which still holds the ID
                // of the child not found.
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingContentId)));
            }
        }
        // Reached when bannerContainer or the content block itself is missing, so missingId is
        // then R.id.bannerContainer or R.id.content. getResourceName returns the full
        // "package:id/name" form, so the message identifies the view unambiguously.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
