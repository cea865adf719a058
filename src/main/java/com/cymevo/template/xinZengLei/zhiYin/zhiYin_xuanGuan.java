/*
 * A guide scene, drawn and closed by the inherited xinShouZhiYin code.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_xuanGuan extends xinShouZhiYin {
	public zhiYin_xuanGuan(String name) {
		super(name);
	}
}
