/*
 * A guide with no own behaviour; everything comes from xinShouZhiYin.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_game1 extends xinShouZhiYin {
	public zhiYin_game1(String name) {
		super(name);
	}
}
