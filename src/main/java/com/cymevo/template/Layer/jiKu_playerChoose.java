package com.cymevo.template.Layer;

import com.cymevo.template.xinZengLei.shangDian;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Layer;

/**
 * The craft pages of the shop. TS holds one page per craft; its tag 0 is the craft chosen, and page
 * i stands at x = 320 + 480 * (i - tag). Moving to a craft whose offer is not bought shows that
 * offer over the shop.
 */
public class jiKu_playerChoose extends Layer {
	public static Layer TS;

	public jiKu_playerChoose(float x, float y, float screenWidth, float screenHeight, float refWidth, float refHeight) {
		super(x, y, screenWidth, screenHeight, refWidth, refHeight);
		TS = new Layer(0, 0, 480, 800, 0, 0);
		for (int i = 0; i < 4; i++)
			TS.addChild(new Layer(0, 200, 480, 800, 0, 0));
		addChild(TS);
	}

	@Override
	public void upDate() {
		int tag = TS.getTag(0);
		for (int i = 0; i < 4; i++)
			TS.getIndexChild(i).setX(320 + 480 * (i - tag));
		boolean moved = tt.playerType != tag + 1;
		tt.playerType = tag + 1;
		shangDian.XOfPlayer = TS.getIndexChild(0).getX() + 660;
		if (moved) {
			if (tag == 1 && !shangDian.hadChoosePlayer)
				t3.sceneMgr.getScene("shangdian").showScene("buyPlayer2", false);
			else if (tag == 2 && !shangDian.hadChoosePlayer2)
				t3.sceneMgr.getScene("shangdian").showScene("buyPlayer3", false);
			else if (tag == 3 && !shangDian.hadChoosePlayer3)
				t3.sceneMgr.getScene("shangdian").showScene("buyPlayer4", false);
		}
	}
}
