/*
 * Implements a Kotlin function reference to `FragmentTextFontsBinding.inflate(LayoutInflater,
 * ViewGroup, boolean)` that performs the inflation itself. `invoke` inflates
 * `fragment_text_fonts`, attaches it to the parent only when the third argument is true, and
 * returns a binding that wraps the root and `rvFonts`. The single shared `INSTANCE` can be passed
 * wherever a three-argument function of that shape is expected.
 */
package app.adapters;

import com.app.namal.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentTextFontsBinding;

public final class TextFontsInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity 3 and the signature string describe the referenced `inflate` method to Kotlin's
     * reflection support.
     */
    public static final TextFontsInflater INSTANCE = new TextFontsInflater(3, FragmentTextFontsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telsatia/qalam/databinding/FragmentTextFontsBinding;", 0);

    public TextFontsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        View viewInflate = p0.inflate(R.layout.fragment_text_fonts, viewGroup, false);
        // The view is attached only on request. With true and a null parent, `addView` throws a
        // `NullPointerException`.
        if (booleanValue) {
            viewGroup.addView(viewInflate);
        }
        int i = R.id.rvFonts;
        RecyclerView rvFonts = ViewBindings.findChildViewById(viewInflate, R.id.rvFonts);
        if (rvFonts != null) {
            return new FragmentTextFontsBinding((LinearLayoutCompat) viewInflate, rvFonts);
        }
        // Thrown when the inflated layout has no `rvFonts` child.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
