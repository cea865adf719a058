/*
 * A guide; all drawing and touch handling come from xinShouZhiYin.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_win extends xinShouZhiYin {
	public zhiYin_win(String name) {
		super(name);
	}
}
