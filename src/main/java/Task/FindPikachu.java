/*
 * Groups board items by item_id into shared static lists, then searches those groups for a pair
 * that can be connected. AddFindList appends an item to the group whose first element has the same
 * id, or starts a new group. HelpFindItem tries pairs of visible items within each group through
 * EatItem.KiemTraFindItem. It leaves the first connectable pair in DoubleItemEat for its caller to
 * consume.
 */
package Task;

import com.example.zgamepikachu.EatItem;
import com.example.zgamepikachu.ItemPikachu;

import java.util.ArrayList;

public class FindPikachu {
	/**
	 * Each inner list holds items of one item_id; only its first element is compared when
	 * grouping.
	 */
	public static ArrayList<ArrayList<ItemPikachu>> JointItem=new ArrayList<ArrayList<ItemPikachu>>();
	/**
	 * Scratch index of the matched group, where -1 means no match; it is reset after use so the
	 * next call starts from not-found.
	 */
	public static int indexlist=-1;
	public static ArrayList<ItemPikachu> DoubleItemEat=new ArrayList<ItemPikachu>();
	public static void AddFindList(ItemPikachu item)
	{
		if(JointItem.size()!=0)
		{
			for(ArrayList<ItemPikachu> listitem:JointItem)
			{
				if(listitem.get(0).item_id==item.item_id)
				{
					indexlist=JointItem.indexOf(listitem);
					break;
				}
			}
		}
		if(indexlist!=-1)
		{
			JointItem.get(indexlist).add(item);
			indexlist=-1;
		}
		else
		{
			ArrayList<ItemPikachu> arr=new ArrayList<ItemPikachu>();
			arr.add(item);
			JointItem.add(arr);
		}
	}
	
	public static boolean HelpFindItem()
	{
		for(ArrayList<ItemPikachu> listitem:JointItem)
		{
			for(int i=0;i<listitem.size();i++)
			{
				if(listitem.get(i).item_SP.isVisible())
				{
				int[] Start={listitem.get(i).MatrixX,listitem.get(i).MatrixY};
				// Only later indices are paired with i, so each pair in a group is tested once.
				for(int next=i+1;next<listitem.size();next++)
				{
					if(listitem.get(next).item_SP.isVisible())
					{
						int[] Finish={listitem.get(next).MatrixX,listitem.get(next).MatrixY};
						if(EatItem.KiemTraFindItem(Start, Finish)){
							DoubleItemEat.add(listitem.get(i));
							DoubleItemEat.add(listitem.get(next));
							// Stops at the first connectable pair; DoubleItemEat is appended to
							// here, never cleared, so the caller must empty it.
							return true;
						}
					}
				}
				}
			}
			
		}
		return false;
	}
}
