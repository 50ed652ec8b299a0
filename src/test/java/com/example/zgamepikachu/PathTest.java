package com.example.zgamepikachu;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The rule a match rests on: at most three straight segments through empty cells. */
public class PathTest {
	/** Searches as Hint does on a 9 x 12 board of rows where '.' is an empty cell. */
	private static boolean joins(int[] start, int[] finish, String... rows) {
		// Each string is one board row: MatrixX is the row and MatrixY the column, so { 7, 4 } is
		// the S.
		int[][] board = new int[rows.length][];
		for (int r = 0; r < rows.length; r++) {
			board[r] = new int[rows[r].length()];
			for (int c = 0; c < rows[r].length(); c++) {
				// S, F and '#' all count as tiles.
				board[r][c] = rows[r].charAt(c) == '.' ? -1 : 1;
			}
		}
		// MHMatrix is static, so this board stays in place for any later use in the same run.
		EatItem.MHMatrix = board;
		return EatItem.KiemTraFindItem(start, finish);
	}

	@Test
	public void aPairThatOnlyFourSegmentsJoinIsRefused() {
		assertFalse(joins(new int[] { 7, 4 }, new int[] { 1, 9 },
				"............",
				"........#F#.",
				"..........#.",
				"............",
				"..#.........",
				".........#..",
				"....#.......",
				"....S.......",
				"............"));
	}
}
