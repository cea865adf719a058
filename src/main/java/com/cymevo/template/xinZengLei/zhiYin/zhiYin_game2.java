/*
 * A guide whose image and touch-to-close come from xinShouZhiYin.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_game2 extends xinShouZhiYin {
	public zhiYin_game2(String name) {
		super(name);
	}
}
