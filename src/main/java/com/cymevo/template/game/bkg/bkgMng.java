package com.cymevo.template.game.bkg;

/**
 * A level's scrolling backgrounds. The battle that fills it is not part of this code.
 */
public class bkgMng {
	public Object[] bkg;
	public int length;

	public bkgMng(int length) {
		this.length = length;
		bkg = new Object[length];
	}
}
