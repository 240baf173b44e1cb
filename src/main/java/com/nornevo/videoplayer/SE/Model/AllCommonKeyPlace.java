/*
 * Holds process-wide static state: a flag string, null until assigned, and five AppModel lists
 * that start empty and keep their contents until something clears them.
 */
package com.nornevo.videoplayer.SE.Model;

import java.util.ArrayList;

public class AllCommonKeyPlace {

    public static String flag;

    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();

    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    public static ArrayList<AppModel> templist = new ArrayList<>();
}
