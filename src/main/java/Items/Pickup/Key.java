/*
 * A key pickup that opens a door: each tick first runs the inherited bird-overlap test, then, if
 * that marked it picked up, makes the shared tiles at id and id + 1 walkable with the arrow
 * texture. It draws itself one tile square, shifted by the camera offset.
 */
package Items.Pickup;

import Items.Item;

import Map.Tile;

import Sprite.Direction;

import java.awt.Graphics;

import resourceLoader.Assets;

public class Key extends Pickup
{
    private int id;
    public Key(int id)
    {
        super(Assets.key, "Key",id);
        direction = Direction.STATIONARY;
        picked_up = false;
        CollisionBoxInit();
        this.id = id;
    }

    @Override
    public void tick()
    {
        CheckIfBirdPicksUp(x, y);
        TryUnlockDoor();
    }

    private void TryUnlockDoor()
    {
        // Edits the shared Tile.tiles instances, so every map cell using those ids changes; for
        // example Key(7) opens ids 7 and 8.
        if(isPickedUp())
        {
            Tile.tiles[id].setTexture(Assets.arrow_tile);
            Tile.tiles[id].setWalkable(true);
            Tile.tiles[id + 1].setTexture(Assets.arrow_tile);
            Tile.tiles[id + 1].setWalkable(true);
        }
    }

    @Override
    public Item createItem(int x, int y, int id)
    {
        Item key = new Key(id);
        key.setPosition(x, y);
        return key;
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
            System.out.println("No handler for Key Pickup! Will not render!");
        }
    }

    @Override
    public void render(Graphics g, int x, int y)
    {
        g.drawImage(item_type, x, y, Tile.tileSize, Tile.tileSize, null);
    }
}
