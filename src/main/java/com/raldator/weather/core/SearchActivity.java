/*
 * Lets the user type a city name and pick one from live matches. Every text change runs
 * WeatherDataUtil.getCurrentCityInfoDataList and either fills the RecyclerView adapter or switches
 * to the no-result view, and the IME search action runs the same lookup on trimmed text. showState
 * switches between the hint and no-result views and hides the list. Picking a result stores the
 * name under "select_city", sets "isSelectBack", returns result code 10 and finishes;
 * SearchListActivity finishes too when it receives that code.
 */
package com.raldator.weather.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.weather.core.bean.CityInfo;
import com.raldator.weather.core.utils.WeatherDataUtil;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class SearchActivity extends BFYBaseActivity {

    public TextView hintView;
    public TextView noResultView;
    public RecyclerView resultList;
    public EditText searchInput;
    public SearchResultAdapter resultAdapter;
    /**
     * Time of the last accepted result tap; selectCity ignores taps within 1000 ms of it.
     */
    public long lastClickTime = 0;

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        WeatherDataUtil.setStatusHeight(this, findViewById(R.id.iv_screen));
        searchInput = findViewById(R.id.et_text);
        noResultView = findViewById(R.id.tv_error);
        hintView = findViewById(R.id.tv_error1);
        TextView cancelView = findViewById(R.id.tv_cancel);
        resultList = findViewById(R.id.rv_list);
        // 6 is simply a value other than 5: the screen starts with the hint view shown and the
        // list hidden.
        showState(6);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        // Must exist before setupListeners runs, because the text watcher writes into it.
        resultAdapter = new SearchResultAdapter();
        resultList.setAdapter(resultAdapter);
        setupListeners();
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancel);
    }

    @Override
    public void onPrepareCreate() {

    }

    private void onCancel(View view) {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    public final void setupListeners() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Text events can still arrive while the activity is finishing; returning early
                // leaves the views untouched then.
                if (SearchActivity.this.isFinishing()) {
                    return;
                }
                // The untrimmed text is used here, so a lone space still triggers a lookup.
                if (str.length() > 0) {
                    List<CityInfo> cities = WeatherDataUtil.getCurrentCityInfoDataList(SearchActivity.this, str);
                    // The list is made visible before the size check; on an empty result
                    // showState(5) hides it again.
                    resultList.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    hintView.setVisibility(View.GONE);
                    if (cities.size() > 0) {
                        // The adapter takes the returned list reference as its data.
                        resultAdapter.results = cities;
                        resultAdapter.notifyDataSetChanged();
                    } else {
                        showState(5);
                    }
                } else {
                    showState(6);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchInput.setOnEditorActionListener(this::onEditorAction);
        // Opens the soft keyboard 200 ms after the listeners are set, posted through a Handler on
        // the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(searchInput);
            }
        }, 200);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Compares actionId with a key code; with empty input and an action id equal to that
        // value, the event is consumed and nothing else happens.
        if (searchInput.getText().length() == 0 && actionId == KeyEvent.KEYCODE_DEL) {
            return true;
        }
        // The search action uses trimmed text, so input of only spaces counts as empty and shows a
        // toast instead of searching.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = searchInput.getText().toString().trim();
            if (text.length() > 0) {
                hideKeyboard();
                resultList.setVisibility(View.VISIBLE);
                List<CityInfo> cities = WeatherDataUtil.getCurrentCityInfoDataList(this, text);
                if (cities.size() > 0) {
                    resultAdapter.results = cities;
                    resultAdapter.notifyDataSetChanged();
                } else {
                    showState(5);
                }
            } else {
                Toast.makeText(this, "您还未输入文字！", Toast.LENGTH_SHORT).show();
            }
            // Returning true for every search action marks it as handled.
            return true;
        }
        return false;
    }

    // 5 shows the "no result" view, anything else shows the hint view
    public final void showState(int errNo) {
        if (isFinishing()) {
            return;
        }
        if (errNo == 5) {
            noResultView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
        } else {
            noResultView.setVisibility(View.GONE);
            hintView.setVisibility(View.VISIBLE);
        }
        // The list is hidden in both branches; callers show it again only when they have results.
        resultList.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // requireNonNull throws if no view has focus when this runs.
        imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * An inner class, so it can use the activity's inflater, lastClickTime, hideKeyboard and
     * finish.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter {

        public List<CityInfo> results = new ArrayList<>();

        /**
         * A typed overload reached through the generic onBindViewHolder below, which casts; the
         * cast holds because onCreateViewHolder only creates ResultViewHolder.
         */
        public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
            holder.titleView.setText(results.get(position).getName());
            holder.titleView.setOnClickListener((v) -> {
                // The click uses the position captured at bind time to index results.
                selectCity(position, v);
            });
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            onBindViewHolder((ResultViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.search_item_layout, parent, false);
            return new ResultViewHolder(view);
        }

        private void selectCity(int position, View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Example: taps at 5000 and 5600 ms; the second is ignored because 600 is not more
            // than 1000. lastClickTime is updated only for an accepted tap.
            if (currentTime - lastClickTime > 1000) {
                PreferenceUtil.put("select_city", results.get(position).getName());
                PreferenceUtil.put("isSelectBack", true);
                // Code 10 is the value SearchListActivity.onActivityResult checks before finishing
                // itself.
                SearchActivity.this.setResult(10);
                hideKeyboard();
                finish();
                lastClickTime = currentTime;
            }
        }

        public class ResultViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public ResultViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
