package com.belmetor.hook.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items of type T, each shown in a view of type V. Subclasses
 * create the row view and bind an item to it.
 */
public abstract class BaseAdapter<T, V extends View> extends RecyclerView.Adapter<BaseAdapter.ViewHolder<V>> {

    private final Context mContext;
    private List<T> mItems = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the items and refreshes the list.
     */
    public void setItems(List<T> items) {
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * The live list: changes made to it show after the next notify call.
     */
    public List<T> getItems() {
        return mItems;
    }

    public void clearItems() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public ViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(createView(mContext, parent, viewType));
    }

    @Override
    public void onBindViewHolder(ViewHolder<V> holder, int position) {
        bind(getItem(position), holder.view, holder, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder<V> holder, int position, List<Object> payloads) {
        bind(getItem(position), holder.view, holder, position, payloads);
    }

    protected abstract V createView(Context context, ViewGroup parent, int viewType);

    protected abstract void bind(T item, V view, ViewHolder<V> holder, int position);

    /**
     * Partial rebind with the payloads given to notifyItemChanged; by default a full bind.
     */
    protected void bind(T item, V view, ViewHolder<V> holder, int position, List<Object> payloads) {
        bind(item, view, holder, position);
    }

    public static class ViewHolder<V extends View> extends RecyclerView.ViewHolder {

        public final V view;

        public ViewHolder(V view) {
            super(view);
            this.view = view;
        }
    }
}
