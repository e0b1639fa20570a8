/* Stand-in (in-memory Realm): RealmConfiguration and its Builder. */
package app.db;

public class RealmConfig {
    private final long schemaVersion;
    private final r migration;

    private RealmConfig(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {
        private long schemaVersion;
        private r migration;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(r migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfig build() {
            return new RealmConfig(this);
        }
    }
}
