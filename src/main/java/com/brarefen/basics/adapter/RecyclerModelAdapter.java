/*
 * Shows a mixed list of model items, and each item picks its row layout through getItemType: plain
 * file rows or document-file rows. Items must be MyFileBean objects, since both holders cast to it
 * and read either its File or its document-file object. Binding follows the File-only adapter:
 * every bind reinstalls handlers for the row, more icon, rename and delete views, each re-reading
 * the holder's position when tapped and calling the matching listener. The more icon also toggles
 * the swipe menu. The view-type code an item returns must be one that onCreateViewHolder handles,
 * or row creation throws.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.R;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.base.adapter.BaseViewHolder;
import com.brarefen.basics.bean.MyFileBean;
import com.brarefen.basics.databinding.ItemDocumentFileBinding;
import com.brarefen.basics.databinding.ItemFileDefaultBinding;

public class RecyclerModelAdapter<T extends BaseRecyclerModel> extends BaseRecyclerAdapter<T> {

    /**
     * Typed with RecyclerFileAdapter's listener interfaces, so callers pass implementations of
     * those; each field starts null and its taps are ignored until the setter runs.
     */
    private RecyclerFileAdapter.OnItemSwipeClickListener<T> onItemSwipeClickListener;
    private RecyclerFileAdapter.OnItemReNameClickListener<T> onItemReNameClickListener;
    private RecyclerFileAdapter.OnItemDeleteClickListener<T> onItemDeleteClickListener;


    public RecyclerModelAdapter(Context context) {
        super(context);

    }


    @Override
    public int getItemViewType(int position) {
        // The item itself decides its layout; for example, an item returning 333
        // (VIEWTYPE_DOCUMENT_FILE) is later given a MyDocumentFileViewHolder.
        return getItem(position).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // Only VIEWTYPE_FILE (222) and VIEWTYPE_DOCUMENT_FILE (333) are handled; any other code,
        // including VIEWTYPE_SIMPLE_ITEM (111), reaches the default branch and throws, so each
        // item's getItemType must return one of those two.
        switch (viewType) {
            case BaseRecyclerModel.VIEWTYPE_FILE:
                viewHolder = new FileDefaultViewHolder(ItemFileDefaultBinding.inflate(mLayoutInflater, parent, false));
                break;
            case BaseRecyclerModel.VIEWTYPE_DOCUMENT_FILE:
                viewHolder = new MyDocumentFileViewHolder(ItemDocumentFileBinding.inflate(mLayoutInflater, parent, false));
                break;
            default:
                throw new IndexOutOfBoundsException();
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The holder's class, fixed in onCreateViewHolder from the view type, picks the branch; a
        // holder of neither class would be left unbound.
        if (holder instanceof FileDefaultViewHolder) {
            FileDefaultViewHolder fileViewHolder = (FileDefaultViewHolder) holder;
            fileViewHolder.getViewDataBinding().layoutConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 means the holder has no adapter position at the moment, for example
                    // mid-removal, so the tap is dropped rather than reading item -1.
                    if (onItemClickListener != null && holder.getBindingAdapterPosition() != -1) {
                        // Exceptions from the click listener are caught, shown as a short toast
                        // and printed, so one failing tap does not bring down the list.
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
                    // The listener runs first, then the right menu toggles: open closes, closed
                    // opens, both animated.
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

            // Binds with the position current at bind time; the handlers above re-read the live
            // position when tapped.
            fileViewHolder.initData(getItem(position));
        } else if (holder instanceof MyDocumentFileViewHolder) {
            // Document rows get the same four handlers and the same menu toggle as file rows; only
            // the binding class and its initData differ.
            MyDocumentFileViewHolder myDocumentFileViewHolder = (MyDocumentFileViewHolder) holder;
            myDocumentFileViewHolder.getViewDataBinding().layoutConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same -1 guard as the file branch: a holder without a position ignores the
                    // tap.
                    if (onItemClickListener != null && holder.getBindingAdapterPosition() != -1) {
                        try {
                            // A listener exception is turned into a toast and a printed stack
                            // trace, as for file rows.
                            onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                        } catch (Exception e) {

                            ToastUtils.showShort(R.string.fileloadexception);
                            e.printStackTrace();
                        }
                    }


                }
            });

            myDocumentFileViewHolder.getViewDataBinding().ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSwipeClickListener != null && holder.getBindingAdapterPosition() != -1) {
                        onItemSwipeClickListener.onItemSwipeClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                    if (myDocumentFileViewHolder.getViewDataBinding().layoutSwipe.isRightMenuOpened()) {
                        myDocumentFileViewHolder.getViewDataBinding().layoutSwipe.closeRightMenu(true);
                    } else {
                        myDocumentFileViewHolder.getViewDataBinding().layoutSwipe.openRightMenu(true);
                    }


                }
            });
            myDocumentFileViewHolder.getViewDataBinding().tvRename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemReNameClickListener != null && holder.getBindingAdapterPosition() != -1) {
                        onItemReNameClickListener.onItemReNameClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                }
            });
            myDocumentFileViewHolder.getViewDataBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDeleteClickListener != null && holder.getAdapterPosition() != -1) {
                        onItemDeleteClickListener.onItemDeleteClick(v, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                    }


                }
            });

            // As with file rows, the data is bound once here while the handlers re-read positions
            // at tap time.
            myDocumentFileViewHolder.initData(getItem(position));
        }
    }

    /**
     * Replacing a listener affects rows that are already bound at their next tap, because the
     * handlers read the field when clicked.
     */
    public void setOnItemSwipeClickListener(RecyclerFileAdapter.OnItemSwipeClickListener<T> onItemSwipeClickListener) {
        this.onItemSwipeClickListener = onItemSwipeClickListener;
    }

    public void setOnItemReNameClickListener(RecyclerFileAdapter.OnItemReNameClickListener<T> onItemReNameClickListener) {
        this.onItemReNameClickListener = onItemReNameClickListener;
    }

    public void setOnItemDeleteClickListener(RecyclerFileAdapter.OnItemDeleteClickListener<T> onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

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
            // Throws ClassCastException for any BaseRecyclerModel that is not a MyFileBean; only
            // the bean's File is given to the row binding.
            MyFileBean file = (MyFileBean) object;
            getViewDataBinding().setFile(file.getmFile());


        }
    }

    static class MyDocumentFileViewHolder extends BaseViewHolder<ItemDocumentFileBinding> {

        public MyDocumentFileViewHolder(ItemDocumentFileBinding t) {
            super(t);

        }

        @Override
        public void initData(Object object) {
            MyFileBean myFileBean = (MyFileBean) object;
            // Logs the document's name, type and parent at debug level on every bind; the calls
            // need the bean's document-file object to be non-null here, or they throw
            // NullPointerException.
            LogUtils.d(myFileBean.getmDocumentFile().getName() + "      " + myFileBean.getmDocumentFile().getType() + "      " + myFileBean.getmDocumentFile().getParentFile());
            // Only the document-file object is set on this row's binding.
            getViewDataBinding().setDocumentFile(myFileBean.getmDocumentFile());

        }
    }

    public interface OnItemShareClickListener<T> {
        void onItemShareClick(View view, int position, T t);
    }

}
