/*
 * Builds 5-pixel AndEngine lines between two android Points. addline attaches its line to the
 * scene stored by onLoadScene, so it needs that call first. veLine and veLineEx differ only in the
 * colour arguments and just return the line, leaving attachment to the caller.
 */
package com.example.zgamepikachu;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;

public class DrawLine extends MySprite {

	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);
	}

	public void onLoadResources() {

	}

	public void onLoadScene(Scene mscene) {

		mScene = mscene;

	}

	public void addline(Point point1, Point point2) {
		// Point x and y are used directly as scene coordinates for both ends.
		Line line = new Line(point1.x, point1.y, point2.x, point2.y, 5);
		line.setColor(3, 3, 3);
		mScene.attachChild(line);

	}

	public static Line veLine(Point point1, Point point2) {
		// Not attached to any scene; the caller decides where the returned line goes.
		Line line = new Line(point1.x, point1.y, point2.x, point2.y, 5);
		line.setColor(255, 255, 0);
		return line;
	}

	public static Line veLineEx(Point point1, Point point2) {
		Line line = new Line(point1.x, point1.y, point2.x, point2.y, 5);
		line.setColor(0, 255, 0);
		return line;
	}
	
	public static void Remove(ArrayList<Line> listline){
		for(int i=0;i<listline.size();i++){
		
		}
	}
	public void onDestroy() {

	}
	public int time=500;
}
