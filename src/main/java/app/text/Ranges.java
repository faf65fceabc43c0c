package app.text;

import unnamed.Entity;
import unnamed.Static;
import unnamed.World;

public final class Ranges{
	public static Entity current;

	public int
		x,
		y,
		size = 0;

	public byte mode = 0;

	public int offset;

	static{
		Static.regClass(20);
		cinitclone();
	}

	// Whether the point lies within the global bounds and the tracked effect does not have dy 8.
	public final boolean isReady(){
		if(x < World.viewX){
			return false;
		}
		if(x > World.viewX + World.viewWidth){
			return false;
		}
		if(y < World.viewY){
			return false;
		}
		// The bottom edge gets 30 units of slack, and all four bounds are inclusive.
		if(y > World.viewY + World.viewHeight + 30){
			return false;
		}
		return current == null || current.dy != 8;
	}

	/**
	 * With no kind 202 effect, the shared static current keeps its previous value until clears()
	 * runs.
	 */
	public Ranges(int x, int y){
		this.x = x;
		this.y = y;
		// Remember the last effect of kind 202.
		for(int i = 0; i < World.entities.size(); i++){
			Entity entity;
			if((entity = (Entity) World.entities.elementAt(i)).kind == 202){
				current = entity;
			}
		}
	}

	public static void cinitclone(){}

	public static void clears(){
		current = null;
	}
}
