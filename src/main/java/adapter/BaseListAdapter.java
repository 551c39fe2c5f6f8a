/*
 * Adapts ListAdapter so that subclasses work only with bindings. The framework's create and bind
 * calls, made final here, forward to three abstract methods that inflate a binding, fill it for an
 * item, and handle a row click. Each holder keeps the binding it was made with, and the DiffUtil
 * callback passed to the constructor decides how list updates are dispatched.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A ListAdapter whose rows are view bindings: subclasses inflate a binding, bind an item to it and
 * react when a row is clicked (openBookmark).
 */
public abstract class BaseListAdapter extends ListAdapter<Object, BaseListAdapter.BindingHolder> {

    public BaseListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public abstract ViewBinding onCreateViewHolder(LayoutInflater inflater, RecyclerView parent);

    public abstract void onBindViewHolder(Object model, int position, ViewBinding binding);

    public abstract void openBookmark(Object item, int position, ViewBinding binding);

    @Override
    public final BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter can only be attached to a
        // RecyclerView.
        return new BindingHolder(onCreateViewHolder(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(BindingHolder holder, int position) {
        Object item = getItem(position);
        onBindViewHolder(item, position, holder.binding);
        // The item is the one bound at this moment, but the position is read at click time, so it
        // follows moves and can be RecyclerView.NO_POSITION if the row has been removed in
        // between; each rebind replaces the listener.
        holder.itemView.setOnClickListener(view -> openBookmark(item, holder.getBindingAdapterPosition(), holder.binding));
    }

    /** Holds the binding of one row. */
    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
