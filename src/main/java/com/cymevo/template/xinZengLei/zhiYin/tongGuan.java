/*
 * A guide; xinShouZhiYin draws the image named by its scene name.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class tongGuan extends xinShouZhiYin {
	public tongGuan(String name) {
		super(name);
	}
}
