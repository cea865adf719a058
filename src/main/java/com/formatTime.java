package com;

import java.util.Calendar;

/**
 * Today's date for the daily gift check. Creating one sets day to today's day of the month.
 */
public class formatTime {
	public static int day;

	public formatTime() {
		day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
}
