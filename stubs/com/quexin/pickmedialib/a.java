/*
 * Stand-in for an outside media picker library that no registry serves (package
 * com.quexin.pickmedialib). Only the members that this app calls.
 */
package com.quexin.pickmedialib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class a {
    /** A time stamp for file names. */
    public static String b() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
