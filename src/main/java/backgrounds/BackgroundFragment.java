/*
 * Builds one page of the backgrounds pager. The category comes from the arguments set by
 * newInstance. onViewCreated lists that asset folder and shows the file names in a two-column grid
 * through ItemAdapter kind 6. The host BackgroundsActivity is kept on attach when the context is
 * one.
 */
package backgrounds;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.qalam.activities.backgrounds.BackgroundsActivity;

import java.io.IOException;
import java.util.Arrays;

import app.adapters.ItemAdapter;
import app.ui.BaseBindingFragment;
import databinding.FragmentListBinding;

/**
 * One page of the backgrounds screen: the images of one category (assets/backgrounds/category).
 */
public final class BackgroundFragment extends BaseBindingFragment {

  public String category;
  public BackgroundsActivity backgroundsActivity;

  public BackgroundFragment() {
    super(FragmentListBinding::inflate);
  }

  public static BackgroundFragment newInstance(String category) {
    BackgroundFragment fragment = new BackgroundFragment();
    Bundle arguments = new Bundle();
    arguments.putString("category", category);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // requireArguments throws if the fragment was not made through newInstance. Reading the
    // category here, in onAttach, means it is set before onViewCreated lists the folder.
    category = requireArguments().getString("category");
    if (context instanceof BackgroundsActivity) {
      backgroundsActivity = (BackgroundsActivity) context;
    }
  }

  @Override
  public void onViewCreated(View view) {
    String[] names;
    try {
      names = requireContext().getAssets().list("backgrounds/" + category);
    } catch (IOException e) {
      // A folder that cannot be listed gives an empty grid instead of a crash.
      names = new String[0];
    }
    for (int i = 0; i < names.length; i++) {
      // Keeps only the part after the last slash, so "nature/green.png" becomes "green.png". A
      // name without a slash stays whole, because lastIndexOf gives -1 and substring then starts
      // at 0.
      names[i] = names[i].substring(names[i].lastIndexOf('/') + 1);
    }
    RecyclerView grid = ((FragmentListBinding) getBinding()).rvItems;
    grid.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    grid.setAdapter(new ItemAdapter(this, Arrays.asList(names), 6));
  }
}
