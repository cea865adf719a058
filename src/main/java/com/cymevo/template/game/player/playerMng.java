/*
 * Keeps a fixed pool of crafts: create fills the first empty slot and paint draws each filled one.
 * The constructor builds every frame sequence up front through frames, so the images are looked up
 * when the manager is constructed.
 */
package com.cymevo.template.game.player;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Holds the player craft, and the craft's rage (baoZou) start and end frame sequences.
 */
public class playerMng {
	public player[] player;
	public int length;
	public FrameSequence fs_player1, fs_player2, fs_player3, fs_player4;
	public FrameSequence fs_player1Reverse, fs_player2Reverse, fs_player3Reverse, fs_player4Reverse;
	public FrameSequence fs_player3BaoZou;

	public playerMng(int length) {
		this.length = length;
		player = new player[length];
		fs_player1 = frames("player1_1", "player1_2");
		fs_player2 = frames("player2_1", "player2_2");
		fs_player3 = frames("player3_1", "player3_2");
		fs_player4 = frames("player4_1", "player4_2");
		// Reverse sequences play the same two images in the opposite order.
		fs_player1Reverse = frames("player1_2", "player1_1");
		fs_player2Reverse = frames("player2_2", "player2_1");
		fs_player3Reverse = frames("player3_2", "player3_1");
		fs_player4Reverse = frames("player4_2", "player4_1");
		fs_player3BaoZou = frames("player3BaoZou1", "player3BaoZou2");
	}

	private static FrameSequence frames(String first, String second) {
		// Two frames of 150 ms each.
		return new FrameSequence().addFrame(t3.image(first), 150).addFrame(t3.image(second), 150);
	}

	public void create(int type, float x, float y) {
		for (int i = 0; i < length; i++) {
			// When no slot is empty nothing is made; tt sizes this pool at one, so a second craft
			// needs clearPlayer first.
			if (player[i] == null) {
				player[i] = new player(type);
				return;
			}
		}
	}

	public void paint(Graphics g) {
		for (int i = 0; i < length; i++)
			if (player[i] != null)
				player[i].paint(g);
	}
}
