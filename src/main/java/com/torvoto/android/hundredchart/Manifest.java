/*
 * Declares a nested permission class holding this app's C2D_MESSAGE permission name.
 */
package com.torvoto.android.hundredchart;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.torvoto.android.hundredchart.permission.C2D_MESSAGE";
    }
}
