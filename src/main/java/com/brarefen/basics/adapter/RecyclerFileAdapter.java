/*
 * Shows File items as swipeable rows whose row area, more icon, rename and delete views each
 * forward taps to their own listener. Every bind replaces all four click handlers on the recycled
 * row. Each handler reads the holder's current position at tap time rather than the position it
 * was bound at, so inserts and removals made after binding still resolve to the right File. The
 * more icon also opens or closes the row's right-side swipe menu.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.base.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemFileDefaultBinding;

import java.io.File;

public class RecyclerFileAdapter extends BaseRecyclerAdapter<File> {

    /**
     * These three listeners start null and are optional: each handler checks for null, so a tap
     * with no listener set is ignored, except that the more icon still toggles the menu.
     */
    private OnItemSwipeClickListener<File> onItemSwipeClickListener;
    private OnItemReNameClickListener<File> onItemReNameClickListener;
    private OnItemDeleteClickListener<File> onItemDeleteClickListener;


    public RecyclerFileAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileDefaultViewHolder(ItemFileDefaultBinding.inflate(mLayoutInflater, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever creates FileDefaultViewHolder.
        FileDefaultViewHolder fileViewHolder = (FileDefaultViewHolder) holder;
        fileViewHolder.getViewDataBinding().layoutConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 is RecyclerView.NO_POSITION, which the holder reports while it has no adapter
                // position, for example during removal, so the tap is dropped instead of looking
                // up item -1.
                if (onItemClickListener != null && holder.getBindingAdapterPosition() != -1) {
                    // An exception thrown by the click listener is caught, reported with a short
                    // toast from the string resource and printed, so a failing tap does not crash
                    // the app.
                    try {
                        onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    } catch (Exception e) {
                        ToastUtils.showShort(R.string.fileloadexception);
                        e.printStackTrace();
                    }
                }


            }
        });

        fileViewHolder.getViewDataBinding().ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then the menu is toggled: an open right menu closes
                // and a closed one opens, both animated.
                if (onItemSwipeClickListener != null && holder.getBindingAdapterPosition() != -1) {
                    onItemSwipeClickListener.onItemSwipeClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                }
                if (fileViewHolder.getViewDataBinding().layoutSwipe.isRightMenuOpened()) {
                    fileViewHolder.getViewDataBinding().layoutSwipe.closeRightMenu(true);
                } else {
                    fileViewHolder.getViewDataBinding().layoutSwipe.openRightMenu(true);
                }


            }
        });
        fileViewHolder.getViewDataBinding().tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemReNameClickListener != null && holder.getBindingAdapterPosition() != -1) {
                    onItemReNameClickListener.onItemReNameClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                }
            }
        });
        fileViewHolder.getViewDataBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null && holder.getAdapterPosition() != -1) {
                    onItemDeleteClickListener.onItemDeleteClick(v, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                }


            }
        });

        // The data is bound with the position passed in, which is current at bind time; the
        // handlers above look the item up again when tapped.
        fileViewHolder.initData(getItem(position));
    }

    /**
     * Replaces any earlier listener; rows that are already bound use the new one on their next
     * tap, because the handlers read this field when clicked.
     */
    public void setOnItemSwipeClickListener(OnItemSwipeClickListener<File> onItemSwipeClickListener) {
        this.onItemSwipeClickListener = onItemSwipeClickListener;
    }

    public void setOnItemReNameClickListener(OnItemReNameClickListener<File> onItemReNameClickListener) {
        this.onItemReNameClickListener = onItemReNameClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener<File> onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    /**
     * Receives the tapped view, the holder's current adapter position and the File at that
     * position.
     */
    public interface OnItemSwipeClickListener<T> {

        void onItemSwipeClick(View view, int position, T t);
    }

    public interface OnItemReNameClickListener<T> {
        void onItemReNameClick(View view, int position, T t);
    }

    public interface OnItemDeleteClickListener<T> {
        void onItemDeleteClick(View view, int position, T t);
    }


    static class FileDefaultViewHolder extends BaseViewHolder<ItemFileDefaultBinding> {

        public FileDefaultViewHolder(ItemFileDefaultBinding t) {
            super(t);

        }

        @Override
        public void initData(Object object) {
            // Sets the File variable on the row binding; a non-File item fails the cast with
            // ClassCastException.
            getViewDataBinding().setFile((File) object);


        }
    }


    public interface OnItemShareClickListener<T> {
        void onItemShareClick(View view, int position, T t);
    }

}
