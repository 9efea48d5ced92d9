package app.timestamp.store;

import android.util.SparseLongArray;

import app.startup.proxy.Config;

public final class SparseTimestamps implements Config {

    /** Shared singleton instance. */
    public static final SparseTimestamps INSTANCE = new SparseTimestamps();

    /** Sparse mapping from integer keys to timestamp values. */
    public static final SparseLongArray timestamps = new SparseLongArray();
}
