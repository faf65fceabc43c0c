package unnamed;

public final class TileGrid implements MessageListener
{

  public int selectedIndex;
  private static int targetScroll;
  private static int currentScroll;
  
  public final void handle(int messageTypeValue, Object msg) {
		// Delete a record and rebuild the item list
		if(messageTypeValue == 1000){
			Record inputMsg = (Record)msg;
			
			items.removeAllElements();
			RecordManager.getInstance().delete(inputMsg.name);
			// Removed before rebuilding so each item's Integer index matches its record's
			// position.
			RecordManager.getInstance().records.removeElement(inputMsg);
			
			// One item per remaining record
			for(int i=0;i<RecordManager.getInstance().records.size();i++)
			{
				Record entry = (Record) RecordManager.getInstance().records.elementAt(i);
				items.addElement(new MenuItem(entry.name, (MessageListener) null, 12001, new Integer(i)));
			}
			
			items.addElement(new MenuItem(Texts.firstActionLabel, (MessageListener) null, 12006, null));
			items.addElement(new MenuItem(Texts.secondActionLabel, (MessageListener) null, 12008, null));
			
			// Shorten labels that do not fit into an item
			for(int i=0;i<items.size();i++){
				MenuItem item = (MenuItem) items.elementAt(i);
				if(Fonts.font.stringWidth(item.text) > itemSize - 8){
					item.label = Fonts.font.truncate(item.text, itemSize - 8);
				}
			}
			
			// Negative when all items fit the view; the clamp to 0 below then wins.
			maxScroll = items.size() * itemSize - Screen.viewHeight;
			
			// Keep the selected item centred, within the scroll range
			if((targetScroll = selectedIndex * itemSize + itemSize - Screen.viewHeight / 2) > maxScroll){
				targetScroll = maxScroll;
			}
			if(targetScroll < 0){
				targetScroll = 0;
			}
			
			// At either end of the list, jump instead of scrolling
			if(selectedIndex == items.size() - 1 || selectedIndex == 0){
				currentScroll = targetScroll;
			}
		}
	}
}
