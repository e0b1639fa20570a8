/*
 * Drives the medicine screens end to end and checks both the Realm data and the calendar rows
 * after each step. First a medicine with no reminder time is saved from the settings path. Then a
 * second medicine with a reminder is added from the list, edited to a new dose and time, and the
 * first medicine is deleted. CalendarHost answers the calendar authority with static in-memory
 * tables that the test reads directly. The reminder events are written off the main thread, so
 * awaitEvents polls those tables until the expected count and description appear. Each step relies
 * on the rows the earlier steps left, so the order cannot change.
 */
package com.raldator.pocketmedical;

import static com.raldator.pocketmedical.MedicalTestSupport.idle;
import static com.raldator.pocketmedical.MedicalTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.mpj.ut4h.xwh8.R;
import com.raldator.pocketmedical.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import io.realm.Realm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Medicines: add, edit, delete, and the calendar reminders AlarmUtil writes. */
@RunWith(RobolectricTestRunner.class)
public class MedicineReminderTest {

    /** The device's calendar app, as far as the reminders use it: calendars, events, reminders in memory. */
    public static class CalendarHost extends ContentProvider {
        /**
         * Maps a table name, the first path segment of the URI (events, reminders), to its rows in
         * insert order. It is static so the test can read rows after a call returns, without
         * holding the provider instance.
         */
        static final Map<String, List<ContentValues>> tables = new LinkedHashMap<>();
        /**
         * Ids come from one counter for all tables, so rows in different tables never get the same
         * _id. onCreate does not reset it.
         */
        static long nextId = 1;

        @Override
        public boolean onCreate() {
            // Setup in each test calls onCreate, so every test starts with empty tables.
            tables.clear();
            return true;
        }

        private static List<ContentValues> table(Uri uri) {
            // For example, .../events/7 maps to the events table. A table is created on first use,
            // so a query on an unknown table returns an empty cursor instead of failing.
            String name = uri.getPathSegments().get(0);
            if (!tables.containsKey(name)) tables.put(name, new ArrayList<>());
            return tables.get(name);
        }

        private static boolean matches(ContentValues row, Uri uri, String selection, String[] args) {
            // A URI that ends in an id matches only the row with that _id, and any selection is
            // ignored.
            if (uri.getPathSegments().size() > 1) return row.getAsLong("_id") == ContentUris.parseId(uri);
            if (selection == null) return true;
            // Only one "column = ?" condition is read: the text before " = ?" is the column, and
            // args[0] is compared with it as a string. For example, "calendar_id = ?" with {"3"}
            // keeps rows whose calendar_id reads "3".
            String column = selection.split(" = \\?")[0].trim();
            return args[0].equals(row.getAsString(column));
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has exactly the requested columns, and a column absent from a row comes
            // back as null. A projection must be passed, because its length sizes every row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : table(uri)) {
                if (!matches(row, uri, selection, args)) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // The caller's values are copied, so changes made to them after the call do not touch
            // the stored row.
            ContentValues row = new ContentValues(values);
            row.put("_id", nextId++);
            table(uri).add(row);
            // Query parameters are removed before the new id is appended, so the returned URI has
            // the id form that matches() treats as one row.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), row.getAsLong("_id"));
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] args) {
            List<ContentValues> rows = table(uri);
            int before = rows.size();
            rows.removeIf(row -> matches(row, uri, selection, args));
            // Returns the number of rows removed: 5 rows before and 2 after gives 3.
            return before - rows.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // An update changes nothing and reports zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Returns a copy so the test can iterate while the writer thread keeps inserting. The
         * method is synchronized with insert and delete, so the copy is never taken halfway
         * through a write. It returns an empty list before any event exists.
         */
        static synchronized List<ContentValues> events() {
            return new ArrayList<>(tables.containsKey("events") ? tables.get("events") : new ArrayList<>());
        }
    }

    private Realm realm;

