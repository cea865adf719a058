/*
 * Plain static flags with no behaviour of their own. Each starts false, so a new player has none
 * until the save sets them.
 */
package com.miterix.xingyu;

/**
 * The achievement flags, read from the save at loading stage 11.
 */
public class tp {
	public static boolean FIRSTWIN = false;
	public static boolean KILLBOSSFIRST = false;
	public static boolean PASSJUEJINGFIRST = false;
	public static boolean PASSALLSTAR = false;
	public static boolean LVFIVE = false;
	public static boolean LVMAX = false;
	public static boolean NUMOFKILLNPC100 = false;
	public static boolean NUMOFKILLNPC500 = false;
	public static boolean NUMOFKILLNPC1000 = false;
	public static boolean BUYENGINFIRST = false;
	public static boolean ONLINETIME60 = false;
	public static boolean ONLINETIME180 = false;
	public static boolean GOTHROUGHALLSTAR = false;
}
