/*
 * A guide; xinShouZhiYin draws its image and closes on touch.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import com.cymevo.template.xinZengLei.xinShouZhiYin;

public class zhiYin_shangDian extends xinShouZhiYin {
	public zhiYin_shangDian(String name) {
		super(name);
	}
}
