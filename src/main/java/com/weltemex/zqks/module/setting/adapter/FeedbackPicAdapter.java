/*
 * Shows feedback pictures in a RecyclerView, where each AddPicInfo's type selects its row. Type 1
 * inflates the add-image button row bound by AddPicHolder; any other type inflates a picture row
 * bound by PicHolder together with its position. setPics swaps the backing list and redraws every
 * row.
 */
package com.weltemex.zqks.module.setting.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weltemex.app.R;
import com.weltemex.zqks.module.setting.holder.AddPicHolder;
import com.weltemex.zqks.module.setting.holder.PicHolder;

import java.io.Serializable;
import java.util.List;

public class FeedbackPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private List<AddPicInfo> pics;
    /**
     * A row is the add button only when its type equals addType (1); for example, type 2 or the
     * default 0 gives a picture row.
     */
    private int addType = 1;
    private int imageType = 2;

    public void setPics(List<AddPicInfo> pics) {
        // The list is kept by reference, so later edits to it appear only after another notify
        // call.
        this.pics = pics;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == addType ? new AddPicHolder(inflater.inflate(R.layout.view_item_add_image_btn, parent, false)) : new PicHolder(inflater.inflate(R.layout.view_item_add_images, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, so creation and binding agree as long as the list
        // is unchanged between calls; pics must be non-null, which holds whenever getItemCount
        // returned more than zero.
        return pics.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddPicHolder) {
            ((AddPicHolder) holder).bind(pics.get(position));
        } else if (holder instanceof PicHolder) {
            ((PicHolder) holder).bind(pics.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows nothing before setPics is called.
        return (pics == null ? 0 : pics.size());
    }

    /**
     * Serializable, so instances can go into Intent or Bundle extras; a new instance has type 0
     * and therefore renders as a picture row.
     */
    public static class AddPicInfo implements Serializable {
        private int type;
        private String url;
        private String localPath;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }
    }
}
