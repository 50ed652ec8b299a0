/*
 * Keeps the high-score list in the default shared preferences as one space-separated string of
 * integers under the key "diemcao". SetContext must run after context is assigned and before
 * SaveData or LoadData, since both use preferences.
 */
package LorreLix;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class SaveHighScore {
	public static ArrayList<Integer> Score=new ArrayList<Integer>();
	public static Context context;
	public static SharedPreferences preferences;
	
	public static void SetContext(){
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public static void SaveData(ArrayList<Integer> arr){
		String data=GetData(arr);
		preferences.edit().putString("diemcao", data).commit();
	}
	
	public static void LoadData(){
		String data=preferences.getString("diemcao", "100 50 30 20 10");//default
		// GetData ends the string with a space; split drops the trailing empty piece, so "100 50 "
		// parses back as two values.
		String Buff[]=data.split(" ");
		for (String str : Buff) {
			int rate = Integer.parseInt(str);
			Score.add(rate);
		}	
	}
	
	public static String GetData(ArrayList<Integer> arr){
		/**
		 * Tạo ra chuỗi  mới từ ArrayList theo định dạng quy định
		 * */
		String buf="";
		for (int i=0;i<arr.size();i++){
			buf+=arr.get(i)+" ";
		}
		return buf;
	}
}
