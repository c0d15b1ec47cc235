/*
 * Turns a list of HomeTabBean tiles into grid or list rows, inflating item_home_tab only when no
 * recycled row is offered and filling each row with the tile's icon and title. It keeps the
 * caller's list itself rather than a copy, so the list must not change while the view shows it
 * unless the view is told to refresh.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetia.R;
import com.zaltetia.model.HomeTabBean;

import java.util.List;

public class HomeTabAdapter extends BaseAdapter {

    private final Context context;
    private final List<HomeTabBean> tabs;

    public HomeTabAdapter(Context context, List<HomeTabBean> tabs, String type) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public HomeTabBean getItem(int position) {
        return tabs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the tile's id rather than its position, so click listeners receive the tile id
        // as their id argument.
        return tabs.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_tab, parent, false);
        }
        HomeTabBean tab = tabs.get(position);
        ((ImageView) convertView.findViewById(R.id.tab_icon)).setImageResource(tab.getIcon());
        ((TextView) convertView.findViewById(R.id.tab_title)).setText(tab.getTitle());
        return convertView;
    }
}
