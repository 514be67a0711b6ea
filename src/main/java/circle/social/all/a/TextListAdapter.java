/*
 * Fills a ListView with one row per entry of AppContent.names, each drawn in the typeface loaded
 * from the AppContent.font asset.
 */
package circle.social.all.a;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import circle.social.all.R;
import circle.social.all.c.AppContent;

public class TextListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private Typeface typeface;

    public TextListAdapter(Context c) {
        context = c;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Loaded once per adapter and then reused for every row.
        typeface = Typeface.createFromAsset(context.getAssets(), AppContent.font);
    }

    public int getCount() {
        return AppContent.names.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for each call with no parent, and convertView is ignored.
        View itemView = inflater.inflate(R.layout.item_list, null);
        TextView name = (TextView) itemView.findViewById(R.id.name);
        name.setTypeface(typeface);
        name.setText(AppContent.names[position]);
        return itemView;
    }
}
