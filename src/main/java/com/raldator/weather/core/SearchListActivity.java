/*
 * Full city picker: a ListView of all cities grouped by letter, topped by a header with the
 * location label and a grid of hot cities, plus a letter bar for jumping through the list.
 * loadCities reads the cities on a worker thread and builds sortedCities, one entry per letter
 * run, then refreshCityList hands the list to the adapter on the UI thread. Picking a list row, a
 * hot city or a city name on the location label writes "select_city", sets "isSelectBack" true and
 * finishes; a pick in SearchActivity writes the same keys, and its result code 10 closes this
 * screen. The back paths set "isSelectBack" false. Location permission state decides what the
 * label shows and what tapping it does.
 */
package com.raldator.weather.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldator.weather.core.bean.CityInfo;
import com.raldator.weather.core.utils.WeatherDataUtil;
import com.raldator.weather.core.view.LetterListView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SearchListActivity extends BFYBaseActivity implements LetterListView.OnLetterChangedListener, AdapterView.OnItemClickListener {

    public View headerView;
    public TextView locationText;
    public RelativeLayout permissionLayout;
    /**
     * Letter jump table: one CityInfo per run of equal solr values, holding the letter and the
     * index in allCities of the run's first city; empty until loadCities finishes.
     */
    public List<CityInfo> sortedCities = new ArrayList<>();
    public TextView knowButton;
    public TextView refuseButton;
    /**
     * Null until the worker thread assigns it; refreshCityList and onItemClick read it.
     */
    public List<CityInfo> allCities;
    public ListView cityListView;
    public CityListAdapter cityAdapter;
    public LetterListView letterListView;
    public TextView letterHint;
    /**
     * Last city resolved by the location dialog; while null, showLocatedCity opens the dialog
     * instead of showing a name.
     */
    public String locatedCity = null;
    public LocationDialog cityPicker;
    public TencentLocation location;
    /**
     * Read from the "key" extra; 1 hides the back button view.
     */
    public int launchMode;
    public boolean hasLocation;
    /**
     * False when permission was missing at the last check; onResume uses it to refresh the label
     * once permission turns up.
     */
    public boolean locationPermitted = true;
    public View backButton;
    /**
     * Empty; a location label whose text equals it makes a tap locate again.
     */
    public String pickedCity = "";

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_search_list;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        knowButton = findViewById(R.id.tvKnow);
        refuseButton = findViewById(R.id.tvRefuse);
        permissionLayout = findViewById(R.id.rtl_permission);
        WeatherDataUtil.setStatusHeight(this, findViewById(R.id.iv_screen));
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
        cityListView = findViewById(R.id.lv_list);
        backButton = findViewById(R.id.back);
        letterListView = findViewById(R.id.lv_letter);
        LinearLayout letterLayout = findViewById(R.id.ll_latter);
        letterHint = findViewById(R.id.tv_show_text);
        // The swipe-back gesture is disabled; leaving goes through onBackPressed or the back
        // button.
        getSwipeBackLayout().setEnableGesture(false);
        launchMode = getIntent().getIntExtra("key", 0);
        backButton.setVisibility(launchMode == 1 ? View.GONE : View.VISIBLE);

        headerView = getLayoutInflater().inflate(R.layout.item_add_city_head_layout, null);
        GridView hotView = headerView.findViewById(R.id.gv_view);
        locationText = headerView.findViewById(R.id.tv_location);

        knowButton.setOnClickListener(this::requestLocationPermission);
        refuseButton.setOnClickListener(this::dismissPermissionTip);

        locationText.setOnClickListener(this::onLocationClicked);
        HotCityAdapter hotCityAdapter = new HotCityAdapter(this);
        hotView.setAdapter(hotCityAdapter);
        // The lambda passes the adapter so the handler can read the name and code at the tapped
        // grid position.
        hotView.setOnItemClickListener((parent, we, position, id) -> onHotCityClicked(hotCityAdapter, parent, we, position, id));
        // Wires the letter bar to onLetterChanged and gives it the TextView that shows the current
        // letter.
        letterListView.listener = this;
        letterListView.hintView = letterHint;
        cityAdapter = new CityListAdapter(this);
        // The header has to be added before setAdapter; after that, list positions are shifted by
        // one. It is not a list item: its own views take the taps.
        cityListView.addHeaderView(headerView, null, false);
        // After this call, list positions start with the header at 0.
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(this);
        // City loading runs off the UI thread; loadCities hands its result back with
        // runOnUiThread.
        new Thread(this::loadCities).start();
        findViewById(R.id.tv_search).setOnClickListener(this::onSearchClicked);

        // Without permission the label keeps its layout text; with it, showLocatedCity shows the
        // cached city or opens the location dialog.
        if (ContextCompat.checkSelfPermission(SearchListActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {

            locationPermitted = false;
            locatedCity = null;
        } else {
            locationPermitted = true;
            showLocatedCity();
        }
    }

    @Override
    public void onPrepareCreate() {

    }

    private void requestLocationPermission(View view) {
        // Marks the in-app prompt as answered; after this, tapping the permission label only shows
        // a toast instead of the prompt.
        PreferenceUtil.put("is_show_location_permission", true);
        permissionLayout.setVisibility(View.GONE);
        // Request code 68 is the one handlePermissionResult checks.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 68);
    }

    private void dismissPermissionTip(View view) {
        PreferenceUtil.put("is_show_location_permission", true);
        permissionLayout.setVisibility(View.GONE);
    }

    private void onLocationClicked(View view) {
        // The label text decides the mode: the permission prompt, an empty label (pickedCity), which
        // locates again, or a city name (the located one too), which is selected straight away.
        if (locationText.getText().toString().equals("请打开定位权限")) {
            if (hasLocation && location != null) {
                if (!TextUtils.isEmpty(location.getCity())) {
                    String substring = location.getCity().substring(location.getCity().length() - 1, location.getCity().length());
                    String city = "";
                    if (substring.equals("市")) {
                        city = location.getCity().substring(0, location.getCity().length() - 1);
                    } else {
                        city = location.getCity();
                    }

                    Log.e("33423432", "initBaseView: ");
                }
                return;
            }
            // GPS is checked before any permission flow; with GPS off, only a toast appears.
            if (!isGpsEnabled()) {
                ToastUtils.showShort("系统检测到未开启GPS定位服务");
                return;
            }
            // Assigns handlePermissionResult to permissionsLinsten before the prompt can lead to a
            // permission request.
            permissionsLinsten = (requestCode, permissions, grantResults) -> handlePermissionResult(requestCode, permissions, grantResults);
            // Once the prompt has been answered either way, a later tap only shows a toast.
            if (PreferenceUtil.getBoolean("is_show_location_permission", false)) {
                ToastUtils.showShort("已拒绝定位权限，请手动开启定位权限！");
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
            }
            return;
        } else if (locationText.getText().toString().equals(pickedCity)) {
            if (!isGpsEnabled()) {
                ToastUtils.showShort("系统检测到未开启GPS定位服务");
                return;
            }
            // Locating again needs the permission already granted; without it a toast is shown and
            // no request is made.
            int permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("已拒绝定位权限，请手动开启定位权限！");
            } else {
                showCityPicker();
            }
            return;
        } else {
            // Any other label text is taken as a city name and selected directly.
            PreferenceUtil.put("select_city", locationText.getText().toString());
            PreferenceUtil.put("isSelectBack", true);
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchActivity sets 10 when a result is picked, so both screens close together.
        if (resultCode == 10) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While the permission prompt is visible, back is swallowed, leaving its two buttons as
        // the way out.
        if (permissionLayout != null) {
            if (permissionLayout.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        super.onBackPressed();
        // Marks the return as not being a city selection.
        PreferenceUtil.put("isSelectBack", false);
    }

    private void refreshCityList() {
        if (cityAdapter == null) return;
        // A null list, meaning the load has not finished, is shown as empty.
        cityAdapter.cities = allCities == null ? new ArrayList<>() : allCities;
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View we, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // position 0 is the header view
        CityInfo cityInfo = allCities.get(position - 1);
        Log.e("33423432", "initBaseView: " + cityInfo.getName());
        PreferenceUtil.put("select_city", cityInfo.getName());
        PreferenceUtil.put("isSelectBack", true);
        finish();
    }

    /**
     * Debounce time for hot-city taps; a tap within 1000 ms of the last accepted one is ignored.
     */
    public long lastClickTime = 0;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, matching the single permission requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationPermitted = true;
            showLocatedCity();
        } else {
            locationText.setText("请打开定位权限");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean granted = ContextCompat.checkSelfPermission(SearchListActivity.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        // Runs only when permission was recorded as missing but is now granted.
        if (!locationPermitted && granted) {
            showLocatedCity();
        }
    }

    /**
     * Stores launchMode under "key", which initBaseView reads back to decide whether the back
     * button shows.
     */
    public static void starThis(Activity context, Integer launchMode) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("key", launchMode);
        context.startActivity(intent);
    }

    private void onBackClicked(View view) {
        PreferenceUtil.put("isSelectBack", false);
        finish();
    }

    public void showLocatedCity() {
        // A cached city is reused; otherwise the location dialog resolves one.
        if (locatedCity != null) {
            locationText.setText(locatedCity);
        } else {
            showCityPicker();
        }
    }

    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 68 matches requestLocationPermission; the permission is read again here rather than
            // taken from grantResults.
            case 68:
                int request = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
                if (request != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("已拒绝定位权限，请手动开启定位权限！");
                } else {
                    showCityPicker();
                }
                break;
        }
    }

    public final boolean isGpsEnabled() {
        // Below API 23, GPS is treated as enabled and true is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    private void onHotCityClicked(HotCityAdapter adapter, AdapterView parent, View we, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Example: with lastClickTime at 3000, a tap at 3900 is ignored and a tap at 4100 is
        // accepted and recorded.
        if (currentTime - lastClickTime > 1000) {
            String cityCode = adapter.cityCodes.get(position);
            String cityName = adapter.cityNames.get(position);
            Log.e("33423432", "initBaseView: " + cityName);
            PreferenceUtil.put("select_city", cityName);
            PreferenceUtil.put("isSelectBack", true);
            finish();
            lastClickTime = currentTime;
        }
    }

    private void onSearchClicked(View view) {
        if (WeatherDataUtil.isFastClick()) return;
        Intent intent = new Intent(this, SearchActivity.class);
        this.startActivityForResult(intent, 0);
    }

    @Override
    public void onLetterChanged(String letter) {
        if (letter != null) {
            // The one non-letter entry scrolls to position 0, the header.
            if (letter.equals("定位")) {
                cityListView.setSelection(0);
            } else {
                int size = sortedCities.size();
                // Example: if the "B" run starts at allCities index 12, setSelection(13) is used
                // because the header shifts rows by one.
                for (int i = 0; i < size; i++) {
                    CityInfo city = sortedCities.get(i);
                    if (city.getSolr().toUpperCase().equals(letter)) {
                        cityListView.setSelection(city.getIndex() + 1);
                    }
                }
            }
        }
    }


    public final void showCityPicker() {
        // The dialog is created once and reused; its callback caches the city, shows it on the
        // label and clears hasLocation.
        if (null == cityPicker) {
            cityPicker = new LocationDialog(this, new LocationDialog.LocationCallback() {
                @Override
                public void onLocationResolved(String city) {
                    locatedCity = city;
                    locationText.setText(city);
                    hasLocation = false;
                }
            });
        }

        cityPicker.show();
    }


    private void loadCities() {
        // Runs on a worker thread. Example: solr values a, a, b, c, c give the entries (a, 0), (b,
        // 2), (c, 3).
        allCities = WeatherDataUtil.getCityList(this);
        ArrayList<CityInfo> cities = new ArrayList<>();
        for (int i = 0; i < allCities.size(); i++) {
            CityInfo city = allCities.get(i);
            String solr = city.getSolr();
            if (i == 0) {
                cities.add(new CityInfo(solr, 0));
            } else {
                CityInfo lastCity = allCities.get(i - 1);
                if (!solr.equals(lastCity.getSolr())) {
                    cities.add(new CityInfo(solr, i));
                }
            }
        }
        // sortedCities is replaced as a whole rather than filled in place.
        sortedCities = cities;
        // The adapter's list is changed on the UI thread, so the refresh is posted there.
        runOnUiThread(this::refreshCityList);
    }
}
