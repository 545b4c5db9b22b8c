/*
 * Stand-in for the console framework's utilities, which are not part of this plug-in.
 */
package com.ixnotor.frameworks.util;

public class Utils {

    /** Closes a stream, result set or statement, if there is one, and ignores a failure to close. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            // nothing to do: the resource is no longer used
        }
    }
}
