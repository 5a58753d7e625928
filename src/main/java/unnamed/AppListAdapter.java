/*
 * A RecyclerView adapter over a list of AppItem. It inflates item_app rows, puts each item's name
 * into tvAppName, and on a tap starts an ACTION_VIEW intent for the item's link. setAppList swaps
 * the backing list and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import electron.media.photovideoslideshow.videoeditor.R;

import java.util.ArrayList;

/**
 * Shows each promoted app's name; a tap opens the app's link.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not final, because setAppList replaces it. It must not be null, since getItemCount calls
     * size() on it.
     */
    private ArrayList<AppItem> appList;

    /** isExitList tells the exit screen's list from the splash grid; both look alike here. */
    public AppListAdapter(Context context, ArrayList<AppItem> appList, boolean isExitList) {
        this.context = context;
        this.appList = appList;
    }

    public void setAppList(ArrayList<AppItem> appList) {
        this.appList = appList;
        // notifyDataSetChanged rebinds every row, because the old and new lists are never
        // compared.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // item is final so the anonymous listener can capture it. Each bind sets a fresh listener,
        // so a recycled row opens the link of the item it now shows.
        final AppItem item = appList.get(position);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever app handles the parsed link opens it. If no app does, startActivity
                // throws ActivityNotFoundException, which nothing here catches.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tvAppName);
        }
    }
}
