/*
 * Keeps the live items, advancing each one once per tick and drawing them in insertion order.
 * After its tick, an item whose count is -1, or that is shot or picked up, is removed through the
 * iterator, which avoids a ConcurrentModificationException.
 */
package Items;

import Controller.Handler;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;

public class ItemManager {
	
	private Handler handler;
	private ArrayList<Item> items_array;
	
	public ItemManager(Handler handler) {
		this.handler = handler;
		items_array = new ArrayList<Item>();
	}
	
	public void tick() {
		Iterator<Item> it = items_array.iterator();
		Item item;
		while (it.hasNext()) {
			item = it.next();
			item.tick();
			if (item.getCount() != -1 && !item.isShot() && !item.isPickedUp()) {
				continue;
			}
			it.remove();
		}
	}
	
	public void render(Graphics g) {
		for (Item item : items_array) {
			item.render(g);
		}
	}
	
	public void addItem(Item item) {
		item.setHandler(handler);
		items_array.add(item);
	}

	public Handler getHandler() {
		return handler;
	}

}
