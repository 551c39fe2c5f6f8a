/*
 * Lists the file names found under the assets' fonts folder in a vertical RecyclerView, and
 * observes the editor's shared EditorViewModel events for as long as the view exists. The host is
 * kept from onAttach when it is an EditorActivity; otherwise that field stays null.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.qalam.activities.editor.EditorActivity;

import java.io.IOException;
import java.util.Arrays;

import app.reading.FunctionObserver;
import app.ui.BaseBindingFragment;
import app.ui.callbacks.UiCallback;
import databinding.FragmentTextFontsBinding;
import viewmodels.EditorViewModel;

/**
 * Editor panel listing the bundled fonts (assets/fonts); choosing one sets the selected text's
 * typeface and its record's fontIndex.
 */
public final class FontFragment extends BaseBindingFragment {

    /**
     * -1 means that no font has been chosen yet.
     */
    public int selectedFont = -1;
    public EditorActivity editorFragment;
    public ItemAdapter adapterFont;

    public FontFragment() {
        // TextFontsInflater.INSTANCE supplies the binding, which onViewCreated casts back to
        // FragmentTextFontsBinding.
        super(TextFontsInflater.INSTANCE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EditorActivity) {
            editorFragment = (EditorActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view) {
        String[] fonts;
        try {
            fonts = requireActivity().getAssets().list("fonts");
        } catch (IOException e) {
            fonts = new String[0];
        }
        adapterFont = new ItemAdapter(this, Arrays.asList(fonts), 0);
        RecyclerView list = ((FragmentTextFontsBinding) getBinding()).rvFonts;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapterFont);
        // With requireActivity() as the owner, this panel shares one EditorViewModel with the
        // activity and its other panels; observing through the view lifecycle owner stops delivery
        // once this view is destroyed.
        new ViewModelProvider(requireActivity()).get(EditorViewModel.class).events
                .observe(getViewLifecycleOwner(), new FunctionObserver(new UiCallback(this, 11), 1));
    }
}
