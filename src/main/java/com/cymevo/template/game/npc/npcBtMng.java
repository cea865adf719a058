package com.cymevo.template.game.npc;

/**
 * The enemies' bullets. The battle that fills it is not part of this code.
 */
public class npcBtMng {
	public Object[] npcbt;
	public int length;

	public npcBtMng(int length) {
		this.length = length;
		npcbt = new Object[length];
	}
}
