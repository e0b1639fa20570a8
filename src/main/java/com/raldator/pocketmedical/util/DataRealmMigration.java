/*
 * Realm migration that upgrades stored data between schema versions; the only step defined adds
 * fourteen boolean fields to the DataDB class when moving from version 0 to 1.
 */
package com.raldator.pocketmedical.util;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class DataRealmMigration implements RealmMigration {

  @Override public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    RealmSchema schema = realm.getSchema();

    // Version 0 -> 1: add the visibility, color and eyesight flags to DataDB
    if (oldVersion == 0 && newVersion == 1) {
      // Rows that already exist get false in each added boolean field.
      schema.get("DataDB")
              .addField("isOneVisibility", boolean.class)
              .addField("isTwoVisibility", boolean.class)
              .addField("isThreeVisibility", boolean.class)
              .addField("isFourVisibility", boolean.class)
              .addField("isFiveVisibility", boolean.class)
              .addField("isSixVisibility", boolean.class)
              .addField("isSevenVisibility", boolean.class)
              .addField("isColorOne", boolean.class)
              .addField("isColorTwo", boolean.class)
              .addField("isColorThree", boolean.class)
              .addField("isColorFour", boolean.class)
              .addField("isColorFive", boolean.class)
              .addField("isEyesightNumber", boolean.class)
              .addField("isEyesightDetail", boolean.class);
    }
  }
}
