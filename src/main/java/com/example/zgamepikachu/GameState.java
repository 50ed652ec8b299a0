package com.example.zgamepikachu;

/**
 * Game phase codes.
 */
public interface GameState {
	public static final int BEFORE = 0;// trang thai dang ky
	public static final int PLAY = 1;// trang thai choi
	public static final int PAUSE = 2;// trang thai tam dung
	public static final int GAMEOVER = 3;// trang thai ket thuc
	public static final int NEXTGAME = 4;// trang thai bat dau sang man 2
}
