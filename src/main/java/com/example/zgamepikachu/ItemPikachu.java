/*
 * Represents one board tile: its texture, a touchable sprite, its top-left pixel position and its
 * cell (MatrixX row, MatrixY column) in the shared matrix. Callers run onCreate, then
 * onLoadResources, then onLoadScene, which builds the sprite hidden and registers it for touch. A
 * tap on a visible tile dims it and stores it as EatItem.item1 or item2. Once both are set,
 * EatItem.KiemTra decides the match, and the tile either draws the path between the pair and sets
 * FlagRemoveline, or sets FlagRemove4Line and restores every tile's alpha.
 */
package com.example.zgamepikachu;

import Music.SoundManager;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ItemPikachu extends MySprite {
	/**
	 * 79x90 is also the step ManagerPikachu uses to place tiles, so neighbouring tiles meet edge
	 * to edge.
	 */
	private static final int ITEM_W = 79;
	private static final int ITEM_H = 90;

	public BitmapTextureAtlas item_BTA;
	public TextureRegion item_TR;

	public int x = 50, y = 50;
	public Sprite item_SP;
	public Sprite item_CH;
	public int item_id = 1;

	public int midX = 0;
	public int midY = 0;

	/**
	 * MatrixX is the row and MatrixY the column of the tile's cell; ManagerPikachu fills rows 1-7
	 * and columns 1-10.
	 */
	public int MatrixX = 0;
	public int MatrixY = 0;

	public Boolean ItemKill = true;

	public static ArrayList<Line> listline = new ArrayList<Line>();
	int bitmaptextturewith = 128;
	int bitmaptexttureheight = 128;
	public static boolean FlagRemoveline = false;
	public static boolean FlagRemove4Line = false;
	public static boolean FlagRemoveSeft = false;
	ManagerPikachu ItemManager = null;

	/**
	 * Uses integer division: for x=259, y=85 the middle is (259+39, 85+45) = (298, 130).
	 */
	public void SetMid() {
		midX = (x + (ITEM_W / 2));
		midY = (y + (ITEM_H / 2));
	}

	@Override
	public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
		ini(mcontext, mengine, mcamara);

	}
	public int[][] Matrixx = null;
	public ArrayList<int[]> LineDraw = new ArrayList<int[]>();
	public ArrayList<Line> mLine4 = new ArrayList<Line>();
	public boolean Isbonus = false;

	@Override
	public void onLoadResources() {
		// Each tile gets its own 128x128 atlas with its image placed at 0,0, and the atlas is
		// loaded through the engine's texture manager.
		item_BTA = new BitmapTextureAtlas(bitmaptextturewith,
				bitmaptexttureheight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, "item" + item_id + ".png", 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	public void onLoadResources(String path) {
		item_BTA = new BitmapTextureAtlas(bitmaptextturewith,
				bitmaptexttureheight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		item_TR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				item_BTA, mContext, path, 0, 0);
		mEngine.getTextureManager().loadTexture(item_BTA);
	}

	public ItemPikachu() {
	}

	/**
	 * Outlines the given tile's rectangle with four lines and keeps them in that tile's mLine4, so
	 * move4Line can later detach them from its scene.
	 */
	public void draw4lLine(ItemPikachu itemp) {
		Line linetop = draw1Line(itemp.x, itemp.y, ITEM_W, 0);
		Line LineLeft = draw1Line(itemp.x, itemp.y, 0, ITEM_H);

		Line LineBottom = draw1Line(itemp.x, itemp.y + ITEM_H, ITEM_W, 0);
		Line LineRight = draw1Line(itemp.x + ITEM_W, itemp.y, 0, ITEM_H);

		itemp.mLine4.add(linetop);
		itemp.mLine4.add(LineLeft);
		itemp.mLine4.add(LineBottom);
		itemp.mLine4.add(LineRight);
		itemp.mScene.attachChild(linetop);
		itemp.mScene.attachChild(LineLeft);
		itemp.mScene.attachChild(LineBottom);
		itemp.mScene.attachChild(LineRight);

	}

	Line draw1Line(int x, int y, int w, int h) {
		Point a = new Point(x, y);
		Point b = new Point(x + w, h + y);
		return DrawLine.veLineEx(a, b);

	}

	public void move4Line(ItemPikachu mitem) {
		if (mitem == null)
			return;
		if (mitem.mLine4 == null)
			return;

		for (int i = 0; i < mitem.mLine4.size(); i++) {
			mitem.mScene.detachChild(mitem.mLine4.get(i));
		}
		mitem.mLine4.clear();
	}

	@Override
	public void onLoadScene(Scene mscene) {
		this.mScene = mscene;
		// The first tile loaded shares its matrix with EatItem; later tiles leave it as it is, so
		// all tiles of one board are expected to hold the same Matrixx.
		if (EatItem.MHMatrix == null) {
			EatItem.MHMatrix = Matrixx;
		}
		item_SP = new Sprite(x, y, ITEM_W, ITEM_H, item_TR) {
			@Override
			public boolean onAreaTouched(TouchEvent pSeneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only ACTION_DOWN is acted on, yet true is returned for every event, so each
				// touch is consumed; hidden tiles ignore taps.
				if (pSeneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					if (item_SP.isVisible()) {
						SoundManager.play(3);
						item_SP.setAlpha(0.2f);
						KiemTraIteam();
						/***
						 * kiem tra hai item co duoc xem la anh huong tro choi
						 * ko
						 */
						if ((EatItem.item1 != null &&EatItem.item1.mLine4.size()==0)) {
							draw4lLine(EatItem.item1);
						}
						if ((EatItem.item2 != null&& EatItem.item2.mLine4.size()==0)) {
							draw4lLine(EatItem.item2);
						}
						if (EatItem.item1 != null && EatItem.item2 != null) {
							MethodEatItem();
						}
					}

				}
				return true;
			}

			private void DrawOfficial() {
				if (listline.size() != 0) {
					listline.clear();
				}
				ArrayList<ItemPikachu> arr = DrawLine(0);
				

				// Each consecutive pair of points becomes one segment anchored a quarter tile in:
				// a tile at (259,85) gives (259+19, 85+22) = (278,107).
				for (int i = 1; i < arr.size(); i++) {
					ItemPikachu groupindex1 = arr.get(i - 1);
					ItemPikachu groupindex2 = arr.get(i);
					Point point1 = new Point(groupindex1.x
							+ (ItemPikachu.ITEM_W / 4), groupindex1.y
							+ (ItemPikachu.ITEM_H / 4));

					Point point2 = new Point(groupindex2.x
							+ (ItemPikachu.ITEM_W / 4), groupindex2.y
							+ (ItemPikachu.ITEM_H / 4));
					Line line = DrawLine.veLine(point1, point2);
					listline.add(line);
					mScene.attachChild(line);
				}
			}

			// Reduces EatItem.EatShort, a list of [row, column] cells, to the first cell, the
			// turning cells and the last cell, then maps each to a tile. For the path
			// [1,1],[1,2],[2,2], cell [1,2] is kept because [2,2] shares neither row nor column
			// with [1,1]. EatShort must not be empty.
			private ArrayList<ItemPikachu> DrawLine(int k) {
				ArrayList<ItemPikachu> ar = null;
				ArrayList<int[]> ListLine = new ArrayList<int[]>();
				ArrayList<int[]> eatshort = EatItem.EatShort;

				ListLine.add(eatshort.get(0));
				int[] Itemcheck = ListLine.get(0);
				for (int i = 1; i < eatshort.size(); i++) {
					int[] ItemNext = eatshort.get(i);
					int[] addindex = eatshort.get(i - 1);
					// The next cell continues a straight run when exactly one coordinate differs
					// from the reference cell Itemcheck.
					if (((Itemcheck[0] != ItemNext[0])
							&& (Itemcheck[1] == ItemNext[1]) || ((Itemcheck[0] == ItemNext[0]) && (Itemcheck[1] != ItemNext[1])))) {
						if (ListLine.size() >= 2) {

							int[] Item = ListLine
									.get((ListLine.size() - 1));
							if (((Item[0] != ItemNext[0]) && (Item[1] == ItemNext[1])))
								System.out.print("");
							else if (((Item[0] == ItemNext[0]) && (Item[1] != ItemNext[1]))) {
								System.out.print("");
							} else {
								ListLine.add(addindex);

							}
						}
					} else {
						// Otherwise the previous cell is the corner where the path turns.
						Itemcheck = ItemNext;
						ListLine.add(addindex);
					}

				}
				ListLine.add(eatshort.get(eatshort.size() - 1));

				ar = new ArrayList<ItemPikachu>();
				loop1: for (int i = 0; i < ListLine.size(); i++) {
					int[] index = ListLine.get(i);

					// Rows 0 and 8 and columns 0 and 11 are the empty border and have no tile, so
					// a temporary ItemPikachu is placed one tile step beyond the adjacent real
					// tile; for example, row 0 takes the row-1 tile's y minus 90.
					if (index[0] == 0 || index[0] == 8 || index[1] == 0
							|| index[1] == 11) {
						if (index[0] == 0) {
							for (ItemPikachu IT : ManagerPikachu.listpikachu) {
								if (IT.MatrixX == index[0] + 1
										&& IT.MatrixY == index[1]) {
									ItemPikachu tam = new ItemPikachu();
									tam.x = IT.x;
									tam.y = IT.y - ITEM_H;
									ar.add(tam);
									break;
								}
							}
						}

						if (index[0] == 8) {
							for (ItemPikachu IT : ManagerPikachu.listpikachu) {
								if (IT.MatrixX == index[0] - 1
										&& IT.MatrixY == index[1]) {
									ItemPikachu tam = new ItemPikachu();
									tam.x = IT.x;
									tam.y = IT.y + ITEM_H;
									ar.add(tam);

									break;
								}
							}
						}
						if (index[1] == 0) {
							for (ItemPikachu IT : ManagerPikachu.listpikachu) {
								if (IT.MatrixX == index[0]
										&& IT.MatrixY == index[1] + 1) {
									ItemPikachu tam = new ItemPikachu();
									tam.x = IT.x - ITEM_W;
									tam.y = IT.y;
									ar.add(tam);

									break;
								}
							}
						}
						if (index[1] == 11) {
							for (ItemPikachu IT : ManagerPikachu.listpikachu) {
								if (IT.MatrixX == index[0]
										&& IT.MatrixY == index[1] - 1) {
									ItemPikachu tam = new ItemPikachu();
									tam.x = IT.x + ITEM_W;
									tam.y = IT.y;
									ar.add(tam);

									break;
								}
							}
						}

						continue loop1;
					}

					for (ItemPikachu IT : ManagerPikachu.listpikachu) {
						if (IT.MatrixX == index[0] && IT.MatrixY == index[1]) {
							ar.add(IT);
							break;
						}
					}
				}
				return ar;

			}

			// On a miss, every tile goes back to full alpha, which also undoes the dimming of both
			// picks.
			private void MethodEatItem() {
				if (EatItem.KiemTra()) {
					/** ve duong thang */
					SoundManager.play(1);
					DrawOfficial();
					FlagRemoveline = true;

				} else {
					FlagRemove4Line = true;
					for (ItemPikachu i : ManagerPikachu.listpikachu) {
						i.item_SP.setAlpha(1);
					}
				}
			}

			// A second tap on the same cell, compared by grid position, cancels the pick through
			// FlagRemoveSeft; any other cell becomes item2 and replaces an earlier item2.
			private void KiemTraIteam() {
				if (EatItem.item1 == null) {
					EatItem.item1 = getItemPikachu();
				} else {
					if (EatItem.item1.MatrixX == getItemPikachu().MatrixX
							&& EatItem.item1.MatrixY == getItemPikachu().MatrixY) {
						FlagRemoveSeft = true;
						item_SP.setAlpha(1);

					} else {
						EatItem.item2 = getItemPikachu();
					}

				}
			}
		};
		// Tiles start hidden and are shown through setVisible.
		item_SP.setVisible(false);

		item_SP.setZIndex(0);
		mScene.attachChild(item_SP);
		mScene.registerTouchArea(item_SP);
	}

	/**
	 * Hides both selected tiles and clears the selection; both must be in listpikachu, because
	 * indexOf returns -1 for a missing tile and get then throws.
	 */
	public static void DeleteItempikachu() {
		int index = ManagerPikachu.listpikachu.indexOf(EatItem.item1);
		ManagerPikachu.listpikachu.get(index).setVisible(false);
		int index1 = ManagerPikachu.listpikachu.indexOf(EatItem.item2);
		ManagerPikachu.listpikachu.get(index1).setVisible(false);
		EatItem.item2 = null;
		EatItem.item1 = null;
		if (BtFind.IsScale)
			BtFind.DeleteScaleFindItem();
	}

	/**
	 * Builds a plain sprite of the given size with no touch handling.
	 */
	public void onLoadScene(Scene mscene, int with, int height) {
		this.mScene = mscene;
		item_SP = new Sprite(x, y, with, height, item_TR);
		mScene.attachChild(item_SP);
	}

	@Override
	public void onDestroy() {
		// Detaching is posted to the update thread so the scene is not changed while the engine is
		// updating or drawing it.
		mEngine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mScene.detachChild(item_SP);
				mScene.unregisterTouchArea(item_SP);

			}
		});
	}

	public Sprite GetSprite() {
		return item_SP;
	}

	public ItemPikachu getItemPikachu() {
		return this;
	}

	public void setVisible(boolean visiblie) {
		item_SP.setVisible(visiblie);
	}

	public void setSecene(Scene mscene) {
		mScene = mscene;

	}
}
