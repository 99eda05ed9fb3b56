/*
 * Base for items the bird collects: subclasses build placed copies through createItem, and
 * CheckIfBirdPicksUp marks the item picked up when the bird's body or head box overlaps the item's
 * collision box moved to the given position.
 */
package Items.Pickup;

import Items.Item;

import Sprite.Direction;

import java.awt.Image;
import java.awt.Rectangle;

public abstract class Pickup extends Item
{
    protected Direction direction;
    protected double speed;

    protected int id;

    public Pickup(Image item_type, String itemName, int id)
    {
        super(item_type, itemName,id);
        this.id = id;
    }

    protected abstract Item createItem(int x, int y, int id);

    protected void CheckIfBirdPicksUp(int x, int y)
    {
        // Sets picked_up only to true; nothing here clears it again.
        if(handler.getMap().getSpritemanager().getBird().getRectBounds(0, 0).intersects(getRectBounds(x, y)) ||
        handler.getMap().getSpritemanager().getBird().getHeadBounds(0, 0).intersects(getRectBounds(x, y)))
        {
            picked_up = true;
        }
    }

    protected Rectangle getRectBounds(int x, int y)
    {
        return new Rectangle(x + bounds.x, y + bounds.y, bounds.width, bounds.height);
    }

    @Override
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }
}
