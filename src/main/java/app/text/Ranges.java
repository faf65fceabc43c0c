package app.text;

import unnamed.Entity;
import unnamed.Static;
import unnamed.World;

public final class Ranges{
	public static Entity current;

	public int
		first,
		last,
		size = 0;

	public byte mode = 0;

	public int offset;

	static{
		Static.regClass(20);
		cinitclone();
	}

	// Whether the range lies within the global bounds and the tracked effect does not have dy 8.
	public final boolean isReady(){
		if(first < World.viewX){
			return false;
		}
		if(first > World.viewX + World.viewWidth){
			return false;
		}
		if(last < World.viewY){
			return false;
		}
		// The bottom edge gets 30 units of slack, and all four bounds are inclusive.
		if(last > World.viewY + World.viewHeight + 30){
			return false;
		}
		return current == null || current.dy != 8;
	}

	/**
	 * With no kind 202 effect, the shared static current keeps its previous value until clears()
	 * runs.
	 */
	public Ranges(int lo, int hi){
		first = lo;
		last = hi;
		// Remember the last effect of kind 202.
		for(int i = 0; i < World.entities.size(); i++){
			Entity item;
			if((item = (Entity) World.entities.elementAt(i)).kind == 202){
				current = item;
			}
		}
	}

	public static void cinitclone(){}

	public static void clears(){
		current = null;
	}
}
