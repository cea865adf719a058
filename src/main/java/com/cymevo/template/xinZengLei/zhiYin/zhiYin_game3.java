/*
 * A guide scene; its drawing and closing come from xinShouZhiYin.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_game3 extends xinShouZhiYin {
	public zhiYin_game3(String name) {
		super(name);
	}
}
