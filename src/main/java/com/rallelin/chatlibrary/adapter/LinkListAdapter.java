/*
 * Shows each entry of a JSON array as a tappable link row. A plain string entry is both the url
 * and the title. For an object entry the url comes from "link" and then "url", and the title comes
 * from "title" and then "name", falling back to the url. A tap opens the url and reports the
 * adapter position to OnItemClick with sub-position 0.
 */
package com.rallelin.chatlibrary.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallelin.chatlibrary.R;
import com.rallelin.chatlibrary.callback.OnItemClick;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.rallelin.chatlibrary.util.JSONData;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Links of a case. An entry is a url, or an object with a url ("link" or "url") and a title;
 * a tap opens the url.
 */
public class LinkListAdapter extends RecyclerView.Adapter<LinkListAdapter.LinkHolder> {

    private final Context mContext;
    private final JSONArray links;
    private final OnItemClick onItemClick;

    public LinkListAdapter(Context context, JSONArray links, OnItemClick onItemClick) {
        this.mContext = context;
        this.links = links;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public LinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_link, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LinkHolder holder, int position) {
        final String url = getUrl(position);
        String title = url;
        // optJSONObject gives null for a plain string entry, so the title then stays the url.
        JSONObject object = links.optJSONObject(position);
        if (object != null) {
            String name = JSONData.getString(object, "title");
            if (name.length() == 0) name = JSONData.getString(object, "name");
            if (name.length() > 0) title = name;
        }
        holder.txtLink.setText(title);
        holder.txtLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatConstants.openUrl(mContext, url.startsWith("http") ? url : "http://" + url);
                onItemClick.onClick(holder.getAdapterPosition(), 0);
            }
        });
    }

    /**
     * For an object, a non-empty "link" wins over "url"; for a string entry optString returns the
     * string, and the empty default covers an index that holds neither.
     */
    private String getUrl(int position) {
        JSONObject object = links.optJSONObject(position);
        if (object != null) {
            String url = JSONData.getString(object, "link");
            return url.length() > 0 ? url : JSONData.getString(object, "url");
        }
        return links.optString(position, "");
    }

    @Override
    public int getItemCount() {
        return links.length();
    }

    static class LinkHolder extends RecyclerView.ViewHolder {
        TextView txtLink;

        LinkHolder(View itemView) {
            super(itemView);
            txtLink = itemView.findViewById(R.id.txtLink);
        }
    }
}
