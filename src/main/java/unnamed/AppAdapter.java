/*
 * Shows each AppInfo as a row of thumbnail, title and description, loading the thumbnail with
 * Glide. Tapping a row opens the app's store page through an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.AppHolder;

import java.util.List;

/**
 * The store's list of apps; tapping one opens its store page.
 */
public class AppAdapter extends RecyclerView.Adapter<AppHolder> {
    private Context context;
    private List<AppInfo> apps;

    public AppAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        AppInfo app = apps.get(position);
        Glide.with(context).load(app.getThumb()).into(holder.getIvThumb());
        holder.getTvTitle().setText(app.getTitle());
        holder.getTvDesc().setText(app.getDesc());
        // The listener is set on every bind because holders are recycled; it captures this row's
        // app.
        holder.itemView.setOnClickListener(v -> openStore(app.getPackageName()));
    }

    private void openStore(String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        return new AppHolder(view);
    }
}
