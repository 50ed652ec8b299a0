package com.example.zgamepikachu;

import java.util.ArrayList;

/**
 * Path search between two board cells that must go through empty cells (value -1) with a limited
 * number of turns.
 */
public class CheckEatItem {
	public static int[][] MHMatrix = null;
	public int[][] MHMatrix1;
	public int[] ItemStart = { -2, -2 };
	public int[] PreItemStart, PreItemStart_after;
	public int Dem = 1;
	public boolean flagRow = true;
	public ArrayList<int[]> EatShort=null;

	ArrayList<ArrayList<int[]>> ListDuyet = new ArrayList<ArrayList<int[]>>();

	public ArrayList<int[]> _listResult = new ArrayList<int[]>();
	public ArrayList<int[]> _listItemCheck = new ArrayList<int[]>();// chua cac
																	// dinh can
																	// kiem tra
																	// xem co dc
																	// an hay
																	// ko
	public ArrayList<int[]> _listItemCheckbatdatdi = new ArrayList<int[]>();// chua
																			// cac
																			// dinh
																			// can
																			// kiem
																			// tra
																			// xem
																			// co
																			// dc
																			// an
																			// hay
																			// ko
	public ArrayList<int[]> _ListIndexCheck = new ArrayList<int[]>();// range
																		// can
																		// kiem
																		// tra
	public int[] LastItem = { 0, 0 };

	/**
	 * Both fields point at the same array, so marks written by callers show up here.
	 */
	public void KhoiTaoMT(int[][] mh) {
		MHMatrix = mh;
		MHMatrix1 = mh;
	}

	/**
	 * Start: Toa do Xuat phat Finish: Toa do Dich
	 * 
	 * Duyet cac duong di tu Start->Finish,
	 * ta se sap xep list theo gia cua nhung nut tiep theo
	 * */
	public void DuyetMT(int[] Start, int[] Finish) {
		try {

			LastItem = null;
			if (_listResult.size() != 0) {
				LastItem = _listResult.get(_listResult.size() - 1);
			} else {
				LastItem = new int[] { 0, 0 };
				if (_listItemCheckbatdatdi.size() != 0) {
					_listItemCheckbatdatdi.clear();
				}
				// Only the outermost call seeds the turn list with Start.
				_listItemCheck.add(Start);
			}
			_listResult.add(Start);
			ArrayList<int[]> ListItem_Next = new ArrayList<int[]>();

			int[] Dong = { Start[0], Start[1] + 1 };
			if (KiemtraItemHopLe(Dong, Finish)) {
				ListItem_Next.add(Dong);
			}

			int[] Tay = { Start[0], Start[1] - 1 };
			if (KiemtraItemHopLe(Tay, Finish)) {
				ListItem_Next.add(Tay);
			}

			int[] Nam = { Start[0] + 1, Start[1] };
			if (KiemtraItemHopLe(Nam, Finish)) {
				ListItem_Next.add(Nam);
			}

			int[] Bac = { Start[0] - 1, Start[1] };
			if (KiemtraItemHopLe(Bac, Finish)) {
				ListItem_Next.add(Bac);
			}
			
			for (int i = 0; i < ListItem_Next.size(); i++) {
				int[] ItemTamThoi = ListItem_Next.get(i);
				// The target cell ends the branch at once, provided it keeps the turn count under
				// the limit.
				if (ItemTamThoi[0] == Finish[0]
						&& ItemTamThoi[1] == Finish[1]
						&& KiemTraDuong(ItemTamThoi)) {
					System.out.println("Quan trong");
					_listResult.add(ItemTamThoi);
					ArrayList<int[]> listtemp = new ArrayList<int[]>();
					for (int j = 0; j < _listResult.size(); j++) {
						listtemp.add(_listResult.get(j));
					}
					ListDuyet.add(listtemp);
					if (ListItem_Next.size() != 0) {
						ListItem_Next.remove(ItemTamThoi);
					}
					if (_listResult.size() != 0) {
						_listResult.remove(ItemTamThoi);
					}
					break;
				}
			}

			// Neighbours are tried closest-to-Finish first, so short paths tend to be found early.
			SapXep(ListItem_Next, Finish);
			for (int i = 0; i < ListItem_Next.size()&&ListDuyet.size()!=2; i++) {
				int[] NextStart = ListItem_Next.get(i);
				if (KiemTraDuong(NextStart)) {
					DuyetMT(NextStart, Finish);
				}
				else
				{
					// The refused cell went into one of the two lists; it is dropped from that one.
					if(!_listItemCheckbatdatdi.remove(NextStart))
					_listItemCheck.remove(NextStart);
				}

			}

			// Backtracking: this cell is removed from the current path, and turn markers that are
			// no longer on the path are dropped.
			if (_listResult.size() != 0)
				_listResult.remove(_listResult.size() - 1);
			if (_listItemCheck.size() != 0) {
				for (int i = _listItemCheck.size() - 1; i >= 0; i--) {
					if (!_listResult.contains(_listItemCheck.get(i))) {
						_listItemCheck.remove(i);
					}
				}
			}

			if (_listItemCheckbatdatdi.size() != 0) {
				for (int i = _listItemCheckbatdatdi.size() - 1; i >= 0; i--) {
					if (!_listResult.contains(_listItemCheckbatdatdi.get(i))) {
						_listItemCheckbatdatdi.remove(i);
					}
				}
			}

		} catch (Exception e) {
			System.out.println(e.getMessage());
			if(ListDuyet.size()==1)
			{
				
			}
		}

	}

