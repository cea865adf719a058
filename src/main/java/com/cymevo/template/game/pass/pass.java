package com.cymevo.template.game.pass;

/**
 * The level's wave state, reset when a run ends.
 */
public class pass {
	public static int createTime;
	public static int ZL;
	public static boolean check = true;
}
