/*
 * Binds each CaseMediaModel to a row with an image and a delete icon. The image loads from the
 * local file when its path exists, otherwise from the url with a placeholder. A delete edits the
 * caller's list in place and then reports the removed index through onItemClick. A tap on an image
 * reports a row click and, when openOnClick is set, first opens ViewImageInDetail with the whole
 * list as JSON, positioned at that index.
 */
package com.rallelin.chatlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.callback.OnItemClick;
import com.rallelin.chatlibrary.model.CaseMediaModel;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.view.ViewImageInDetail;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Horizontal strip of case images. A tap opens the images full screen when openOnClick is set;
 * with isDeletable each image shows a remove button, which removes it from the list.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaHolder> {

    private final Context mContext;
    /**
     * This is the list object the caller passed in, so removals here change the caller's list too.
     */
    private final ArrayList<CaseMediaModel> list;
    private final String threadId;
    private final boolean isDeletable;
    private final boolean openOnClick;
    private final OnItemClick onItemClick;

    public MediaAdapter(Context context, ArrayList<CaseMediaModel> list, String threadId, boolean isDeletable, boolean openOnClick, OnItemClick onItemClick) {
        this.mContext = context;
        this.list = list;
        this.threadId = threadId;
        this.isDeletable = isDeletable;
        this.openOnClick = openOnClick;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_case_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaHolder holder, int position) {
        CaseMediaModel model = list.get(position);
        // A local file is used only when its path is non-null, non-empty and exists on disk; any
        // other case falls back to the remote url.
        if (model.getPath() != null && model.getPath().length() > 0 && new File(model.getPath()).exists()) {
            Glide.with(holder.imgMedia).load(new File(model.getPath())).into(holder.imgMedia);
        } else {
            ChatConstants.loadImage(mContext, holder.imgMedia, model.getUrl(), mContext.getResources().getDrawable(R.drawable.place_holder_image),
                    mContext.getResources().getDrawable(R.drawable.place_holder_image), false);
        }
        holder.imgDelete.setVisibility(isDeletable ? View.VISIBLE : View.GONE);
        // The position is read when the click happens rather than when the row is bound, because
        // earlier deletions shift the rows. NO_POSITION means the row is no longer tied to an
        // item, and the click is ignored.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The removal and notifyItemRemoved use the same index, so the RecyclerView stays
                // in step with the list. The callback gets the index the item had; deleting the
                // second of three reports 1, and the list then holds two.
                list.remove(pos);
                notifyItemRemoved(pos);
                onItemClick.onClick(pos, ChatConstants.DELETE_CLICK);
            }
        });
        holder.imgMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (openOnClick) {
                    openImages(pos);
                }
                onItemClick.onClick(pos, ChatConstants.ROW_CLICK);
            }
        });
    }

    private void openImages(int position) {
        // Entries are added in list order, so CURRENT_POS points at the tapped image. Each entry
        // carries either the local path or the url under the imageUrl key, and
        // isLocalPathAvailable says which one it is, decided by the same check as
        // onBindViewHolder.
        JSONArray array = new JSONArray();
        try {
            for (CaseMediaModel model : list) {
                JSONObject object = new JSONObject();
                boolean isLocal = model.getPath() != null && model.getPath().length() > 0 && new File(model.getPath()).exists();
                object.put(mContext.getString(R.string.imageUrl), isLocal ? model.getPath() : model.getUrl());
                object.put(mContext.getString(R.string.isLocalPathAvailable), isLocal);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(mContext, ViewImageInDetail.class);
        intent.putExtra(ViewImageInDetail.IMAGE_ARRAY, array.toString());
        intent.putExtra(ViewImageInDetail.CURRENT_POS, position);
        mContext.startActivity(intent);
        // The custom transition applies only when the context is an Activity; any other context
        // just starts the viewer.
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.animation, R.anim.animation2);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        ImageView imgMedia, imgDelete;

        MediaHolder(View itemView) {
            super(itemView);
            imgMedia = itemView.findViewById(R.id.imgMedia);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
