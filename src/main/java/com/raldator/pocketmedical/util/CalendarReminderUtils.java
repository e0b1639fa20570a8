/*
 * Three stateless calls on the system calendar provider. checkAndAddCalendarAccount finds or
 * creates a calendar id. addCalendarEvent needs that id before it inserts an event, then inserts
 * an alert reminder keyed to the new event's id. deleteCalendarEvent finds events by exact title
 * and removes each one's reminders before the event itself. Each call queries the provider anew,
 * and a failed lookup or insert ends addCalendarEvent without writing anything more.
 */
package com.raldator.pocketmedical.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes the medicine reminders into the system calendar through CalendarContract: events with an
 * alert reminder, all under the app's title so they can be deleted together.
 */
public class CalendarReminderUtils {
    /**
     * These two names are used only when a calendar has to be created: as its name, its display
     * name, its account and its owner.
     */
    public static final String CALENDARS_NAME = "pocketmedical";
    public static final String CALENDARS_ACCOUNT_NAME = "pocketmedical@local";

    /**
     * Id of the first calendar of the device, or of a local calendar created for the app; -1 when
     * neither can be had.
     */
    public static long checkAndAddCalendarAccount(Context context) {
        // The query has no selection, so any calendar already on the device is taken, not just one
        // made by the app. Try-with-resources closes the cursor even on the early return.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        // Reached when the query gave a null cursor or no rows.
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        // The calendar provider accepts calendar inserts only from a sync adapter, so the URI
        // marks the caller as one and repeats the account name and type given in the values.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // A null result becomes -1, which addCalendarEvent takes as no calendar.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Adds an event titled title at reminderTime (ms) with the description, and an alert
     * previousDate days before it (0: at the time).
     */
    public static void addCalendarEvent(Context context, String title, String description, long reminderTime, int previousDate) {
        long calendarId = checkAndAddCalendarAccount(context);
        // Without a calendar id nothing is written.
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        // Every event lasts ten minutes: 10 * 60 * 1000 = 600000 ms after the start.
        event.put(CalendarContract.Events.DTEND, reminderTime + 10 * 60 * 1000);
        // Marks the event as having the alert reminder that is inserted below.
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone on events that are not all-day.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // A failed event insert leaves no id to attach the reminder to.
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Days become minutes before DTSTART. For example, previousDate 1 gives 1 * 24 * 60 =
        // 1440, and 0 gives an alert at the start.
        reminder.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * Deletes every event titled title, with its reminders.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        // Titles must match exactly, and no calendar id is filtered on, so same-titled events in
        // any calendar are removed.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + " = ?", new String[]{title}, null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // A reminder row points at its event by EVENT_ID, so the reminders are deleted
                // first and the event by its own id URI after.
                context.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI,
                        CalendarContract.Reminders.EVENT_ID + " = ?", new String[]{String.valueOf(id)});
                context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null);
            }
        }
    }
}
