package app.crypto.bitslice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import laz.nphotoframe.R;

/**
 * Grid cells for a list of apps: each shows the app's icon, loaded from its URL off the main
 * thread, and its name.
 */
public class AppListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppItem> apps;

    public AppListAdapter(Context context, List<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public AppItem getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.app_item, parent, false);
        AppItem app = getItem(position);
        ((TextView) cell.findViewById(R.id.app_name)).setText(app.getName());
        ImageView iconView = cell.findViewById(R.id.app_icon);
        // The grid asks for a cell several times while it lays out; a cell that already shows, or
        // is loading, this icon keeps it rather than fetching it again.
        if (!app.getIcon().equals(iconView.getTag())) {
            iconView.setTag(app.getIcon());
            iconView.setImageDrawable(null);
            new IconLoadTask(iconView).execute(app.getIcon());
        }
        return cell;
    }

    static class IconLoadTask extends AsyncTask<String, Void, Bitmap> {
        private final ImageView target;

        IconLoadTask(ImageView target) {
            this.target = target;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            try (InputStream in = new URL(urls[0]).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap icon) {
            if (icon != null) {
                target.setImageBitmap(icon);
            }
        }
    }
}
