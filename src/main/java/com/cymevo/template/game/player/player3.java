package com.cymevo.template.game.player;

/**
 * Craft 3's laser state, reset when it is made again.
 */
public class player3 {
	public static boolean hadCreateJiGuangZhu;
	public static boolean hadCreateJiGuangGenZong;
	public static int btTime;
}
