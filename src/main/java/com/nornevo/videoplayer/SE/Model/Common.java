/*
 * Keeps static, app-wide CrossPlatformDatum lists and two strings, CF and CURL, which start empty
 * until assigned.
 */
package com.nornevo.videoplayer.SE.Model;

import java.util.ArrayList;
import java.util.List;

public class Common {
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<CrossPlatformDatum>();
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<CrossPlatformDatum>();
    public static String CF = "";
    public static String CURL = "";

}
