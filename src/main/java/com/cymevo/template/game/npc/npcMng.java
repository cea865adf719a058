package com.cymevo.template.game.npc;

/**
 * The enemies of a level. The battle that fills it is not part of this code.
 */
public class npcMng {
	public Object[] npc;
	public int length;
	public int num;

	public npcMng(int length) {
		this.length = length;
		npc = new Object[length];
	}
}
