/*
 * Room entity bound to the versionDB table, declaring no columns.
 */
package app.clean.data.entity;

import androidx.room.Entity;

@Entity(tableName = "versionDB")
public final class VersionEntity {
}
