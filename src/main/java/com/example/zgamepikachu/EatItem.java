/*
 * Static entry point that checks whether two tiles connect, using one shared CheckEatItem. KiemTra
 * needs both selected items set with equal item_id. It searches start-to-finish and then the
 * reverse, and on success stores the shortest path in EatShort, frees its cells and adds points.
 * KiemTraFindItem runs the same search on given coordinates without touching the board or score.
 */
package com.example.zgamepikachu;

import java.util.ArrayList;

public class EatItem {
	public static ItemPikachu item1 = null, item2 = null;
	/**
	 * Points added to Score.Diem for each matched pair.
	 */
	public static int diemcong = 5;
	public static int[][] MHMatrix;
	public static CheckEatItem checkEatItem = new CheckEatItem();
	public static ArrayList<int[]> EatShort=null;

	public static void SetNull() {
		item1 = null;
		item2 = null;
	}

	public static boolean KiemTra() {
		try {
			// Reset first, so a failed check leaves EatShort null.
			EatShort=null;
			if (item1 != null && item2 != null) {
				if (item1.item_id == item2.item_id) {
					int[] Start = { item1.MatrixX, item1.MatrixY };
					int[] Finish = { item2.MatrixX, item2.MatrixY };
					checkEatItem.KhoiTaoMT(MHMatrix);
					// Found routes from an earlier check are discarded before searching again.
					checkEatItem.ListDuyet.clear();
					if (checkEatItem.FindShortest(Start, Finish)
							||checkEatItem.FindShortest(Finish, Start)) {
						
						EatShort=checkEatItem.EatShort;
						for (int[] Item : checkEatItem.EatShort) {
							// Marks every path cell, endpoints included, as -1, the value the
							// search treats as passable.
							MHMatrix[Item[0]][Item[1]] = -1;
						}
						Score.Diem += diemcong;
						return true;
					
					
					}
				}
			}

		} catch (Exception e) {
		}
		// Also reached when any exception is thrown, so errors count as no match.
		return false;
	}
	
	public static boolean KiemTraFindItem(int[] Start,int[] Finish)
	{
		try {
			EatShort=null;
				
					
					checkEatItem.KhoiTaoMT(MHMatrix);
					checkEatItem.ListDuyet.clear();
					if (checkEatItem.FindShortest(Start, Finish)
							||checkEatItem.FindShortest(Finish, Start)) {
						
						EatShort=checkEatItem.EatShort;
					return true;
					
					}
				
			

		} catch (Exception e) {
		}
		return false;
	}

}
