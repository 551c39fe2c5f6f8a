package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * Adapter over a fixed list whose rows are view bindings: subclasses inflate and bind a row, and
 * onPostBind runs when a row is tapped.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.BindingHolder> {

  public final List items;

  public BaseListAdapter(List items) {
    this.items = items;
  }

  public abstract ViewBinding inflateBinding(LayoutInflater layoutInflater, RecyclerView recyclerView);

  public abstract void bindItem(Object item, int position, ViewBinding binding);

  /** Runs when an item is chosen. */
  public abstract void onPostBind(Object item, int position, ViewBinding binding);

  @Override
  public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Assumes the parent is always the RecyclerView this adapter is attached to.
    return new BindingHolder(inflateBinding(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
  }

  @Override
  public void onBindViewHolder(BindingHolder holder, int position) {
    Object item = items.get(position);
    bindItem(item, position, holder.binding);
    // The item is captured at bind time, but the position is read at tap time, so the two can
    // differ after the list changes. Setting the listener on every bind keeps a recycled row from
    // acting on its old item.
    holder.itemView.setOnClickListener(v -> onPostBind(item, holder.getAdapterPosition(), holder.binding));
  }

  @Override
  public int getItemCount() {
    // The list is kept as given, not copied. Changes to it need a matching notify call.
    return items.size();
  }

  /** Row holder that keeps the row's binding. */
  public static final class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
