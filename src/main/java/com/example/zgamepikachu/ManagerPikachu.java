/*
 * Builds the 7x10 board of tiles from a freshly randomised Matrix and keeps it in static lists, so
 * the static shuffle methods can reach it without an instance. ListLocatedPikachu holds each
 * slot's pixel position and grid cell as first laid out. Each shuffle gives every tile a slot
 * picked at random, without replacement, from a copy of that list, then rewrites the tile's
 * position fields and writes its id into EatItem.MHMatrix.
 */
package com.example.zgamepikachu;

import Task.FindPikachu;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

@SuppressWarnings("unused")
public class ManagerPikachu {

	public  static Scene mScene = null;
	public Camera mCamera = null;
	public Context mContext = null;
	public Engine mEngine = null;
	public static ArrayList<ItemPikachu> listpikachu = new ArrayList<ItemPikachu>();
	public static ArrayList<int[]> ListLocatedPikachu = new ArrayList<int[]>();
	public static Play play = null;
	public static int theme = 2;

	public ManagerPikachu(Context mcontext, Engine mEngine, Camera mCamera) {
		this.mContext = mcontext;
		this.mEngine = mEngine;
		this.mCamera = mCamera;
	}

	public void setScene(Scene mscene) {
		ManagerPikachu.mScene = mscene;
	}

	public void addpikachu() {
		Matrix matrix = new Matrix();
		matrix.RandomMT();
		matrix.Setvalue();
		// Only rows 1-7 and columns 1-10 get tiles; the border keeps -1 from Setvalue. Tile (i=1,
		// j=1) sits at x=180+79=259, y=90-5=85, and tile (7,10) at 970, 625.
		for (int i = 1; i < 8; i++) {
			for (int j = 1; j < 11; j++) {
				ItemPikachu itemPikachu = new ItemPikachu();
				itemPikachu.ItemManager = this;
				itemPikachu.Matrixx = matrix.Matrixx;
				itemPikachu.x = 180 + (j * 79);
				itemPikachu.y = i * 90 - 5;
				itemPikachu.item_id = matrix.Matrixx[i][j];
				itemPikachu.MatrixX = i;
				itemPikachu.MatrixY = j;
				itemPikachu.SetMid();
				// With theme 2 and id 5 this gives theme2/item5.png.
				String pathimage = "theme"+theme+"/item"+itemPikachu.item_id+".png";
				// The sprite built in onLoadScene needs the loaded texture region, and mScene must
				// already have been set through setScene.
				itemPikachu.onCreate(mContext, mEngine, mCamera);
				itemPikachu.onLoadResources(pathimage);
				itemPikachu.onLoadScene(mScene);
				listpikachu.add(itemPikachu);
				/** luu lai nhung vi tri dau tien */
				ListLocatedPikachu.add(new int[] { itemPikachu.x, itemPikachu.y,
						itemPikachu.MatrixX, itemPikachu.MatrixY });
				FindPikachu.AddFindList(itemPikachu);

			}
		}
	}

	/**
	 * Exchange vi tri nhung chi la theo index thoi de dinh vi lai toa do khac
	 */
	public static void ExchangeIndexButton() {
		Random ran = new Random();
		ArrayList<int[]> arr = new ArrayList<int[]>();
		for (int[] item : ListLocatedPikachu) {
			arr.add(item);
		}
		// Each slot is removed once used, and slots and tiles are added together, so no two tiles
		// end up in the same cell.
		for (ItemPikachu item : listpikachu) {
			if (arr.size() != 0) {
				int indexx = ran.nextInt(arr.size());
				int[] val = arr.get(indexx);
				item.x = val[0];
				item.y = val[1];
				item.MatrixX = val[2];
				item.MatrixY = val[3];
				// An already removed, hidden tile writes -1 so its new cell stays an open path.
				if (item.item_SP.isVisible() == false) {
					EatItem.MHMatrix[item.MatrixX][item.MatrixY] = -1;
				} else {
					EatItem.MHMatrix[item.MatrixX][item.MatrixY] = item.item_id;
				}

				arr.remove(indexx);
			}
		}
	}

	public static void ExchangeIndexFinish() {
		// Clears the selection and shows every tile at full alpha again, restarting the board with
		// the same ids.
		EatItem.SetNull();
		Random ran = new Random();
		ArrayList<int[]> arr = new ArrayList<int[]>();
		for (int[] item : ListLocatedPikachu) {
			arr.add(item);
		}
		for (ItemPikachu item : listpikachu) {
			if (arr.size() != 0) {
				int indexx = ran.nextInt(arr.size());
				int[] val = arr.get(indexx);
				item.x = val[0];
				item.y = val[1];
				item.MatrixX = val[2];
				item.MatrixY = val[3];
				item.setVisible(true);
				EatItem.MHMatrix[item.MatrixX][item.MatrixY] = item.item_id;
				arr.remove(indexx);
				item.item_SP.setAlpha(1);
			}
		}
	}

	/**
	 * The theme parameter shadows the static field, which is left unchanged. Each tile's region is
	 * re-read from that theme's folder into its existing atlas, and every sprite is hidden.
	 */
	public static void ExchangeIndexFinish(int theme) {
		EatItem.SetNull();
		Random ran = new Random();
		ArrayList<int[]> arr = new ArrayList<int[]>();
		for (int[] item : ListLocatedPikachu) {
			arr.add(item);
		}
		for (ItemPikachu item : listpikachu) {
			if (arr.size() != 0) {
				int indexx = ran.nextInt(arr.size());
				int[] val = arr.get(indexx);
				item.x = val[0];
				item.y = val[1];
				item.MatrixX = val[2];
				item.MatrixY = val[3];
				item.item_TR=null;
				String path = "theme"+theme+"/item"+item.item_id+".png";

				item.item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
						item.item_BTA, item.mContext, path, 0, 0);
				EatItem.MHMatrix[item.MatrixX][item.MatrixY] = item.item_id;
				item.item_SP.setVisible(false);					
				arr.remove(indexx);
			}
		}
		
	}
	

}
