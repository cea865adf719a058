/*
 * A guide scene relying entirely on xinShouZhiYin for image and closing.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_shuXing2 extends xinShouZhiYin {
	public zhiYin_shuXing2(String name) {
		super(name);
	}
}
