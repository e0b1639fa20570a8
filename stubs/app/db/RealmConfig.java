/* Stand-in (in-memory Realm): RealmConfiguration and its Builder. */
package app.db;

import io.realm.RealmMigration;

public class RealmConfig {
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfig(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfig build() {
            return new RealmConfig(this);
        }
    }
}
