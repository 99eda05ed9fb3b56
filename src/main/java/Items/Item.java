package Items;

import Controller.Handler;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * Base of projectiles and pickups. ItemManager drops an item once it is shot, picked up or its
 * count is -1.
 */
public abstract class Item {

    protected Handler handler;
    protected Image item_type;
    protected int id;
    protected int x, y;
    // the collision box, offset from x and y
    protected Rectangle bounds;
    protected boolean shot, picked_up;
    protected int count;

    public Item(Image item_type, String name, int id) {
        this.item_type = item_type;
        this.id = id;
    }

    public abstract void tick();

    public abstract void render(Graphics g);

    public abstract void render(Graphics g, int x, int y);

    protected void CollisionBoxInit() {
        bounds = new Rectangle(0, 0, 32, 32);
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public int getCount() {
        return count;
    }

    public boolean isShot() {
        return shot;
    }

    public boolean isPickedUp() {
        return picked_up;
    }

    public int getId() {
        return id;
    }
}
