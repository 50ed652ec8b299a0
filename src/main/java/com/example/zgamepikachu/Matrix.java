/*
 * Fills a 9x12 grid of tile ids. The 70 inner cells (rows 1-7, columns 1-10) are dealt out four
 * random cells per id, and Setvalue turns every unset cell, which is the border, into -1.
 */
package com.example.zgamepikachu;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class Matrix {

	/**
	 * mat moi
	 */
	public int[][] Matrixx = new int[9][12];

	public ArrayList<int[]> _list = new ArrayList<int[]>();

	// mat moi
	public Matrix() {
		/**
		 * bat dau tu chi so a[1][1]
		 */
	}

	public void RandomMT() {
		for (int i = 1; i < 8; i++) {
			for (int j = 1; j < 11; j++) {
				int[] index = new int[]{ i, j };
				_list.add(index);
			}
		}
		randommethod();

	}
	

	public void Setvalue() {
		for (int i = 0; i < 9; i++) {
			for (int j = 0; j < 12; j++) {
				if (Matrixx[i][j] == 0) {
					Matrixx[i][j] = -1;
				}
			}
		}
	}

	public void randommethod() {
		Random ran = new Random();
		int giatri = 1;
		System.out.println(_list.size());
		Log.i("TAG_INFO", String.valueOf(_list.size()));
		while (_list.size() != 0) {
			int n = 0;
			// 70 cells give ids 1-17 four cells each and id 18 the last two, so every id occurs an
			// even number of times.
			if (_list.size() >= 4) {
				n = 4;
			} else {
				n = _list.size();
			}

			for (int k = 0; k < n; k++) {
				int indexx = ran.nextInt(_list.size());
				int[] val = _list.get(indexx);
				Matrixx[val[0]][val[1]] = giatri;
				
				_list.remove(indexx);
			}
			giatri++;
		}
	}

}
