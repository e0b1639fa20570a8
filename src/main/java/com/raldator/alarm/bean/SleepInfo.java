/*
 * Builds one sleep record through setters and stores it by appending to a JSON list under KEY.
 * Gson reads and writes the private fields directly, so the class needs no getters.
 */
package com.raldator.alarm.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.common.base.util.PrefsManager;

/**
 * One finished sleep. save() appends the record, as JSON, to the list kept under KEY in the app's
 * PrefsManager store.
 */
public class SleepInfo {
    public static final String KEY = "sleep_info_list";

    private String currentTime; // yyyyMMddHHmmss
    private String time;        // yyyy-MM-dd
    private int hour;
    private int minute;
    private String type;
    private long startTime;
    private long endTime;

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean save() {
        Gson gson = new Gson();
        // The "[]" default makes the first save start from an empty list.
        List<SleepInfo> records = gson.fromJson(PrefsManager.getInstance().getString(KEY, "[]"),
                new TypeToken<List<SleepInfo>>() {
                }.getType());
        // Gson returns null for an empty stored string, which would otherwise break the add.
        if (records == null) {
            records = new ArrayList<>();
        }
        // Each call appends, so saving the same object twice stores two equal records.
        records.add(this);
        PrefsManager.getInstance().put(KEY, gson.toJson(records));
        // Always true; a failure in parsing or writing throws instead of returning false.
        return true;
    }
}
