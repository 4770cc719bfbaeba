/*
 * Binds Cassette items to grid cells and reuses each cell's inflated layout through a ViewHolder
 * kept in the view tag, so the view lookups happen once per cell. Each bind fills the name, a
 * readable type label and a country-plus-year line. It then clears the image and starts a
 * ThumbnailLoader that fills it in later, off the UI thread.
 */
package app.cassette.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.kit.common.util.ErrorLog;
import app.kit.common.util.view.Holder;
import app.cassette.Cassette;
import app.kit.pack.cassette.ui.R;
import app.cassette.thumb.ThumbnailLoader;

import java.util.ArrayList;

public class CassetteListAdapter extends ArrayAdapter<Cassette> {

    /**
     * The resource id goes to ArrayAdapter, but getView inflates grid_item_cassette_info itself,
     * so callers may pass 0.
     */
    public CassetteListAdapter(Context context, int resource, ArrayList<Cassette> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        // A null convertView means there is no cell to recycle: inflate with attachToRoot false
        // because the grid attaches the cell, and store the holder in the tag for later binds.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.grid_item_cassette_info, parent, false);
            holder = new ViewHolder(v);

            v.setTag(holder);

        } else {
            holder = (ViewHolder) v.getTag();
        }

        try {
            Cassette cassette = getItem(position);

            if (cassette != null) {
                // Stays empty if the type matches none of the four cases, which leaves the type
                // label blank.
                String typeString = "";

                switch (cassette.type) {
                    case TypeI:
                        typeString = "Type I (Normal)";
                        break;

                    case TypeII:
                        typeString = "Type II (CrO\u00b2)";
                        break;

                    case TypeIII:
                        typeString = "Type III (FeCr)";
                        break;

                    case TypeIV:
                        typeString = "Type IV (Metal)";
                        break;
                }

                holder.nameLabel.setText(cassette.name);
                holder.typeLabel.setText(typeString);
                holder.descriptionLabel.setText(getContext().getResources().getString(cassette.countryResId) + ", " + cassette.year);

                // Cleared first so a recycled cell does not show the previous cassette's thumbnail
                // while the new one loads.
                holder.icon.setImageBitmap(null);

                ThumbnailLoader thumbnailLoader = new ThumbnailLoader(getContext(), holder.icon);
                thumbnailLoader.execute(cassette.previewResId);
            }

        } catch (Exception ex) {
            // Binding errors are only logged; the view is still returned, possibly half filled.
            ErrorLog.log("CassetteListAdapter", ex);
        }

        return v;
    }

    public static class ViewHolder implements Holder {
        public ImageView icon;
        public TextView nameLabel, typeLabel, descriptionLabel;

        public ViewHolder(View v) {
            icon = v.findViewById(R.id.image);
            nameLabel = v.findViewById(R.id.labelName);
            typeLabel = v.findViewById(R.id.labelType);
            descriptionLabel = v.findViewById(R.id.labelDescription);
            v.findViewById(R.id.label_new);
        }
    }
}