	/**
	 * Cells must lie in the bounding range from _ListIndexCheck on one axis and in the full board
	 * (rows 0..11, columns 0..8) on the other.
	 */
	public boolean KiemtraItemHopLe(int[] Item, int[] Finish) {
		boolean a = false;
		try {
			int[] Valueindex = _ListIndexCheck.get(0);
			if (flagRow) {

				// Ham này check row;
				a = KTIHL(Item, Finish, Valueindex, new int[] {
						11, 0 });
			} else {

				// Check colum
				a = KTIHL(Item, Finish, new int[] { 8, 0 },
						Valueindex);
			}
			return a;
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return a;

	}

	private void ChangeValueFlag() {
		if (flagRow) {
			flagRow = false;
		} else
			flagRow = true;
	}

	/**
	 * A cell qualifies if it is in range, is not the previous cell, is empty, and is not already
	 * on the path; Finish always qualifies.
	 */
	public boolean KTIHL(int[] Item, int[] Finish, int row[], int[] colum) {
		// ////Checkrow
		return (Item[0] <= row[0] && Item[0] >= row[1]
				&& Item[1] <= colum[0] && Item[1] >= colum[1]
				&& (Item[0] != LastItem[0] || Item[1] != LastItem[1])
				&& MHMatrix1[Item[0]][Item[1]] == -1 && !TrenDuong(Item))
				|| (Item[0] == Finish[0] && Item[1] == Finish[1]);

	}

	/**
	 * Compares cells by value, since a neighbour is a new array and contains would never find it.
	 */
	private boolean TrenDuong(int[] Item) {
		for (int[] x : _listResult) {
			if (x[0] == Item[0] && x[1] == Item[1]) {
				return true;
			}
		}
		return false;
	}

	// ////Ham kiemt ra Duong 2 trong //////////////
	public boolean KiemTraDuong(int[] ItemNext) {
		try {

			//// Item check la nhung nut bi gian doan
			int[] Itemcheck = _listItemCheck
					.get(_listItemCheck.size() - 1);
			if ((Itemcheck[0] != ItemNext[0] && Itemcheck[1] == ItemNext[1])
					|| (Itemcheck[0] == ItemNext[0] && Itemcheck[1] != ItemNext[1])) {
				// Neu can xac dinh qua 2 lan bi dut thi can kiem tra lai xem
				// lan dut cuoi nam cung hang voi lan dut thu hai hay ko
				// Va khong nam trong mang item batdat
				//// Item Check Batdat la nhung nut dung de so sanh cu dut lan
				//// thu hai voi nut dut lan thu 1
				if (_listResult.size() >= 3) {
					KiemTraDuong(_listResult.get(_listResult.size() - 2),
							ItemNext);
				}
			} else
				_listItemCheck.add(ItemNext);
			return Count() < 4;
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		return false;

	}

	public int Count() {
		return _listItemCheck.size() + _listItemCheckbatdatdi.size();
	}

	public void KiemTraDuong(int[] Item, int[] ItemNext) {
		if ((Item[0] != ItemNext[0] && Item[1] == ItemNext[1])
				|| (Item[0] == ItemNext[0] && Item[1] != ItemNext[1])) {

			Dem += 0;
		} else
			_listItemCheckbatdatdi.add(ItemNext);

	}

	/**
	 * Muc tieu cua ham la find duong di ngan nhat
	 * */
	public boolean FindShortest(int[] Start, int[] Finish) {
		// min 100 exceeds any path length here, so the first stored path always becomes EatShort.
		int min=100;
		try
		{  
			CoutItempikachu(Start, Finish);
			int i=0;
			// Each round searches with the other axis bounded, then drops that range.
			for(i=0;i<=_ListIndexCheck.size();i++)
			{
				DuyetMT(Start, Finish);
				ChangeValueFlag();
				_ListIndexCheck.remove(0);
				if(ListDuyet.size()==2)
					break;
			}
			if(ListDuyet.size()!=0)
			{
				for(i=0;i<ListDuyet.size();i++)
				{
					ArrayList<int[]> duyet=ListDuyet.get(i);
					if(duyet.size()<min)
					{
						min=duyet.size();
						EatShort=duyet;
					}
				}
				
				return true;
			}
			
		}
		catch (Exception e) {
		
		}
		return false;
	}

	/**
	 * Comparing weighted spans decides which axis is bounded first. Example: a row gap of 2 gives
	 * 30, a column gap of 4 gives 35, so rows are bounded first.
	 */
	public void CoutItempikachu(int[] Start, int[] Finish) {
		try {
			
			if(_ListIndexCheck.size()!=0)
				_ListIndexCheck.clear();
			// //Kiem tra row truoc
			int CountRow = (Math.abs(Finish[0] - Start[0]) + 1) * 10;
			int CountColum = (Math.abs(Finish[1] - Start[1]) + 1) * 7;
			if (CountColum > CountRow) {
				int mot, hai;
				int ba, bon;
				if (Finish[0] > Start[0]) {
					mot = Finish[0];
					hai = Start[0];
				} else {
					hai = Finish[0];
					mot = Start[0];
				}

				if (Finish[1] > Start[1]) {
					ba = Finish[1];
					bon = Start[1];
				} else {
					bon = Finish[1];
					ba = Start[1];
				}

				_ListIndexCheck.add(new int[] { mot, hai });
				_ListIndexCheck.add(new int[] { ba, bon });

				flagRow = true;
			} else {
				int mot, hai;
				int ba, bon;

				if (Finish[1] > Start[1]) {
					mot = Finish[1];
					hai = Start[1];
				} else {
					hai = Finish[1];
					mot = Start[1];
				}

				if (Finish[0] > Start[0]) {
					ba = Finish[0];
					bon = Start[0];
				} else {
					bon = Finish[0];
					ba = Start[0];
				}

				_ListIndexCheck.add(new int[] { mot, hai });
				_ListIndexCheck.add(new int[] { ba, bon });

				flagRow = false;
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

	}

	/**
	 * Chuc nang Sap xep cac pt de tiet kiem thoi gian
	 * */
	public static void SapXep(ArrayList<int[]> arr, int[] finish) {
		for (int i = 0; i < arr.size(); i++) {

			for (int j = i + 1; j < arr.size(); j++) {
				if (SetViTriTuongDoi(arr.get(j), finish) < SetViTriTuongDoi(
						arr.get(i), finish)) {

					HoanVi(arr, arr.get(i), arr.get(j));
				}
			}

		}
	}

	/**
	 * The sum of the two absolute differences: (0,0) to (1,-1) gives 2.
	 */
	public static int SetViTriTuongDoi(int[] a, int[] b) {
		return Math.abs(b[0] - a[0]) + Math.abs(b[1] - a[1]);
	}

	/**
	 * Swaps by index lookup; indexOf compares array identity, so equal-valued distinct arrays
	 * still swap correctly.
	 */
	public static void HoanVi(ArrayList<int[]> arr, int[] a, int[] b) {
		int a1 = arr.indexOf(a);
		int b1 = arr.indexOf(b);
		arr.remove(a1);
		arr.add(a1,b);
		arr.remove(b1);
		arr.add(b1,a);
	}
}
