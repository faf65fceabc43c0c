package unnamed;

import javax.microedition.lcdui.Image;

public final class MobTemplate {
	
	public String label;          
	public int    dv;        
	public short  counter;        
	public byte   markerA;       
	public byte   markerB;        
	public byte   markerC;       
	public byte   markerD = 0;   

	/**
	 * Only keyBytes is allocated at construction, with four elements; payload, chunks and
	 * saltBytes start null.
	 */
	public byte[] keyBytes  = new byte[4];        
	public byte[] payload;      
	public byte[][] chunks;       
	/**
	 * Only the outer array of four exists; each row stays null until assigned, unlike keyBytes.
	 */
	public byte[][] blocks  = new byte[4][];      
	public byte[] saltBytes;       
	
	
	public Image[] images;
	public Entry[] entries;
	public Node[]  nodes;

}
