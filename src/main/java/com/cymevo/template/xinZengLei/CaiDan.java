/*
 * Menu scene: paint draws a background, a title that flashes through numbered images, a start
 * prompt whose alpha pulses, and the star trail that touch drags leave through tt.effectmng. A
 * press anywhere switches to the "chooseguan" scene. enter and exit set tt.inCaiDanScene, and
 * enter, pause and resume drive the "menuMusic" sound.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class CaiDan extends Scene {
	Colour color;
	/**
	 * 0 makes paint lower the start prompt's alpha, 1 makes it raise it.
	 */
	int colorStatus;
	float titleOffsetY;			//标题总体偏移值

	float xOfLeft;
	float xOfRight;
	float speed;
	float fade;
	
	ComboAction showAct;
	ComboAction hideAct;
	

//标题	
	int statusOfTitle;			//标题光闪状态
	int statusOfTitleTime;		//标题控制时间
	boolean showLight;		//标题亮灯
	int frame;
	
	int time;

	float angleOfCaiDanBtnLayer;	//离开主按钮时候旋转角度
	
	//声音和关于
	float xOfBtn_about;			//关于
	float xOfBtn_sound;			//声音

	boolean hadPlayerSfx_kaiMen;

	//开始
	boolean blingOfBtnBegin;		//按钮闪烁
	
	public CaiDan(String name) {
		super(name);
	}

	@Override
	public void init() {
		frame = 1;
		xOfLeft = 0;
		xOfRight = 480;
		fade = 1;
		speed = 0;
		blingOfBtnBegin = false;
		titleOffsetY = -80;		//标题
		//进入动作
		showAct = t3.cactMgr.create(true);
		// The enter transition goes from opaque black to opaque white, and hideAct below runs the
		// reverse as the exit transition.
		showAct.addAction(Color.To(new Colour(0xFF000000), new Colour(0xFFFFFFFF), 1000, 0));
		set_show_action(showAct.getID());
		//离开动作
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xFFFFFFFF), new Colour(0xFF000000), 1000, 0));
		set_hide_action(hideAct.getID());
	
		//标题
		statusOfTitle = 0;
		statusOfTitleTime = 0;
		showLight=true;
		
		angleOfCaiDanBtnLayer = 0;
		xOfBtn_about = 232;
		xOfBtn_sound = 263;

		color = new Colour();

	}

	@Override
	public void action_end(int id) {
		
	}


	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// No hit test here, so a press anywhere on the screen, not only on the start image,
		// switches scenes.
		gotoScene("chooseguan", true);
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		// Each move event spawns two type-11 effects, offset (-1,-3) and (+1,+3) from the finger.
		tt.effectmng.create(11, x-1, y-3, 0);
		tt.effectmng.create(11, x+1, y+3, 0);
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		
		return false;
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
	public void pause() {
		//音乐
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		//音乐
		t3.gameAudio.playSound("menuMusic");	
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_menu_bg"), 0,0, 0,0, 1,1, 0, 0xFFFFFFFF);

		// While showLight is set, statusOfTitle steps every 5 frames: at counts 5, 10, 15 and 20
		// it reaches 1 to 4, showing gameName2 to gameName5. At 4 the last image holds for 100
		// frames, then the cycle restarts at gameName1.
		statusOfTitleTime++;
		if(showLight)
		{
			if(statusOfTitleTime%5==0)
			{
				statusOfTitle++;
				
				if(statusOfTitle==4)
				{
					statusOfTitleTime = 0;
					showLight=false;
				}
			}
		}
		else
		{
			if(statusOfTitleTime>=100)
			{
				statusOfTitleTime = 0;
				showLight=true;
				statusOfTitle = 0;
			}
		}
		
		
		time++;
		if(time%3==0)
		{frame++;
		if(frame>6)
			frame = 1;
		}
		g.drawImagef(t3.image("New_menu_huan"), 400,100, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("New_menu_gameName"+(statusOfTitle+1)), 240,120, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("New_menu_kaiShi"), 240,650, 0.5f,0.5f, 1,1, 0, color.d_argb);
		
		// Alpha moves 0.001 per unit of MainGame.lastTime(), so a swing from 1 to 0 takes 1000
		// units, and the status flips on the frame that crosses the bound.
		if(colorStatus==0)
		{
			float alpha = color.getAlpha();
			alpha-=0.001f*MainGame.lastTime();
			if(alpha<=0)
				colorStatus = 1;
			color.setAlpha(alpha);
		}
		else if(colorStatus==1)
		{
			float alpha = color.getAlpha();
			alpha+=0.001f*MainGame.lastTime();
			if(alpha>=1)
				colorStatus = 0;
			color.setAlpha(alpha);
		}
		// 拖动留下的星光
		tt.effectmng.paint(g);
		
		
	}

	@Override
	public void upDate() {
		//转场动画计算
		speed += 0.0002f*MainGame.lastTime();
		// speed grows 0.0002 per elapsed unit and caps at 0.3, which it reaches after 1500 units;
		// xOfLeft and xOfRight then move apart by speed times the elapsed time.
		if(speed>=0.3f)
		{
			speed=0.3f;
		}
		xOfLeft -= speed*MainGame.lastTime();
		xOfRight += speed*MainGame.lastTime();
		fade -= 0.03f*MainGame.lastTime();
		if(fade<=0)
			fade=0;
		tt.effectmng.upDate();
	}


	@Override
	public void enter() {
		tt.inCaiDanScene=true;
		//音乐
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void exit() {
		tt.inCaiDanScene=false;
	}
}
