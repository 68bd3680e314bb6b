/*
 * Shows a list of strings as rows of the adhar_update_layout layout, putting each string into that
 * layout's name TextView. getView reuses recycled rows through a ViewHolder kept in the row's tag,
 * so findViewById runs only when a row is first inflated. The list is held by reference, so later
 * changes to it show up the next time rows are drawn.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import evnetro.online.seva.R;

public class NameListAdapter extends BaseAdapter {
    public ArrayList<String> items;
    public Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new holder is made on every call but is only kept when a row is inflated; a recycled
        // row brings back the holder stored in its tag instead.
        ViewHolder myHolder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the row's root layout parameters are not read
            // from the parent.
            convertView = inflater.inflate(R.layout.adhar_update_layout, null);
            myHolder.name = convertView.findViewById(R.id.name);
            convertView.setTag(myHolder);
        } else {
            myHolder = (ViewHolder) convertView.getTag();
        }
        myHolder.name.setText(items.get(position));
        return convertView;
    }

    public NameListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        // Out-of-range positions give null rather than throwing, unlike getView, which indexes the
        // list directly.
        if (i < 0 || i >= items.size()) {
            return null;
        }
        return items.get(i);
    }

    public long getItemId(int i) {
        return 0;
    }

    /**
     * Caches the row's TextView so that recycled rows skip the view lookup.
     */
    public static class ViewHolder {
        public TextView name;
    }

}
