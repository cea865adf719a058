/*
 * A guide that only passes its scene name to xinShouZhiYin.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_shuXing extends xinShouZhiYin {
	public zhiYin_shuXing(String name) {
		super(name);
	}
}
