/*
 * Level-select scene. init builds a black-to-white show fade, the reverse hide fade, two 480x800
 * layers and buttons that go back, open an about scene, step the selected level and start a fight.
 * The arrow buttons keep the 1-based tt.guankaNumNow and the 0-based tag 0 of New_xuanGuan.ts one
 * apart and wrap between 1 and 12. The fight button starts only when tt.guanKaJieSuoNum is at
 * least the selected level, and it sets tt.jinQianJiaBei. upDate checks tt.zhiYin and
 * firstToChooseScene on every frame to open guide scenes, and pressing the chest opens one of two
 * gift scenes.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.formatTime;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.New_xuanGuan;
import com.cymevo.template.Layer.New_xuanGuan_bosslayer;

import java.util.Random;

public class chooseGuan extends Scene{
	/**
	 * Cleared and saved to Main.date under the same key on the first upDate where it is true, so
	 * zhiYin_xuanGuan is shown from here only while it is still true.
	 */
	public static boolean firstToChooseScene=true;
    /**
     * Set by pause and cleared by enter and resume, next to pausing or replaying menuMusic.
     */
    public static boolean onPause;
    public static int numOfHadPassGuan=0;
	New_xuanGuan new_xuanguan;
	New_xuanGuan_bosslayer xuanguan_bosslayer;
	ComboAction hideAct;
	ComboAction showAct;
	StateButton Btn_back;
	StateButton Btn_about;
	StateButton Btn_fight;
	StateButton Btn_ChooseGuan;
	StateButton Btn_ChooseGuan2;
	int tagOfShowTieShi;
	FrameAnimation fa_baoXiang;
	FrameSequence fs_baoXiang;
	StateButton btn_xinShouLiBao;
	int timeOfBling;
	formatTime formatime;
	float moveRange;
    public static float height;
	public float firstPointX;
	public float endPointY;
	public float firstPointY;
	public float moveLength;
	/**
	 * Copied on every upDate from the x of child 5 of New_xuanGuan.ts; it is static, so it can be
	 * read without an instance of this scene.
	 */
	public static float xOfBoss;
	Random random;
	public chooseGuan(String name) {
		super(name);
	}

	@Override
	public void init() {
		formatime=new formatTime();
		random=new Random();
		moveRange=0f;

		// The show and hide actions pass the same 1000 to Color.To with opposite colours, and
		// their IDs are registered with set_show_action and set_hide_action.
		showAct = t3.cactMgr.create(true);
		showAct.addAction(Color.To(new Colour(0xff000000),
				new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());

		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(
				0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());
		// The chest animation plays a sequence taken from tt.effectmng, is advanced in upDate and
		// is drawn in paint at (135, 625), which lies inside the rectangle that OnTouchPressed
		// tests.
		fa_baoXiang=new FrameAnimation();
		fs_baoXiang= tt.effectmng.fs_New_xuanGuanBaoXiang;
		fa_baoXiang.setMode(3);
		fa_baoXiang.playFrameSequence(fs_baoXiang);
		new_xuanguan=new New_xuanGuan(0,0, 480,800, 0, 0);
		addChild(new_xuanguan);
		xuanguan_bosslayer=new New_xuanGuan_bosslayer(0,0, 480,800, 0, 0);
		addChild(xuanguan_bosslayer);
		Btn_back=new StateButton(58, 750, t3.image("New_Btn_back")) {
			
			@Override
			public void state_change(int handle) {
				gotoScene("caidan", false);
			}
		};
		addChild(Btn_back);
		Btn_about=new StateButton(417, 751, t3.image("Btn_guanYu")) {
			
			@Override
			public void state_change(int id) {
				showScene("guanyu", false);
			}
		};
		addChild(Btn_about);
		// Left arrow: at 5 the level becomes 4 and tag 0 becomes 3; at 1 it wraps to 12 and tag
		// 11; any value below 1 matches neither branch and is left unchanged.
		Btn_ChooseGuan=new StateButton(55, 390, t3.image("New_xuanGuan_jianTou")) {
			@Override
			public void state_change(int id) {
			if(tt.guankaNumNow>1){
				tt.guankaNumNow--;
				New_xuanGuan.ts.setTag(0, tt.guankaNumNow-1);
			}else if(tt.guankaNumNow==1){
				New_xuanGuan.ts.setTag(0, 11);
				tt.guankaNumNow=12;
			}
			}
		};
		addChild(Btn_ChooseGuan);
		// Right arrow, mirroring the left one: 7 becomes 8 with tag 7, and 12 wraps to 1 with tag
		// 0; any value above 12, such as 13 or 14, is left unchanged.
		Btn_ChooseGuan2=new StateButton(420, 390, t3.image("New_xuanGuan_jianTou2")) {
			@Override
			public void state_change(int id) {
				if(tt.guankaNumNow<12){
					tt.guankaNumNow++;
					New_xuanGuan.ts.setTag(0, tt.guankaNumNow-1);
				}else if(tt.guankaNumNow==12){
					New_xuanGuan.ts.setTag(0, 0);
					tt.guankaNumNow=1;
				}

			}
		};
		addChild(Btn_ChooseGuan2);
		Btn_fight=new StateButton(240, 750, t3.image("New_begin")) {
			@Override
			public void state_change(int handle) {
				// Unlock check: with guanKaJieSuoNum 5, levels 1 to 5 request libao_buyplayer and
				// level 6 gets only the message; jinQianJiaBei is set after that request, within
				// the same handler.
				if(tt.guanKaJieSuoNum>=tt.guankaNumNow){
					gotoScene("libao_buyplayer", true);
					// For levels 1 to 12 and 15, jinQianJiaBei is 0.3 while the matching
					// hadPlayedGuan flag is false and 0 once it is true; this handler reads those
					// flags but does not write them.
					if(tt.guankaNumNow==1){
						if(tt.hadPlayedGuan1){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan1){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==2){
						if(tt.hadPlayedGuan2){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan2){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==3){
						if(tt.hadPlayedGuan3){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan3){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==4){
						if(tt.hadPlayedGuan4){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan4){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==5){
						if(tt.hadPlayedGuan5){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan5){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==6){
						if(tt.hadPlayedGuan6){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan6){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==7){
						if(tt.hadPlayedGuan7){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan7){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==8){
						if(tt.hadPlayedGuan8){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan8){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==9){
						if(tt.hadPlayedGuan9){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan9){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==10){
						if(tt.hadPlayedGuan10){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan10){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==11){
						if(tt.hadPlayedGuan11){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan11){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==12){
						if(tt.hadPlayedGuan12){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan12){
							tt.jinQianJiaBei=0.3f;	
						}
					}else if(tt.guankaNumNow==13){
						// Levels 13 and 14 always get 0 and mark their own played flag here.
						tt.hadPlayedGuan13=true;
						tt.jinQianJiaBei= 0;
					}else if(tt.guankaNumNow==14){
						tt.hadPlayedGuan14=true;
						tt.jinQianJiaBei=  0;
					}else if(tt.guankaNumNow==15){
						if(tt.hadPlayedGuan15){
							tt.jinQianJiaBei=0;	
						}else if(!tt.hadPlayedGuan15){
							tt.jinQianJiaBei=0.3f;	
						}
					}
				}else{
					// For a locked level, only the message is shown; the scene and jinQianJiaBei
					// stay as they were.
					t3.message("管卡尚未开启");
				}
			}
		};
		addChild(Btn_fight);


	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void enter() {
		onPause=false;
		t3.gameAudio.playSound("menuMusic");
		// Each entry preselects the highest unlocked index, so guanKaJieSuoNum 5 sets tag 0 to 4
		// and tt.guankaNumNow to 5, keeping the drawn name and the fought level on that page.
		New_xuanGuan.ts.setTag(0, tt.guanKaJieSuoNum-1);
		tt.guankaNumNow=tt.guanKaJieSuoNum;
		// Cleared again in exit; the close button of liBao_zhuLi4 also sets it when it returns
		// here.
		tt.inChooseScene=true;
		//背景清空
		for (int i = 0; i < tt.bkg.length; i++) {
			if (tt.bkg.bkg[i] != null) {
				tt.bkg.bkg[i] = null;
			}
		}
		//翻转背景清空
		for (int i = 0; i <tt. bkg_fanxiang.length; i++) {
			if (tt.bkg_fanxiang.bkg[i] != null) {
				tt.bkg_fanxiang.bkg[i] = null;
			}
		}
	}

	@Override
	public void exit() {
		tt.inChooseScene=false;
	}

	@Override
	public void pause() {
		onPause=true;
		// resume undoes this with playSound, the same call that enter makes.
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		onPause=false;
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		//背景图片
		g.drawImagef(t3.image("New_xuanGuanBg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
		//关卡名字
		g.drawImagef(t3.image("New_xuanGuanName"+tt.guankaNumNow), 240, 185, 0.5f, 0.5f, 1, 1, 0, -1);
		//推荐等级
        if(tt.guankaNumNow==1){
            g.drawImagef(t3.image("New_xuanGuan_tuiJian1"), 333, 562, 0.5f, 0.5f, 1, 1, 0, -1);
        }else if(tt.guankaNumNow>=2&&tt.guankaNumNow<3){
            g.drawImagef(t3.image("New_xuanGuan_tuiJian2"), 333, 562, 0.5f, 0.5f, 1, 1, 0, -1);
        }else if(tt.guankaNumNow>=3&&tt.guankaNumNow<4){
            g.drawImagef(t3.image("New_xuanGuan_tuiJian3"), 333, 562, 0.5f, 0.5f, 1, 1, 0, -1);
        }else if(tt.guankaNumNow>=4){
            g.drawImagef(t3.image("New_xuanGuan_tuiJian4"), 333, 562, 0.5f, 0.5f, 1, 1, 0, -1);
        }

		//宝箱
		fa_baoXiang.paintf(g, 135, 625, 0.5f, 0.5f, 1, 1, 0, -1);

	}

	@Override
	public void upDate() {
		// New_xuanGuan.ts must already hold at least six children when the first update runs.
		xOfBoss=New_xuanGuan.ts.getIndexChild(5).getX();
		fa_baoXiang.upDate();
		///判断是否需显示指引页面
		if(tt.zhiYin==1){
			showScene("xinshouzhiyin", false);
		}
		if(tt.zhiYin==10){
			tt.zhiYin=11;
			Main.date.fastPutInt("zhiYin", tt.zhiYin);
			showScene("xinshouzhiyin", false);
		}
    // The saved flag is cleared before the guide is shown through the scene registered as
    // chooseguan.
    if(firstToChooseScene){
	    firstToChooseScene=false;
	    Main.date.fastPutBoolean("firstToChooseScene", firstToChooseScene);
	    t3.sceneMgr.getScene("chooseguan").showScene("zhiYin_xuanGuan", false);
    }
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		// moveLength is the vertical change since the last move event: firstPointY 400 and y 430
		// give 30, and firstPointY then becomes 430.
		moveLength=0;
		moveLength=y-firstPointY;
		firstPointY=y;
		updateStageIm();
		return false;
	}
	public void updateStageIm() {
		
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// This rectangle covers the chest at (135, 625). While hadBuyXinShouLiBao is false the
		// press opens xinshoulibao; otherwise it opens liBao_zhuLi4 with typeOfCome 3, so that
		// scene's close button returns here.
		if(x>60&&x<157&&y>591&&y<688){
			log.e("formatTime.day"+formatTime.day+"   tt.dayOfJiLU     "+tt.dayOfJiLU);
			if(!tt.hadBuyXinShouLiBao){
				t3.sceneMgr.getScene("chooseguan").showScene("xinshoulibao", false);
			}else{
				t3.sceneMgr.getScene("chooseguan").showScene("liBao_zhuLi4", false);
				// typeOfCome is read only in liBao_zhuLi4's close handler, so setting it after
				// showScene still takes effect.
				liBao_zhuLi4.typeOfCome=3;
			}
		}
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}
}