    @Before
    public void setUp() throws Exception {
        MedicalTestSupport.reset();
        realm = Realm.getDefaultInstance();
        // Calendar resolver calls made by the app now reach CalendarHost instead of a real
        // provider.
        Robolectric.setupContentProvider(CalendarHost.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    /** The user turns a wheel to a position. */
    private static void turn(NumberPicker wheel, int position) throws Exception {
        // setValueInternal is private. Calling it with true fires the value-change listener the
        // way a user's scroll does, which NumberPicker.setValue does not do.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, position, true);
    }

    /** Every event starts at the given time of day (上午 12:15 is 0:15, 下午 12:30 is 12:30). */
    private static void assertEventsAt(List<ContentValues> events, int hour, int minute) {
        for (ContentValues event : events) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
            // Compares minutes since midnight in the default time zone, for example 0:15 gives 15.
            // The message shows the expected time.
            assertEquals(hour + ":" + minute, hour * 60 + minute, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        }
    }

    private DrugAddActivity fill(Intent intent, String name, String usage) {
        DrugAddActivity add = Robolectric.buildActivity(DrugAddActivity.class, intent).setup().get();
        add.et_medicine_name.setText(name);
        add.lastClickTime2 = 0;
        tap(add.findViewById(R.id.ibtn_kind_select));
        // With the kind dialog's default choice, this confirm gives the kind 口服类 that is checked
        // after the first save.
        tap(add.getWindow().getDecorView().findViewById(R.id.tv_affirm));
        add.et_medicine_usage.setText(usage);
        return add;
    }

    private void save(DrugAddActivity add) {
        add.lastClickTime2 = 0;
        tap(add.findViewById(R.id.tv_save));
    }

    /** Waits for AlarmUtil's background thread to write n events, each with this description. */
    private List<ContentValues> awaitEvents(int n, String description) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart, so about 5 s, for exactly n events that all carry
        // the description. When n is 0 and no events exist, allMatch on an empty stream is true,
        // so the loop exits at once.
        for (int i = 0; i < 250; i++) {
            List<ContentValues> events = CalendarHost.events();
            if (events.size() == n && events.stream().allMatch(e -> description.equals(e.getAsString(CalendarContract.Events.DESCRIPTION)))) break;
            Thread.sleep(20);
        }
        // Gives writes that land after the match a moment to finish. The result is returned even
        // when the wait timed out, so the caller's assertions report the failure.
        Thread.sleep(100);
        return CalendarHost.events();
    }

    @Test
    public void addEditDeleteMedicinesAndTheirCalendarReminders() throws Exception {
        // As the settings tab's medicine row opens the add screen while no medicine is stored.
        PreferenceUtil.put("from_setting", true);
        Intent next = new Intent(RuntimeEnvironment.getApplication(), DrugAddActivity.class);

        // Usage is filled and then cleared, so the first save has every field except usage.
        DrugAddActivity add = fill(next, "维生素", "一片");
        add.et_medicine_usage.setText("");
        save(add);
        assertEquals("an incomplete medicine is not saved", 0, DataDB.getAllDrugData(realm).size());
        add.et_medicine_usage.setText("一片");
        save(add);
        assertEquals(1, DataDB.getAllDrugData(realm).size());
        // With no time picked, the reminder text is stored as 未开启.
        assertEquals("未开启", DataDB.getAllDrugData(realm).get(0).getRaminfTime());
        assertEquals("口服类", DataDB.getAllDrugData(realm).get(0).getMedicineKind());
        // This intent, which starts the list for a result, is reused below to open
        // DrugBarActivity.
        next = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("the first save from settings opens the list", DrugBarActivity.class.getName(), next.getComponent().getClassName());
        // With no reminder time, no calendar events are written.
        assertEquals(0, awaitEvents(0, "").size());

        DrugBarActivity bar = Robolectric.buildActivity(DrugBarActivity.class, next).setup().get();
        RecyclerView.Adapter adapter = bar.recyclerView.getAdapter();
        // Adapter position 0 is the add row. It is bound by hand so its add button can be tapped
        // directly.
        RecyclerView.ViewHolder addRow = adapter.createViewHolder(bar.recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(addRow, 0);
        tap(addRow.itemView.findViewById(R.id.rtl_add_remind));
        add = fill(shadowOf(bar).getNextStartedActivity(), "降压药", "一片");
        add.lastClickTime2 = 0;
        tap(add.tv_drug_remand_time);
        ViewGroup picker = (ViewGroup) add.getWindow().getDecorView();
        // Wheel positions 11 and 15 give 上午 12:15, which the events below store as 0:15.
        turn(picker.findViewById(R.id.whellpicker_two), 11);
        turn(picker.findViewById(R.id.whellpicker_threed), 15);
        tap(picker.findViewById(R.id.tv_affirm_time));
        assertEquals("上午 12:15", add.tv_drug_remand_time.getText().toString());
        save(add);
        int days = 0;
        Calendar month = Calendar.getInstance();
        // Counts the remaining days of this month, today included. For example, on the 20th of a
        // 31-day month this gives 31 - 20 + 1 = 12.
        days += month.getActualMaximum(Calendar.DAY_OF_MONTH) - month.get(Calendar.DATE) + 1;
        // Adds the full lengths of the next 11 months. Each step first moves to the 1st of the
        // month, then advances one month, so the total is one event per day for about a year.
        for (int i = 0; i < 11; i++) {
            month.set(Calendar.DATE, 1);
            month.add(Calendar.MONTH, 1);
            days += month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        List<ContentValues> events = awaitEvents(days, "降压药(口服类):一片");
        assertEquals(days, events.size());
        assertEquals("降压药(口服类):一片", events.get(0).getAsString(CalendarContract.Events.DESCRIPTION));
        assertEventsAt(events, 0, 15);

        // Edit the newer medicine (the list shows the newest first): two tablets at 12:30 in the afternoon.
        adapter = bar.recyclerView.getAdapter();
        // The list shows the newest medicine first after the add row, so position 1 is 降压药.
        RecyclerView.ViewHolder row = adapter.createViewHolder(bar.recyclerView, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        tap(row.itemView.findViewById(R.id.rtl_drug));
        DrugAddActivity edit = Robolectric.buildActivity(DrugAddActivity.class, shadowOf(bar).getNextStartedActivity()).setup().get();
        assertEquals("降压药", edit.et_medicine_name.getText().toString());
        edit.et_medicine_usage.setText("两片");
        edit.lastClickTime2 = 0;
        tap(edit.tv_drug_remand_time);
        ViewGroup decor = (ViewGroup) edit.getWindow().getDecorView();
        // Time wheel position 1 switches to 下午, so 11 and 30 on the other wheels give 下午 12:30.
        turn(decor.findViewById(R.id.whellpicker_time), 1);
        turn(decor.findViewById(R.id.whellpicker_two), 11);
        turn(decor.findViewById(R.id.whellpicker_threed), 30);
        tap(decor.findViewById(R.id.tv_affirm_time));
        save(edit);
        assertEquals(2, DataDB.getAllDrugData(realm).size());
        // Here get(0) is the edited 降压药.
        DataDB edited = DataDB.getAllDrugData(realm).get(0);
        assertEquals("两片", edited.getMedicineUsage());
        assertEquals("下午 12:30", edited.getRaminfTime());
        // Waits until the events carry the new dose in their description. The result is checked
        // after the delete instead.
        awaitEvents(days, "降压药(口服类):两片");

        // Delete the first medicine (the list's second row) from its swipe menu.
        bar.itemMenuClickListener.onItemClick(new SwipeMenuBridge(null, -1, 0) {
            @Override
            public void closeMenu() {
            }
        }, 2);
        // Runs the main-looper work that the delete queued.
        idle();
        assertEquals(1, DataDB.getAllDrugData(realm).size());
        assertEquals("降压药", DataDB.getAllDrugData(realm).get(0).getMedicineName());

        // Deleting 维生素 must leave 降压药's events in place: the same count, at the edited time.
        events = awaitEvents(days, "降压药(口服类):两片");
        assertEquals(days, events.size());
        assertEventsAt(events, 12, 30);
        // Reminder rows are only required to number at least one per event.
        assertTrue(CalendarHost.tables.get("reminders").size() >= days);
    }
}
