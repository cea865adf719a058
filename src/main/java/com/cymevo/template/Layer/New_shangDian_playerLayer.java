/*
 * Draws, moves and fires a row of four player craft, one of which tt.playerType selects. paint
 * lays the craft out 480 apart from shangDian.XOfPlayer in the static x array, at the shared
 * static y. It fades in the selected craft's background. upDate runs the flyUp climb, sets LV from
 * the scene flags, fires each craft's bullet pattern through tt.playerbtmng, and runs a timed
 * baoZou cycle. In that cycle the frame animations' playEnd callbacks switch tt.couldCreateBt,
 * beginPlayWing and playEnd, which the painters and fire methods read. The arrow buttons write a
 * neighbouring index into jiKu_playerChoose.TS, and touching the craft at x 320 starts flyUp,
 * which ends by setting shangDian.beginGame.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.StateButton;
import com.cymevo.template.xinZengLei.chooseGuan;
import com.cymevo.template.xinZengLei.shangDian;

public class New_shangDian_playerLayer extends Layer {
	// 人物位置
	public static float[] x;
	/**
	 * Shared y of all four craft: 200 at rest, lowered by upDate while flyUp is set.
	 */
	public static float y;
	/**
	 * Fire-power level 1 to 7 read by the fire methods and the laser width; forced to 7 in the
	 * shangDian scene.
	 */
	public static int LV;
	public static boolean hadMoved = false;
	/**
	 * Swinging x offsets for paired shots: rangeX runs between -25 and 25, rangeX1 between -10 and
	 * 10; player1Bt drives them, player2Bt and player3Bt also read rangeX.
	 */
	float rangeX;
	float rangeX1;
	/**
	 * Counts upDate calls; every fire pattern is phased by its remainder, so changing the
	 * increment changes all fire rates.
	 */
	int btTime;
	
	float X;
	/**
	 * One-hot record of which craft's props exist, so createLJ rebuilds props only when
	 * tt.playerType changes.
	 */
	boolean[] hadCreateLj;
	public playerLayer playerlayer;
	// 飞机动画
	FrameAnimation fa_player1;
	FrameSequence fs_player1;
	FrameAnimation fa_player1Reverse;
	FrameSequence fs_player1Reverse;
	Colour color;
	float alpha;
	// 翅膀动画
	float sizeOfWing;
	sprite sprite;

	/**
	 * Set by a touch on the craft at x 320; upDate clears it when the climb ends.
	 */
	boolean flyUp;
	@Override
	public void paint(Graphics g) {
		// 小背景处理
		smallBgChange();
		g.drawImagef(t3.image("New_xuanFeiJi_SmallBg1"), 330, 145, 0.5f, 0.5f, 1,
				1, 0f, color1.d_argb);
		g.drawImagef(t3.image("New_xuanFeiJi_SmallBg2"), 330, 145, 0.5f, 0.5f, 1,
				1, 0f, color2.d_argb);
		g.drawImagef(t3.image("New_xuanFeiJi_SmallBg3"), 330, 145, 0.5f, 0.5f, 1,
				1, 0f, color3.d_argb);
		g.drawImagef(t3.image("New_xuanFeiJi_SmallBg4"), 330, 145, 0.5f, 0.5f, 1,
				1, 0f, color4.d_argb);
		// 人物
		X = shangDian.XOfPlayer - 900 + 240;
		for (int i = 0; i < 4; i++) {
			x[i] = X + i * 480;
		}
		player1(g);
		player2(g);
		player3(g);
		player4(g);
	}

	@Override
	public void upDate() {
		
		// y drops 10 per update from 200 to -200, which takes 40 updates. It then signals
		// shangDian.beginGame and resets.
		if (flyUp) {
			y -= 10;
			if (y <= -200) {
				shangDian.beginGame = true;
				flyUp = false;
				y = 200;
			}
		}
		
		// Props and tt.playerX/playerY follow tt.playerType on every tick, not only when a button
		// is pressed.
		createLJ();
		// When neither scene flag is set, LV keeps its last value and the buttons are left alone.
		if (tt.inShangDianScene) {
			LV = 7;
			Btn_ChooseGuan2.show(false);
			Btn_ChooseGuan.show(false);
		} else if (tt.inShuXingScene) {
			Btn_ChooseGuan2.hide(false);
			Btn_ChooseGuan.hide(false);
			// LV follows tt.firePowerLv + 1, clamped at 7, whatever the shangDian scene set.
			if (tt.firePowerLv + 1 < 7)
				LV = tt.firePowerLv + 1;
			else
				LV = 7;
		}
		player1Bt();
		player2Bt();
		player3Bt();
		player4Bt();
		btTime++;
		time++;
		// baoZou starts at time 100 and then at 250, 750, 1250 and so on, but only when none is
		// running. Clearing couldCreateBt pauses firing until a forward animation's playEnd sets
		// it again.
		if ((time % 500 == 250 || time == 100) && !tt.baoZou
				) {
			tt.baoZou = true;
			tt.couldCreateBt = false;
		}
		// 普通动画
		fa_player1.upDate();
		fa_player1Reverse.upDate();
		fa_player2.upDate();
		fa_player2Reverse.upDate();
		fa_player3.upDate();
		fa_player3Reverse.upDate();
		// 暴走动画
		fa_baoZou.upDate();
		fa_player4.upDate();
		fa_player4Reverse.upDate();
		if (tt.baoZou) {
			// hadPlayBaoZou starts the forward sequences once per baoZou. Setting playEnd false
			// makes the painters show the reverse animation after baoZou ends, until a reverse
			// playEnd fires.
			if (!hadPlayBaoZou) {
				hadPlayBaoZou = true;
				playEnd = false;
				// 播放暴走动画
				fa_player1.playFrameSequence(fs_player1);
				fa_player2.playFrameSequence(fs_player2);
				fa_player3.playFrameSequence(fs_player3);
				fa_player4.playFrameSequence(fs_player4);
				fa_baoZou.playFrameSequence(fs_baoZou);
			}
			// Counts down in MainGame.lastTime() units. The refill below is hpNumLv*1000+2000, so
			// hpNumLv 3 gives 5000.
			tt.timeOfBaoZouNow -= MainGame.lastTime();
			if (tt.timeOfBaoZouNow <= 0) {
				tt.baoZou = false;
				hadPlayBaoZou = false;
				tt.timeOfBaoZouNow = (tt.hpNumLv) * 1000 + 2000;
				// The reverse sequences play the transition back; their playEnd callbacks turn
				// firing back on and set playEnd.
				fa_player1Reverse.playFrameSequence(fs_player1Reverse);
				fa_player2Reverse.playFrameSequence(fs_player2Reverse);
				fa_player3Reverse.playFrameSequence(fs_player3Reverse);
				fa_player4Reverse.playFrameSequence(fs_player4Reverse);
				fa_baoZou.playFrameSequence(fs_baoZou);
				// 翅膀初始化
				beginPlayWing = false;
				// Firing stays paused through the reverse transition.
				tt.couldCreateBt = false;
			}
		}
	}

	Image im_wing;
	Image im_wing1;
	Image im_wing2;
	boolean beginPlayWing;
	int time;
	int frameOfJiGuang;
	Colour color1, colorr;
	// 暴走动画
	FrameAnimation fa_baoZou;
	FrameSequence fs_baoZou;
	Colour color2;
	Colour color3;
	Colour color4;
	/**
	 * Builds the arrow buttons, the shared position array, the background fades, two child layers,
	 * the eight craft animations and the baoZou effect. Frame sequences come from tt.playermng, so
	 * that must exist before construction.
	 */
	public New_shangDian_playerLayer(float x, float y, float screenWidth,
			float screenHeight, float refWidth, float refHeight) {
		super(x, y, screenWidth, screenHeight, refWidth, refHeight);
		// Btn_ChooseGuan comes from a field initializer, which Java runs after super and before
		// this body, so it is already built here.
		addChild(Btn_ChooseGuan);
		// Right arrow: the tag becomes playerType, or 0 for playerType 4. Measured from
		// playerType-1 this is one step up, wrapping 3 to 0.
		Btn_ChooseGuan2 = new StateButton(536, 160, t3.image("New_xuanGuan_jianTou2")) {
			public void state_change(int handle) {
				if (tt.playerType != 4)
					jiKu_playerChoose.TS.setTag(0, tt.playerType);
				else
					jiKu_playerChoose.TS.setTag(0, 0);
			};
		};
		addChild(Btn_ChooseGuan2);
		New_shangDian_playerLayer.x = new float[4];
		// The first layout uses chooseGuan.xOfBoss; the first paint replaces it with the
		// shangDian.XOfPlayer layout.
		X = chooseGuan.xOfBoss - 900 + 240;
		for (int i = 0; i < 4; i++) {
			New_shangDian_playerLayer.x[i] = X + i * 480;
		}
		New_shangDian_playerLayer.y = 200;
		hadCreateLj = new boolean[4];
		for (int i = 0; i < 4; i++) {
			hadCreateLj[i] = false;
		}
		color1 = new Colour();
		color2 = new Colour();
		color3 = new Colour();
		color4 = new Colour();
		colorr = new Colour();
		// Background 1 starts half visible and the others hidden; smallBgChange then moves them
		// toward the selected type.
		color1.setAlpha(0.5f);
		color2.setAlpha(0);
		color3.setAlpha(0);
		color4.setAlpha(0);
		// Craft 4 is drawn 80 above the shared y.
		player4MoveH = -80;
		sprite = new sprite(0, 0, 480, 800, 0, 0);
		addChild(sprite);
		// 人物动作
		playerlayer = new playerLayer(0, 0, 480, 800, 0, 0);
		addChild(playerlayer);
		// 1飞机
		fa_player1 = new FrameAnimation() {
			// When a forward baoZou animation ends, wings turn on and bullets may fire. All four
			// forward animations do the same, so the first one to end decides.
			@Override
			public void playEnd(String ID) {
				New_shangDian_playerLayer.this.beginPlayWing = true;
				tt.couldCreateBt = true;
			}
		};
		fa_player1.setMode(2);
		fs_player1 = tt.playermng.fs_player1;
		// 爆走结束动画
		fa_player1Reverse = new FrameAnimation() {
			@Override
			public void playEnd(String ID) {
				tt.couldCreateBt = true;
				New_shangDian_playerLayer.this.playEnd = true;
			}
		};
		fa_player1Reverse.setMode(2);
		fs_player1Reverse = tt.playermng.fs_player1Reverse;

		color = new Colour();
		alpha = 1;
		sizeOfWing = 1f;
		// Starts true so the static images show before any baoZou.
		playEnd = true;
		im_wing = t3.image("player1_wing");
		im_wing1 = t3.image("player2_wing");
		im_wing2 = t3.image("player2_wing2");
		// 2FJ
		fa_player2 = new FrameAnimation() {
			@Override
			public void playEnd(String ID) {
				New_shangDian_playerLayer.this.beginPlayWing = true;
				tt.couldCreateBt = true;
			}
		};
		fa_player2.setMode(2);
		fs_player2 = tt.playermng.fs_player2;
		// 爆走结束动画
		fa_player2Reverse = new FrameAnimation() {
			@Override
			public void playEnd(String ID) {
				tt.couldCreateBt = true;
				New_shangDian_playerLayer.this.playEnd = true;
			}
		};
		fa_player2Reverse.setMode(2);
		fs_player2Reverse = tt.playermng.fs_player2Reverse;

		// color is assigned a second time here; this Colour is the one the wing pulse uses.
		color = new Colour();
		// 3Tank
		fa_player3 = new FrameAnimation() {
			@Override
			public void playEnd(String ID) {
				New_shangDian_playerLayer.this.beginPlayWing = true;
				tt.couldCreateBt = true;
			}
		};
		fa_player3.setMode(2);
		fs_player3 = tt.playermng.fs_player3;
		// 爆走结束动画
		fa_player3Reverse = new FrameAnimation() {
			@Override
			public void playEnd(String ID) {
				tt.couldCreateBt = true;
				New_shangDian_playerLayer.this.playEnd = true;
			}
		};
		fa_player3Reverse.setMode(2);
		fs_player3Reverse = tt.playermng.fs_player3Reverse;
		// 激光拖尾
		frameOfJiGuang = 1;
		// 冲击波动画
		fa_baoZou = new FrameAnimation();
		// The effect uses mode 3 and has no playEnd callback, unlike the craft animations, which
		// use mode 2.
		fa_baoZou.setMode(3);
		fs_baoZou = tt.playermng.fs_player3BaoZou;
		// 4飞机
		fa_player4 = new FrameAnimation() {
			@Override
			public void playEnd(String ID) {
				New_shangDian_playerLayer.this.beginPlayWing = true;
				tt.couldCreateBt = true;
			}
		};
		fa_player4.setMode(2);
		fs_player4 = tt.playermng.fs_player4;
		// 爆走结束动画
		fa_player4Reverse = new FrameAnimation() {
			@Override
			public void playEnd(String ID) {
				tt.couldCreateBt = true;
				New_shangDian_playerLayer.this.playEnd = true;
			}
		};
		fa_player4Reverse.setMode(2);
		fs_player4Reverse = tt.playermng.fs_player4Reverse;
		// The side-shot sweep starts mid-range, between 35 and 55.
		angle1 = 45;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		if (tt.inShangDianScene) {
			// The float modulo passes only when x[0] is -160 plus a multiple of 480. For example
			// x[0] -160 puts x[1] at 320, the middle of the 274 to 366 touch band.
			if (Math.abs(New_shangDian_playerLayer.x[0] + 160) % 480 == 0 && x > 274 && x < 366 && y > 180) {
				flyUp = true;
			}
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	FrameAnimation fa_player2;
	FrameSequence fs_player2;
	FrameAnimation fa_player2Reverse;
	FrameSequence fs_player2Reverse;
	FrameAnimation fa_player3;
	FrameSequence fs_player3;
	FrameAnimation fa_player3Reverse;
	FrameSequence fs_player3Reverse;
	/**
	 * Left arrow: the tag becomes playerType-2, or 3 for playerType 1. Measured from playerType-1
	 * this is one step down, wrapping 0 to 3; playerType 2 gives 0.
	 */
	StateButton Btn_ChooseGuan = new StateButton(117, 160, t3
			.image("New_xuanGuan_jianTou")) {
		@Override
		public void state_change(int handle) {
			if (tt.playerType != 1)
				jiKu_playerChoose.TS.setTag(0, tt.playerType - 2);
			else
				jiKu_playerChoose.TS.setTag(0, 3);
		};
	};
	StateButton Btn_ChooseGuan2 ;

	/**
	 * Draws craft 1 in one of three looks. After a baoZou it shows the reverse animation while
	 * playEnd is false, then the static image. During baoZou it shows the forward animation, with
	 * the wing pulse once beginPlayWing is set.
	 */
	public void player1(Graphics g) {
		if (!tt.baoZou) {
			if (!playEnd) {
				fa_player1Reverse.paintf(g, x[0], y, 0.5f, 0.2f, 1,
						1, 0f, -1);
			} else {
				g.drawImagef(t3.image("player1_1"), x[0], y + 30, 0.5f, 0.5f,
						1, 1, 0f, -1);
			}
		} else {
			if (beginPlayWing) {
				// Scale grows and alpha falls with elapsed time; once alpha would go below 0 both
				// restart, so the wing keeps growing and fading. With lastTime 10, alpha drops
				// 0.06 per call here.
				sizeOfWing += 0.003f * MainGame.lastTime();
				alpha = color.getAlpha() - 0.006f * MainGame.lastTime();
				if (alpha < 0) {
					alpha = 1;
					sizeOfWing = 1;
				}
				color.setAlpha(alpha);
				g.drawImagef(im_wing, x[0], y + 20, 0.5f, 0f, sizeOfWing,
						sizeOfWing, 0f, color.d_argb);
				// A second copy at scale 1 in full colour keeps a steady wing under the pulse.
				g.drawImagef(im_wing, x[0], y + 20, 0.5f, 0f, 1,
						1, 0f, -1);
			}
			fa_player1.paintf(g, x[0], y, 0.5f, 0.2f, 1, 1,
					0f, -1);
		}
	}

	/**
	 * Same three looks as player1 for craft 2, with the wing drawn 60 above y; it advances the
	 * same shared pulse.
	 */
	public void player2(Graphics g) {

		if (!tt.baoZou) {
			if (!playEnd) {
				fa_player2Reverse.paintf(g, x[1], y, 0.5f, 0.2f, 1,
						1, 0f, -1);
			} else {
				g.drawImagef(t3.image("player2_1"), x[1], y, 0.5f, 0.2f,
						1, 1, 0f, -1);
			}
		} else {
			if (beginPlayWing) {
				sizeOfWing += 0.003f * MainGame.lastTime();
				alpha = color.getAlpha() - 0.006f * MainGame.lastTime();
				if (alpha < 0) {
					alpha = 1;
					sizeOfWing = 1;
				}
				color.setAlpha(alpha);
				g.drawImagef(im_wing1, x[1], y - 60, 0.5f, 0f, sizeOfWing,
						sizeOfWing, 0f, color.d_argb);
				g.drawImagef(im_wing1, x[1], y - 60, 0.5f, 0f, 1,
						1, 0f, -1);
			}
			fa_player2.paintf(g, x[1], y, 0.5f, 0.2f, 1, 1,
					0f, -1);
		}
	}

	float sizeWOfJiGuang;

	/**
	 * Draws craft 3 with its laser. It plays sound_shoot3 while x[2] is between 200 and 480 and
	 * the sound is not already playing.
	 */
	public void player3(Graphics g) {
		if (x[2] > 200 && x[2] < 480)
			if (!t3.gameAudio.get("sound_shoot3").isPlaying())
				t3.gameAudio.playSound("sound_shoot3");
		// The laser is drawn only while x[2] is between 80 and 560.
		if (x[2] > 80 && x[2] < 560) {
			// 绘制激光动画
			if (btTime % 3 == 0) {
				frameOfJiGuang++;
				if (frameOfJiGuang > 10) {
					frameOfJiGuang = 1;
				}
			}
		
			// Width factor per level, from 1.0 up to 2.0 at LV 7; an LV outside 1 to 7 keeps the
			// previous value.
			if (LV == 1 || LV == 2 || LV == 3)
				sizeWOfJiGuang = 1.0f;
			else if (LV == 4)
				sizeWOfJiGuang = 1.2f;
			else if (LV == 5)
				sizeWOfJiGuang = 1.4f;
			else if (LV == 6)
				sizeWOfJiGuang = 1.8f;
			else if (LV == 7)
				sizeWOfJiGuang = 2f;
			// 普通动画
			if (!tt.baoZou) {
				// Blend 2 is set for each glow draw and set back to 1 before the next draw.
				g.setBlend(2);
				g.drawImagef(t3.image("player3Bt_jiGuang" + frameOfJiGuang),
						x[2], y - 10, 0.5f, 1f, 2, 5, 0f, -1);
				g.setBlend(1);
				// time%4 values 0, 1 and 2 pick one glow and 3 picks the other, so the glow
				// flickers once every four ticks.
				if (time % 4 <= 2) {
					g.setBlend(2);
					g.drawImagef(t3.image("jiGuangTeXiao2"), x[2], y, 0.5f,
							1f, 2, 2, 0f, -1);
					g.setBlend(1);
				} else {
					g.setBlend(2);
					g.drawImagef(t3.image("jiGuangTeXiao1"), x[2], y, 0.5f,
							1f, 2, 2, 0f, -1);
					g.setBlend(1);
				}
			} else {// 暴走动画
				g.setBlend(2);
				g.drawImagef(t3.image("player3Bt_jiGuangbaoZou" + frameOfJiGuang),
						x[2], y, 0.5f, 1f, 1.5f, 2.5f * 2, 0f, -1);
				g.setBlend(1);
				if (time % 4 <= 2) {
					g.setBlend(2);
					g.drawImagef(t3.image("jiGuangTeXiaoBaoZou1"), x[2], y + 10,
							0.5f, 1f, 2, 2, 0f, -1);
					g.setBlend(1);
				} else {
					g.setBlend(2);
					g.drawImagef(t3.image("jiGuangTeXiaoBaoZou2"), x[2], y + 10,
							0.5f, 1f, 2, 2, 0f, -1);
					g.setBlend(1);
				}
			}
		}
		if (!tt.baoZou) {
			if (!playEnd) {
				fa_player3Reverse.paintf(g, x[2], y, 0.5f, 0.2f, 1,
						1, 0f, -1);
			} else {
				g.drawImagef(t3.image("player3_1"), x[2], y, 0.5f, 0.2f,
						1, 1, 0f, -1);
			}
		} else {
			fa_player3.paintf(g, x[2], y, 0.5f, 0.2f, 1, 1,
					0f, -1);
			// The baoZou effect appears only after the forward animation has ended.
			if (beginPlayWing) {
				g.setBlend(2);
				fa_baoZou.paintf(g, x[2], y - 50, 0.5f, 0f, 1,
						1, 0f, -1);
				g.setBlend(1);
			}
		}
	}
	float player4MoveH;
	FrameAnimation fa_player4;
	FrameSequence fs_player4;
	FrameAnimation fa_player4Reverse;
	FrameSequence fs_player4Reverse;
	/**
	 * Same looks for craft 4 at y + player4MoveH, with one pulsing wing 50 above that; its pulse
	 * rates are 0.002 for scale and 0.009 for alpha.
	 */
	public void player4(Graphics g) {
		if (!tt.baoZou) {
			if (!playEnd) {
				fa_player4Reverse.paintf(g, x[3], y + player4MoveH, 0.5f,
						0.2f, 1, 1, 0f, -1);
			} else {
				g.drawImagef(t3.image("player4_1"), x[3], y + player4MoveH,
						0.5f, 0.2f, 1, 1, 0f, -1);
			}
		} else {
			if (beginPlayWing) {
				sizeOfWing += 0.002f * MainGame.lastTime();
				alpha = color.getAlpha() - 0.009f * MainGame.lastTime();
				if (alpha < 0) {
					alpha = 1;
					sizeOfWing = 1;
				}
				color.setAlpha(alpha);
				g.drawImagef(t3.image("player4_wing"), x[3], y + player4MoveH
						- 50, 0.5f, 0.0f, sizeOfWing, sizeOfWing, 0f, color.d_argb);

			}
			fa_player4.paintf(g, x[3], y + player4MoveH, 0.5f, 0.2f,
					1, 1, 0f, -1);
		}

	}

	/**
	 * Moves the swing offsets, then fires craft 1's pattern with tt.playerbtmng.create(kind, x, y,
	 * angle) while tt.couldCreateBt is set.
	 */
	public void player1Bt() {
		// statusBt 0 swings out and 1 swings back. Clamping makes the equality checks exact, and
		// once both offsets sit at a limit the swing holds for 10 calls. With lastTime 16, rangeX
		// gains 2.24 a call and reaches 25 from 0 in 12 calls, while rangeX1 gains 1.6 and reaches
		// 10 in 7.
		if (statusBt == 0) {
			rangeX += 0.14f * MainGame.lastTime();
			rangeX1 += 0.10f * MainGame.lastTime();
			if (rangeX1 >= 10) {
				rangeX1 = 10;
			}
			if (rangeX >= 25) {
				rangeX = 25;
			}
			if (rangeX == 25 && rangeX1 == 10) {
				statusBtTime++;
				if (statusBtTime >= 10) {
					statusBtTime = 0;
					statusBt = 1;
				}
			}
		} else if (statusBt == 1) {
			rangeX -= 0.14f * MainGame.lastTime();
			rangeX1 -= 0.10f * MainGame.lastTime();
			if (rangeX1 <= -10) {
				rangeX1 = -10;
			}
			if (rangeX <= -25) {
				rangeX = -25;
			}
			if (rangeX == -25 && rangeX1 == -10) {
				statusBtTime++;
				if (statusBtTime >= 10) {
					statusBtTime = 0;
					statusBt = 0;
				}
			}
		}
		if (tt.couldCreateBt) {
			// player 1
			if (tt.baoZou) {
				// In baoZou, four kind-2 shots leave every tick. Two angled kind-1000 pairs follow
				// every 40 ticks, at remainders 0 and 20.
				tt.playerbtmng.create(2, x[0]
						+ rangeX * 0.8f, y, 0f);
				tt.playerbtmng.create(2, x[0]
						- rangeX * 0.8f, y, 0f);
				tt.playerbtmng.create(2, x[0]
						+ rangeX1 * 0.5f, y, 0f);
				tt.playerbtmng.create(2, x[0]
						- rangeX1 * 0.5f, y, 0f);
				if (btTime % 40 == 0) {
					tt.playerbtmng.create(1000,
							x[0] + rangeX * 0.6f + 50, y + 15, 70f);
					tt.playerbtmng.create(1000,
							x[0] - rangeX * 0.6f - 50, y + 15, 110f);
				} else if (btTime % 40 == 20) {
					tt.playerbtmng.create(1000,
							x[0] + rangeX * 0.6f + 50, y + 15, 80f);
					tt.playerbtmng.create(1000,
							x[0] - rangeX * 0.6f - 50, y + 15, 100f);
				}
			} else {
				// LV 1 to 3 share one pattern: a pair every 3 ticks and a centre shot every 6. On
				// multiples of 6, three shots leave together.
				if (LV == 1) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX * 0.7f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX * 0.7f, y, 0f);
					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x[0], y, 0f);
					}
				} else if (LV == 2) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX * 0.7f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX * 0.7f, y, 0f);
					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x[0], y, 0f);
					}
				} else if (LV == 3) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX * 0.7f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX * 0.7f, y, 0f);
					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x[0], y, 0f);
					}
				} else if (LV == 4) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX * 0.8f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX * 0.8f, y, 0f);
					}
					// From LV 4 the 6-tick shots use the narrower rangeX1 swing, and LV 5 and up
					// add a centre shot.
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX1 * 0.5f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX1 * 0.5f, y, 0f);
					}
				} else if (LV == 5) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX * 0.8f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX * 0.8f, y, 0f);
					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX1 * 0.9f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX1 * 0.9f, y, 0f);
						tt.playerbtmng.create(2, x[0], y, 0f);
					}
				} else if (LV == 6) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX * 0.8f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX * 0.8f, y, 0f);
					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX1 * 0.9f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX1 * 0.9f, y, 0f);
						tt.playerbtmng.create(2, x[0], y, 0f);
					}
					// LV 6 adds an angled pair every 100 ticks. LV 7 fires two pairs per 70 ticks,
					// at remainders 0 and 10, set 50 out from the craft.
					if (btTime % 100 == 0) {
						tt.playerbtmng.create(1000,
								x[0] + rangeX * 0.6f, y + 15, 70f);
						tt.playerbtmng.create(1000,
								x[0] - rangeX * 0.6f, y + 15, 110f);
					}
				} else if (LV == 7) {
					if (btTime % 3 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX * 0.8f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX * 0.8f, y, 0f);
					}
					if (btTime % 6 == 0) {
						tt.playerbtmng.create(2, x[0] + rangeX1 * 0.9f, y, 0f);
						tt.playerbtmng.create(2, x[0] - rangeX1 * 0.9f, y, 0f);
						tt.playerbtmng.create(2, x[0], y, 0f);
					}
					if (btTime % 70 == 0) {
						tt.playerbtmng.create(1000,
								x[0] + rangeX * 0.6f + 50, y + 15, 70f);
						tt.playerbtmng.create(1000,
								x[0] - rangeX * 0.6f - 50, y + 15, 110f);
					} else if (btTime % 70 == 10) {
						tt.playerbtmng.create(1000,
								x[0] + rangeX * 0.6f + 50, y + 15, 60f);
						tt.playerbtmng.create(1000,
								x[0] - rangeX * 0.6f - 50, y + 15, 120f);
					}
				}
			}
		}
	}

	/**
	 * Fires craft 2's fans of kind-501 shots from x[1], all gated by tt.couldCreateBt.
	 */
	public void player2Bt() {
		if (tt.couldCreateBt) {
			if (tt.baoZou) {
				// 暴走数据
				if (btTime % 10 == 1) {
					for (int i = 0; i < 5; i++) {
						tt.playerbtmng
								.create(501, x[1], y,
										i * 8f);
					}
					for (int i = 1; i < 5; i++) {
						tt.playerbtmng
								.create(501, x[1], y,
										-i * 8f);
					}
				} else if (btTime % 10 == 5) {
					for (int i = 0; i < 4; i++) {
						tt.playerbtmng.create(501,
								x[1], y, 4 + i * 8f);
					}
					for (int i = 0; i < 4; i++) {
						tt.playerbtmng.create(501,
								x[1], y, -4 - i * 8f);
					}
				}
				// Two kind-1001 pairs per 100 ticks, mirrored about 180.
				if (btTime % 100 == 0) {
					tt.playerbtmng.create(1001, x[1]
							+ rangeX * 0.6f, y, 195f);
					tt.playerbtmng.create(1001, x[1]
							- rangeX * 0.6f, y, 165f);
				} else if (btTime % 100 == 10) {
					tt.playerbtmng.create(1001, x[1]
							+ rangeX * 0.6f, y, 205f);
					tt.playerbtmng.create(1001, x[1]
							- rangeX * 0.6f, y, 155f);
				}
			} else {
				// 普通数据
				if (LV == 1) {
					// The firing window is remainders 0–40 and 80–119 of 120, which is 81 ticks,
					// leaving a 39-tick pause. Inside it, a 5-shot fan leaves at remainder 1 of 18
					// and a 4-shot fan at remainder 9.
					if (btTime % 120 <= 40 || btTime % 120 >= 80) {
						if (btTime % 18 == 1) {
							for (int i = 0; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, i * 5f);
							}
							for (int i = 1; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -i * 5f);
							}
						} else if (btTime % 18 == 9) {
							for (int i = 0; i < 2; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, 4 + i * 5f);
							}
							for (int i = 0; i < 2; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -4 - i * 5f);
							}
						}
					}
				} else if (LV == 2) {
					if (btTime % 120 <= 40 || btTime % 120 >= 80) {
						if (btTime % 18 == 1) {
							for (int i = 0; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, i * 5f);
							}
							for (int i = 1; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -i * 5f);
							}
						} else if (btTime % 18 == 9) {
							// LV 2 widens the second fan to six shots.
							for (int i = 0; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, 4 + i * 5f);
							}
							for (int i = 0; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -4 - i * 5f);
							}
						}
					}
				} else if (LV == 3) {
					if (btTime % 120 <= 40 || btTime % 120 >= 80) {
						if (btTime % 18 == 1) {
							// LV 3 switches to spacing 8, firing seven shots and then six.
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, i * 8f);
							}
							for (int i = 1; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -i * 8f);
							}
						} else if (btTime % 18 == 9) {
							for (int i = 0; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, 4 + i * 8f);
							}
							for (int i = 0; i < 3; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -4 - i * 8f);
							}
						}
					}
				} else if (LV == 4) {
					// From LV 4 the window is remainders 0–44 of 70. The fan period shortens to 15
					// at LV 4, 13 at LV 5 and 6, and 10 at LV 7.
					if (btTime % 70 < 45) {
						if (btTime % 15 == 1) {
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, i * 8f);
							}
							for (int i = 1; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -i * 8f);
							}
						} else if (btTime % 15 == 8) {
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, 4 + i * 8f);
							}
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -4 - i * 8f);
							}
						}
					}
				} else if (LV == 5) {
					if (btTime % 70 < 45) {
						if (btTime % 13 == 1) {
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, i * 8f);
							}
							for (int i = 1; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -i * 8f);
							}
						} else if (btTime % 13 == 7) {
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, 4 + i * 8f);
							}
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -4 - i * 8f);
							}
						}
					}
					// From LV 5 a kind-1001 pair also leaves every 180 ticks.
					if (btTime % 180 == 0) {
						tt.playerbtmng.create(1001, x[1]
								+ rangeX * 0.6f, y, 205f);
						tt.playerbtmng.create(1001, x[1]
								- rangeX * 0.6f, y, 155f);
					}
				} else if (LV == 6) {
					if (btTime % 70 < 45) {
						if (btTime % 13 == 1) {
							for (int i = 0; i < 5; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, i * 8f);
							}
							for (int i = 1; i < 5; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -i * 8f);
							}
						} else if (btTime % 13 == 7) {
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, 4 + i * 8f);
							}
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(
										501, x[1],
										y, -4 - i * 8f);
							}
						}
					}
					if (btTime % 180 == 0) {
						tt.playerbtmng.create(1001, x[1]
								+ rangeX * 0.6f, y, 205f);
						tt.playerbtmng.create(1001, x[1]
								- rangeX * 0.6f, y, 155f);
					}
				} else if (LV == 7) {
					if (btTime % 70 < 45) {
						if (btTime % 10 == 1) {
							for (int i = 0; i < 5; i++) {
								tt.playerbtmng.create(501,
										x[1], y, i * 8f);
							}
							for (int i = 1; i < 5; i++) {
								tt.playerbtmng.create(501,
										x[1], y, -i * 8f);
							}
						} else if (btTime % 10 == 5) {
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(501,
										x[1], y, 4 + i * 8f);
							}
							for (int i = 0; i < 4; i++) {
								tt.playerbtmng.create(501,
										x[1], y, -4 - i * 8f);
							}
						}
					}
					if (btTime % 180 == 0) {
						tt.playerbtmng.create(1001, x[1]
								+ rangeX * 0.6f, y, 195f);
						tt.playerbtmng.create(1001, x[1]
								- rangeX * 0.6f, y, 165f);
					} else if (btTime % 180 == 10) {
						tt.playerbtmng.create(1001, x[1]
								+ rangeX * 0.6f, y, 205);
						tt.playerbtmng.create(1001, x[1]
								- rangeX * 0.6f, y, 155f);
					}
				}
			}
		}
	}

	/**
	 * Fires craft 3's kind-1002 shots. Unlike the other fire methods this one does not check
	 * tt.couldCreateBt. The baoZou pair every 50 ticks comes on top of the level pattern, and LV 1
	 * to 4 add nothing.
	 */
	public void player3Bt() {
		if (tt.baoZou) {
			if (btTime % 50 == 0) {
				tt.playerbtmng.create(1002, x[2]
						+ rangeX * 0.6f, y, 70f);
				tt.playerbtmng.create(1002, x[2]
						- rangeX * 0.6f, y, 110f);
			}
		}
		if (LV == 1 || LV == 2 || LV == 3 || LV == 4) {
		} else if (LV == 5) {
			if (btTime % 200 == 0) {
				tt.playerbtmng.create(1002, x[2]
						+ rangeX * 0.6f, y, 70f);
				tt.playerbtmng.create(1002, x[2]
						- rangeX * 0.6f, y, 110f);
			}
		} else if (LV == 6) {
			if (btTime % 180 == 0) {
				tt.playerbtmng.create(1002, x[2]
						+ rangeX * 0.6f, y, 70f);
				tt.playerbtmng.create(1002, x[2]
						- rangeX * 0.6f, y, 110f);
			}
		} else if (LV == 7) {
			// LV 7 adds an inner pair at 80 and 100 to the 180-tick burst.
			if (btTime % 180 == 0) {
				tt.playerbtmng.create(1002, x[2]
						+ rangeX * 0.6f, y, 70f);
				tt.playerbtmng.create(1002, x[2]
						- rangeX * 0.6f, y, 110f);
				tt.playerbtmng.create(1002, x[2]
						+ rangeX * 0.6f, y, 80f);
				tt.playerbtmng.create(1002, x[2]
						- rangeX * 0.6f, y, 100f);
			}
		}

	}
	/**
	 * Sweep angle for craft 4's side shots; statusOfAngle1 0 raises it and 1 lowers it.
	 */
	float angle1;
	int statusOfAngle1;
	/**
	 * Sweeps angle1 and fires craft 4's stream and side shots, all only while tt.couldCreateBt is
	 * set, so the sweep also stops while firing is paused.
	 */
	public void player4Bt() {
		if (tt.couldCreateBt) {
			// 子弹角度在35到55之间来回摆动
			if (statusOfAngle1 == 0) {
				// Because the step scales with lastTime, angle1 can end one step past 55 or 35
				// before the direction flips.
				if (angle1 < 55)
					angle1 += 0.05f * MainGame.lastTime();
				else {
					statusOfAngle1 = 1;
				}
			} else {
				if (statusOfAngle1 == 1) {
					if (angle1 > 35)
						angle1 -= 0.05f * MainGame.lastTime();
					else {
						statusOfAngle1 = 0;
					}
				}
			}
			if (tt.baoZou) {
				// In baoZou, a kind-15 shot leaves on every odd tick. Every 5 ticks, eight
				// kind-203 shots leave in mirrored pairs that spread as angle1 grows.
				if (btTime % 2 == 1) {
						tt.playerbtmng
								.create(15, x[3], y, 0f);
				}
				if (btTime % 5 == 0) {
					tt.playerbtmng.create(203, x[3]
							- 10, y + 50, angle1 * 1.2f);
					tt.playerbtmng.create(203, x[3]
							+ 10, y + 50, -angle1 * 1.2f);
					tt.playerbtmng.create(203, x[3],
							y + 30, angle1 * 1.2f + 45);
					tt.playerbtmng.create(203, x[3],
							y + 30, -angle1 * 1.2f - 45);
					tt.playerbtmng.create(203, x[3],
							y + 20, angle1 * 1.3f + 90);
					tt.playerbtmng.create(203, x[3],
							y + 20, -angle1 * 1.3f + 180);
					tt.playerbtmng.create(203, x[3],
							y + 20, angle1 * 1.3f + 180);
					tt.playerbtmng.create(203, x[3],
							y + 20, -angle1 * 1.3f + 270);
				}
			} else {
				// Normally a kind-15 shot leaves every third tick, and every 5 ticks a pair
				// mirrored about 180 follows; at angle1 45 they leave at 208.5 and 151.5.
				if (btTime % 3 == 1) {
						tt.playerbtmng
								.create(15, x[3], y, 0f);
				}
				if (btTime % 5 == 0) {
					tt.playerbtmng.create(203, x[3],
							y + 20, -angle1 * 1.3f + 210);
					tt.playerbtmng.create(203, x[3],
							y + 20, angle1 * 1.3f + 150);
				}
			}
		}
	}

	/**
	 * Copies the selected craft's position to tt.playerX/playerY on every call. The first call
	 * after a type change clears the props and creates that type's set: kinds 7 and 8 for types 1,
	 * 2 and 4, and six kinds for type 3. Any other playerType changes nothing.
	 */
	public void createLJ() {
		if (tt.playerType == 1) {
			tt.playerX = x[0];
			tt.playerY = y;
			if (!hadCreateLj[0]) {
				tt.clearProp();
				// The flags are one-hot, so switching back to an earlier type rebuilds its props.
				hadCreateLj[0] = true;
				hadCreateLj[1] = false;
				hadCreateLj[2] = false;
				hadCreateLj[3] = false;
				tt.propmng.create(7, 0, 0);
				tt.propmng.create(8, 0, 0);
			}
		} else if (tt.playerType == 2) {
			tt.playerX = x[1];
			tt.playerY = y;
			if (!hadCreateLj[1]) {
				tt.clearProp();
				hadCreateLj[0] = false;
				hadCreateLj[1] = true;
				hadCreateLj[2] = false;
				hadCreateLj[3] = false;
				tt.propmng.create(7, 0, 0);
				tt.propmng.create(8, 0, 0);
			}
		} else if (tt.playerType == 3) {
			tt.playerX = x[2];
			tt.playerY = y;
			if (!hadCreateLj[2]) {
				tt.clearProp();
				hadCreateLj[0] = false;
				hadCreateLj[1] = false;
				hadCreateLj[2] = true;
				hadCreateLj[3] = false;
				tt.propmng.create(9, 0, 0);
				tt.propmng.create(10, 0, 0);
				tt.propmng.create(13, 0.0f, 0.0f);
				tt.propmng.create(14, 0.0f, 0.0f);
				tt.propmng.create(15, 0.0f, 0.0f);
				tt.propmng.create(16, 0.0f, 0.0f);

			}
		} else if (tt.playerType == 4) {
			tt.playerX = x[3];
			tt.playerY = y;
			if (!hadCreateLj[3]) {
				tt.clearProp();
				hadCreateLj[0] = false;
				hadCreateLj[1] = false;
				hadCreateLj[2] = false;
				hadCreateLj[3] = true;
				tt.propmng.create(7, 0.0f, 0.0f);
				tt.propmng.create(8, 0.0f, 0.0f);

			}
		}
	}

	// 暴走相关
	boolean playEnd;
	boolean hadPlayBaoZou;
	/**
	 * Swing state for player1Bt: statusBt is the direction and statusBtTime counts the hold at a
	 * limit.
	 */
	int statusBtTime;
	int statusBt;

	/**
	 * Fades the selected type's background toward alpha 0.6 and the other three toward 0, by 0.001
	 * per lastTime unit. With lastTime 16 a hidden background reaches 0.6 after 38 calls. Any
	 * playerType other than 1 to 4 freezes all four.
	 */
	public void smallBgChange() {
		if (tt.playerType == 1) {
			float alpha1 = color1.getAlpha() + 0.001f * MainGame.lastTime();
			if (alpha1 >= 0.6f) {
				alpha1 = 0.6f;
			}
			color1.setAlpha(alpha1);
			float alpha2 = color2.getAlpha() - 0.001f * MainGame.lastTime();
			if (alpha2 <= 0) {
				alpha2 = 0;
			}
			color2.setAlpha(alpha2);
			float alpha3 = color3.getAlpha() - 0.001f * MainGame.lastTime();
			if (alpha3 <= 0) {
				alpha3 = 0;
			}
			color3.setAlpha(alpha3);
			float alpha4 = color4.getAlpha() - 0.001f * MainGame.lastTime();
			if (alpha4 <= 0) {
				alpha4 = 0;
			}
			color4.setAlpha(alpha4);
		} else {
			if (tt.playerType == 2) {
				float alpha1 = color2.getAlpha() + 0.001f * MainGame.lastTime();
				if (alpha1 >= 0.6f) {
					alpha1 = 0.6f;
				}
				color2.setAlpha(alpha1);
				float alpha2 = color1.getAlpha() - 0.001f * MainGame.lastTime();
				if (alpha2 <= 0) {
					alpha2 = 0;
				}
				color1.setAlpha(alpha2);
				float alpha3 = color3.getAlpha() - 0.001f * MainGame.lastTime();
				if (alpha3 <= 0) {
					alpha3 = 0;
				}
				color3.setAlpha(alpha3);
				float alpha4 = color4.getAlpha() - 0.001f * MainGame.lastTime();
				if (alpha4 <= 0) {
					alpha4 = 0;
				}
				color4.setAlpha(alpha4);
			} else {
				if (tt.playerType == 3) {
					float alpha1 = color3.getAlpha() + 0.001f * MainGame.lastTime();
					if (alpha1 >= 0.6f) {
						alpha1 = 0.6f;
					}
					color3.setAlpha(alpha1);
					float alpha2 = color1.getAlpha() - 0.001f * MainGame.lastTime();
					if (alpha2 <= 0) {
						alpha2 = 0;
					}
					color1.setAlpha(alpha2);
					float alpha3 = color2.getAlpha() - 0.001f * MainGame.lastTime();
					if (alpha3 <= 0) {
						alpha3 = 0;
					}
					color2.setAlpha(alpha3);
					float alpha4 = color4.getAlpha() - 0.001f * MainGame.lastTime();
					if (alpha4 <= 0) {
						alpha4 = 0;
					}
					color4.setAlpha(alpha4);
				} else {
					if (tt.playerType == 4) {
						float alpha1 = color4.getAlpha() + 0.001f * MainGame.lastTime();
						if (alpha1 >= 0.6f) {
							alpha1 = 0.6f;
						}
						color4.setAlpha(alpha1);
						float alpha2 = color1.getAlpha() - 0.001f * MainGame.lastTime();
						if (alpha2 <= 0) {
							alpha2 = 0;
						}
						color1.setAlpha(alpha2);
						float alpha3 = color2.getAlpha() - 0.001f * MainGame.lastTime();
						if (alpha3 <= 0) {
							alpha3 = 0;
						}
						color2.setAlpha(alpha3);
						float alpha4 = color3.getAlpha() - 0.001f * MainGame.lastTime();
						if (alpha4 <= 0) {
							alpha4 = 0;
						}
						color3.setAlpha(alpha4);
					}
				}
			}
		}
	}
	
}
