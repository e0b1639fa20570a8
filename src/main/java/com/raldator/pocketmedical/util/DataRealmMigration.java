package com.raldator.pocketmedical.util;

import app.db.b;
import app.db.r;
import app.db.x;

/**
 * Schema migration for DataDB. Only an upgrade from exactly version 0 to version 1 changes
 * anything; any other old/new pair passes through without schema changes.
 */
public class DataRealmMigration implements r {

  @Override public void migrate(b realm, long oldVersion, long newVersion) {
    x schema = realm.p();

    // Version 0 -> 1: add the visibility, color and eyesight flags to DataDB
    if (oldVersion == 0 && newVersion == 1) {
      schema.a("DataDB")
              .a("isOneVisibility", boolean.class)
              .a("isTwoVisibility", boolean.class)
              .a("isThreeVisibility", boolean.class)
              .a("isFourVisibility", boolean.class)
              .a("isFiveVisibility", boolean.class)
              .a("isSixVisibility", boolean.class)
              .a("isSevenVisibility", boolean.class)
              .a("isColorOne", boolean.class)
              .a("isColorTwo", boolean.class)
              .a("isColorThree", boolean.class)
              .a("isColorFour", boolean.class)
              .a("isColorFive", boolean.class)
              .a("isEyesightNumber", boolean.class)
              .a("isEyesightDetail", boolean.class);
    }
  }
}
