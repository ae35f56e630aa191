/*
 * Base for RecyclerView adapters whose rows are data binding layouts. onCreateViewHolder inflates
 * getItemLayoutId() into a binding held by a DatabindingViewHolder. onBindViewHolder lets the
 * subclass fill the row through onBind and installs a tap handler that looks up the row's data
 * through getItemData. The list is kept by reference and replaced whole through setDataList.
 */
package com.hnquxing.home_main.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornemex.base.DatabindingViewHolder;

import java.util.List;

/**
 * A list whose rows are one data binding layout: subclasses give the layout and bind a row's data;
 * a tap on a row reports its data and position.
 */
public abstract class BaseDatabindingRecyclerAdapter<B extends ViewDataBinding, T>
        extends RecyclerView.Adapter<DatabindingViewHolder<B>> {

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    private final Context context;
    private List<T> dataList;
    private OnItemClickListener<T> onItemClickListener;

    public BaseDatabindingRecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemLayoutId();

    public abstract void onBind(DatabindingViewHolder<B> holder, int position);

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        // This redraws every row. Edits made straight to the list returned by getDataList only
        // appear after something notifies the adapter.
        notifyDataSetChanged();
    }

    public T getItemData(int position) {
        return dataList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DatabindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are built for it.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(), parent, false);
        return new DatabindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DatabindingViewHolder<B> holder, int position) {
        onBind(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bound position, so a row that
            // moved since binding reports where it is now. NO_POSITION, for a row being removed,
            // is skipped.
            int index = holder.getAdapterPosition();
            if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getItemData(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDataList is
        // called.
        return dataList == null ? 0 : dataList.size();
    }
}
