/*
 * Backs a ListView of cities, each row showing a letter header above "name - province". Rows are
 * grouped by getSolr(): a row shows its header only when its solr differs from the row before, so
 * each run of equal values gets one header. The caller must keep cities ordered that way and call
 * notifyDataSetChanged after replacing the list.
 */
package com.raldator.weather.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.raldator.weather.core.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    public FragmentActivity context;
    /**
     * The owning activity replaces this list wholesale; getCount and getView read it directly.
     */
    public List<CityInfo> cities = new ArrayList<>();
    /**
     * When false, every header is hidden regardless of grouping.
     */
    public boolean showLetterHeaders;

    public static class CityViewHolder {

        public TextView titleView;
        public TextView subtitleView;
    }


    public CityListAdapter(FragmentActivity context) {
        super();
        this.context = context;
        showLetterHeaders = true;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CityViewHolder viewHolder;
        // Each row is inflated once and then reused; the holder kept in the view tag saves
        // repeated findViewById lookups.
        if (view == null) {
            viewHolder = new CityViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_city_list_layout, null);
            viewHolder.titleView = view.findViewById(R.id.tv_title);
            viewHolder.subtitleView = view.findViewById(R.id.tv_subtitle);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) view.getTag();
        }
        // Example: solr values a, a, b give headers visible, hidden, visible. Visibility is set on
        // every bind because a recycled row keeps its previous setting.
        if (i == 0) {
            viewHolder.titleView.setVisibility(this.showLetterHeaders ? View.VISIBLE : View.GONE);
        } else {
            CityInfo lastCity = cities.get(i - 1);
            boolean show = this.showLetterHeaders && !cities.get(i).getSolr().equals(lastCity.getSolr());
            viewHolder.titleView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        CityInfo city = cities.get(i);
        String sort = city.getSolr();
        // The header text is set even when the header is hidden.
        viewHolder.titleView.setText(sort.toUpperCase());
        viewHolder.subtitleView.setText(city.getName() + " - " + city.getProvince());
        return view;
    }
}
