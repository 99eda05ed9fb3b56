/*
 * A collectible shard that stays still and does nothing on tick; createItem builds a fresh one at
 * a given position, and render draws it one tile (32 pixels) square, offset by the camera,
 * printing a message instead when it has no handler.
 */
package Items.Pickup;

import Items.Item;

import Map.Tile;

import Sprite.Direction;

import java.awt.Graphics;

import resourceLoader.Assets;

public class Shard extends Pickup
{
    public Shard(String item_name, int id)
    {
        super(Assets.shard, "Shard of Hope",id);
        direction = Direction.STATIONARY;
    }

    @Override
    public void tick()
    {

    }

    @Override
    public Item createItem(int x, int y, int id)
    {
        Item shard = new Shard("Shard of Hope",id);
        shard.setPosition(x, y);
        return shard;
    }

    @Override
    public void render(Graphics g)
    {
        if(handler!= null)
        {
            render(g, (int) (x - handler.getGame().getCamera().getX_off()),
                    (int) (y - handler.getGame().getCamera().getY_off()));
        }
        else
        {
            System.out.println("No handler for Shard Pickup! Will not render!");
        }
    }

    @Override
    public void render(Graphics g, int x, int y)
    {
        g.drawImage(item_type, x, y, Tile.tileSize, Tile.tileSize, null);
    }
}
