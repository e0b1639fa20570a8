/*
 * Fills a grid with a fixed set of popular city names. cityNames and cityCodes are parallel lists,
 * so one grid position indexes both; getCount follows cityNames only.
 */
package com.raldator.weather.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

public class HotCityAdapter extends BaseAdapter {

    public FragmentActivity context;
    public List<String> cityNames = Arrays.asList("北京", "上海", "广州", "深圳", "杭州", "天津", "重庆", "西安", "成都");
    /**
     * Must keep the same length and order as cityNames, since the click handler reads the code at
     * the same index.
     */
    public List<String> cityCodes = Arrays.asList("101010100", "101020100", "101280101", "101280601", "101210101", "101030100", "101040100", "101110101", "101270101");

    @Override
    public int getCount() {
        return cityNames.size();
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
        // Inflates a new view on every call; the recycled view passed in is not reused.
        view = context.getLayoutInflater().inflate(R.layout.item_head_layout, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(cityNames.get(i));

        return view;
    }

    public HotCityAdapter(FragmentActivity context) {
        this.context = context;
    }
}
