/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.fz.hrt;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.fz.hrt.permission.JPUSH_MESSAGE";
    }
}
